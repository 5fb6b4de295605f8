package com.google.android.gms.common;

final class w
extends j.bc {
    w(byte[] byArray) {
        super(byArray);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
