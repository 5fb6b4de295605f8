/*
 * Passes a byte array to ByteArrayBase, and getBytes returns BytesEncoder.encode applied to a
 * fixed string.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class w
extends ByteArrayBase {
    w(byte[] byArray) {
        super(byArray);
    }

    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
