/*
 * Passes its byte array to ByteArrayBase and overrides getBytes with a BytesEncoder result.
 */
package com.google.android.gms.common;

import bytes.BytesEncoder;
import bytes.ByteArrayBase;

final class ef extends ByteArrayBase {
    ef(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] getBytes() {
        // The result comes from BytesEncoder, not from the constructor argument.
        return BytesEncoder.encode("");
    }
}
