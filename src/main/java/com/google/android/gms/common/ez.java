package com.google.android.gms.common;

final class ez extends j.bc {
    ez(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
