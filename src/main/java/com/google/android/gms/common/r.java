package com.google.android.gms.common;

final class r
extends j.bc {
    r(byte[] byArray) {
        super(byArray);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
