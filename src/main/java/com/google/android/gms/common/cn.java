package com.google.android.gms.common;

final class cn extends j.bc {
    @Override
    protected byte[] b() {
        return j.a.a("");
    }

    cn(byte[] bytes) {
        super(bytes);
    }
}
