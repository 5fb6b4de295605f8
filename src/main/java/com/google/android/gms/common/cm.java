package com.google.android.gms.common;

final class cm extends j.bc {

   cm(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] b() {
      return j.a.a("");
   }
}
