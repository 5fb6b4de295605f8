package com.google.android.gms.common;


final class fn extends j.bc {
   fn(byte[] bytes) {
       super(bytes);
   }

   @Override
   protected byte[] b() {
      return j.a.a("");
   }
}
