package com.google.android.gms.common;

final class cw extends j.bc {
    cw(byte[] item) {
        super(item);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
