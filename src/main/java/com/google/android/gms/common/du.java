/*
 * Holds a byte array via ByteArrayBase, but getBytes returns BytesEncoder output rather than that
 * array.
 */
package com.google.android.gms.common;

import bytes.BytesEncoder;
import bytes.ByteArrayBase;

final class du extends ByteArrayBase {
    du(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
