package com.google.android.gms.common;

import bytes.BytesEncoder;
import bytes.ByteArrayBase;

final class dm extends ByteArrayBase {
    dm(byte[] data) {
        super(data);
    }

    // Byte data produced from the embedded string.
    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
