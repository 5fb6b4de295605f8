package com.google.android.gms.common;

import encoding.ByteArrayBase;
import encoding.BytesEncoder;

final class EmptyDefaultBytesThird extends ByteArrayBase {
    EmptyDefaultBytesThird(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return BytesEncoder.encode("");
    }
}
