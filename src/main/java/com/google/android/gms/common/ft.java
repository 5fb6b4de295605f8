package com.google.android.gms.common;

import j.ByteArrayBase;
import j.BytesEncoder;

final class ft extends ByteArrayBase {
   ft(byte[] bytes) {
       super(bytes);
   }

   @Override
   protected byte[] buildPayload() {
      return BytesEncoder.encode("");
   }
}
