// Stand-in for the Google Mobile Ads SDK's AdRequest: ad services are not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        /** Names a test device; the stand-in serves every device alike. */
        public Builder c(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
