package com.google.android.gms.common;

final class cj extends j.bc {

   cj(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] b() {
      return j.a.a("");
   }
}
