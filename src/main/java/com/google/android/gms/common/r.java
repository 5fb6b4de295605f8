package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class r
extends ByteArrayBase {
    r(byte[] byArray) {
        super(byArray);
    }

    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
