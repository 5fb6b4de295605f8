package com.google.android.gms.common;

import bytedata.ByteArrayBase;
import bytedata.BytesEncoder;

final class fm extends ByteArrayBase {
    fm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getDefaultBytes() {
        return BytesEncoder.toBytes("");
    }
}
