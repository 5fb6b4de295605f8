/*
 * getBytes returns BytesEncoder output for a constant string, independent of the byte array given
 * to the constructor.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class fm extends ByteArrayBase {
    fm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
