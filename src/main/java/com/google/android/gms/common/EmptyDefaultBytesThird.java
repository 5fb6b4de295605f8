/*
 * Passes its array to ByteArrayBase while getBytes answers with BytesEncoder's encoding of an
 * empty string.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class EmptyDefaultBytesThird extends ByteArrayBase {
    EmptyDefaultBytesThird(byte[] bytes) {
        super(bytes);
    }

    /**
     * The stored array plays no part in this result; each call encodes again.
     */
    @Override
    protected byte[] getBytes() {
        return BytesEncoder.encode("");
    }
}
