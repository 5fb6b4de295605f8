/*
 * Passes its bytes to ByteArrayBase and overrides getBytes with BytesEncoder's encoding of an
 * empty string.
 */
package com.google.android.gms.common;

import bytes.BytesEncoder;
import bytes.ByteArrayBase;

final class ex extends ByteArrayBase {
    ex(byte[] bytes) { super(bytes); }
    @Override protected byte[] getBytes() { return BytesEncoder.encode(""); }
}
