package com.google.android.gms.common;

import encoding.BytesEncoder;
import encoding.ByteArrayBase;

// Subclasse de ByteArrayBase que fornece os bytes obtidos de uma string vazia
final class ec extends ByteArrayBase {
    // Método para inicializar a classe ec com um array de bytes
    ec(byte[] bArr) {
        super(bArr);
    }

    // Método que retorna os bytes obtidos de uma string vazia
    @Override
    protected byte[] b() {
        return BytesEncoder.encode("");
    }
}
