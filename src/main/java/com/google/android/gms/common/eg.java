package com.google.android.gms.common;

import encoding.BytesEncoder;
import encoding.ByteArrayBase;

final class eg extends ByteArrayBase {
    eg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return BytesEncoder.encode("");
    }
}
