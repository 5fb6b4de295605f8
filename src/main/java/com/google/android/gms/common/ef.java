package com.google.android.gms.common;

import encoding.BytesEncoder;
import encoding.ByteArrayBase;

final class ef extends ByteArrayBase {
    ef(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return BytesEncoder.encode("");
    }
}
