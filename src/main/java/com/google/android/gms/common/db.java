package com.google.android.gms.common;

final class db extends j.bc {
    db(byte[] item) {
        super(item);
    }

    @Override
    protected byte[] b() {
        return j.a.a("");
    }
}
