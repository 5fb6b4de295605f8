/*
 * Wraps a byte array in ByteArrayBase and overrides getBytes to return the BytesEncoder result for
 * a constant, not the constructor array.
 */
package com.google.android.gms.common;

import bytes.ByteArrayBase;
import bytes.BytesEncoder;

final class fn extends ByteArrayBase {
   fn(byte[] bytes) {
       super(bytes);
   }

   @Override
   protected byte[] getBytes() {
      return BytesEncoder.encode("");
   }
}
