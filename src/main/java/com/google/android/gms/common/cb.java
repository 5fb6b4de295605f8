package com.google.android.gms.common;

final class cb extends j.bc
{

    cb(byte bytes[])
    {
        super(bytes);
    }

    @Override
    protected final byte[] b()
    {
        return j.a.a("");
    }
}
