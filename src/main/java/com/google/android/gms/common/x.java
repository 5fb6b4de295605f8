package com.google.android.gms.common;

final class x
extends j.bc {
    x(byte[] byArray) {
        super(byArray);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
