/*
 * Passes a byte array to ByteArrayBase and overrides getBytes to return BytesEncoder's encoding of
 * a fixed literal.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class cn extends ByteArrayBase {
    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }

    cn(byte[] bytes) {
        super(bytes);
    }
}
