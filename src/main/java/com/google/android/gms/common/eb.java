package com.google.android.gms.common;

import encoding.BytesEncoder;
import encoding.ByteArrayBase;

// Subclasse de ByteArrayBase que fornece os bytes obtidos de uma string vazia
final class eb extends ByteArrayBase {
    // Método para inicializar a classe eb com um array de bytes
    eb(byte[] bArr) {
        super(bArr);
    }

    // Método que retorna os bytes obtidos de uma string vazia
    @Override
    protected byte[] b() {
        return BytesEncoder.encode("");
    }
}
