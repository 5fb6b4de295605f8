package com.google.android.gms.common;

final class fe extends j.bc {
    fe(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
