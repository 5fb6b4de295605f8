/*
 * Extends ByteArrayBase, forwarding the given byte array to the superclass constructor.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class dt extends ByteArrayBase {
    dt(byte[] bytes) {
        super(bytes);
    }

    @Override // bytes.ByteArrayBase
    protected final byte[] getBytes() {
        // The override encodes a constant literal each call, independent of stored bytes.
        return BytesEncoder.encode("");
    }
}
