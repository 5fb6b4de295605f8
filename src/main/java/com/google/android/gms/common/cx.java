package com.google.android.gms.common;

final class cx extends j.bc {
    cx(byte[] item) {
        super(item);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
