package com.google.android.gms.common;

import encoding.ByteArrayBase;
import encoding.BytesEncoder;

final class EmptyDefaultBytesSecond extends ByteArrayBase {
    EmptyDefaultBytesSecond(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return BytesEncoder.encode("");
    }
}
