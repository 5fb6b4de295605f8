/*
 * Hands its byte array to ByteArrayBase; getBytes ignores that array and returns BytesEncoder's
 * encoding of a fixed literal.
 */
package com.google.android.gms.common;

import bytes.BytesEncoder;
import bytes.ByteArrayBase;

final class ev extends ByteArrayBase
{

    ev(byte data[])
    {
        super(data);
    }

    @Override
    protected byte[] getBytes()
    {
        return BytesEncoder.encode("");
    }
}
