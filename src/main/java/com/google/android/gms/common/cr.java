/*
 * Forwards a byte array to ByteArrayBase and overrides getBytes with BytesEncoder's encoding of a
 * fixed literal.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class cr extends ByteArrayBase {
    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }

    cr(byte[] bytes) {
        super(bytes);
    }
}
