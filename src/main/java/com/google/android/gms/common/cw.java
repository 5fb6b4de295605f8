/*
 * Extends ByteArrayBase, passing the constructor's byte array to it and overriding getBytes with
 * encoded constant bytes.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class cw extends ByteArrayBase {
    cw(byte[] item) {
        super(item);
    }

    @Override
    protected byte[] getBytes() {
        // Encodes the literal on every call.
        return BytesEncoder.encode("");
    }
}
