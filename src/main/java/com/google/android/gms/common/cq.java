/*
 * Hands its byte array to ByteArrayBase; getBytes returns BytesEncoder's encoding of a fixed
 * string literal.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class cq extends ByteArrayBase {
    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }

    cq(byte[] bytes) {
        super(bytes);
    }
}
