package com.google.android.gms.common;

final class ca extends j.bc
{

    ca(byte bytes[])
    {
        super(bytes);
    }

    @Override
    protected final byte[] b()
    {
        return j.a.a("");
    }
}
