// Stand-in for the Play services internal null check.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class w {

    private w() {
    }

    public static <T> T a(T reference, Object message) {
        return Objects.requireNonNull(reference, String.valueOf(message));
    }
}
