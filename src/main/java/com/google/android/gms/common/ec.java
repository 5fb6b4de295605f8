package com.google.android.gms.common;

import bytes.BytesEncoder;
import bytes.ByteArrayBase;

// ByteArrayBase subclass that gives the bytes obtained from an empty string
final class ec extends ByteArrayBase {
    // Creates ec over an array of bytes
    ec(byte[] bArr) {
        super(bArr);
    }

    // Returns the bytes obtained from an empty string
    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
