/*
 * Subclasses ByteArrayBase, passing the constructor's bytes to the parent and overriding getBytes
 * to return an encoded constant.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class cb extends ByteArrayBase
{

    cb(byte bytes[])
    {
        super(bytes);
    }

    @Override
    protected final byte[] getBytes()
    {
        return BytesEncoder.encode("");
    }
}
