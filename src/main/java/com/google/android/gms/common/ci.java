package com.google.android.gms.common;

final class ci extends j.bc {

   ci(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] b() {
      return j.a.a("");
   }
}
