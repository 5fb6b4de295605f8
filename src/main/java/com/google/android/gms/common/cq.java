package com.google.android.gms.common;

final class cq extends j.bc {
    @Override
    protected byte[] b() {
        return j.a.a("");
    }

    cq(byte[] bytes) {
        super(bytes);
    }
}
