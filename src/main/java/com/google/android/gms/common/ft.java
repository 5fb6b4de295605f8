package com.google.android.gms.common;


final class ft extends j.bc {
   ft(byte[] bytes) {
       super(bytes);
   }

   @Override
   protected byte[] b() {
      return j.a.a("");
   }
}
