package com.google.android.gms.common;

final class ff extends j.bc {
    ff(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
