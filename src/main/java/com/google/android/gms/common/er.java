package com.google.android.gms.common;

import encoding.BytesEncoder;
import encoding.ByteArrayBase;

final class er extends ByteArrayBase {
    er(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return BytesEncoder.encode("");
    }
}
