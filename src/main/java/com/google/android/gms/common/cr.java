package com.google.android.gms.common;

final class cr extends j.bc {
    @Override
    protected byte[] b() {
        return j.a.a("");
    }

    cr(byte[] bytes) {
        super(bytes);
    }
}
