package com.google.android.gms.common;


final class fs extends j.bc {
   fs(byte[] bytes) {
       super(bytes);
   }

   @Override
   protected byte[] b() {
      return j.a.a("");
   }
}
