/*
 * Hands its array to ByteArrayBase, but getBytes returns BytesEncoder's encoding of an empty
 * string instead.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class EmptyDefaultBytesFirst extends ByteArrayBase {
    EmptyDefaultBytesFirst(byte[] bytes) {
        super(bytes);
    }

    /**
     * The constructor's array is not read here; each call encodes afresh.
     */
    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
