package com.google.android.gms.common;

final class bx extends j.bc
{

    bx(byte bytes[])
    {
        super(bytes);
    }

    @Override
    protected final byte[] b()
    {
        return j.a.a("");
    }
}
