/*
 * Hands its byte array to ByteArrayBase, and its getBytes override returns BytesEncoder.encode of
 * a constant string.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class x
extends ByteArrayBase {
    x(byte[] byArray) {
        super(byArray);
    }

    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
