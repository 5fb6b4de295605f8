package com.google.android.gms.common;

import j.ByteArrayBase;
import j.BytesEncoder;

final class fn extends ByteArrayBase {
   fn(byte[] bytes) {
       super(bytes);
   }

   @Override
   protected byte[] buildPayload() {
      return BytesEncoder.encode("");
   }
}
