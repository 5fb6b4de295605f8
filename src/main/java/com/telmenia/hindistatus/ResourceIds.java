package com.telmenia.hindistatus;

 public final class ResourceIds {
     /**
      * Each constant copies the R.mipmap id with the same name, so these values follow the
      * generated resources.
      */
     public static final class CategoryIds{		
     public static final int attitude=R.mipmap.attitude;
     public static final int family=R.mipmap.family;
     public static final int fav=R.mipmap.fav;
     public static final int friendship=R.mipmap.friendship;
     public static final int funny=R.mipmap.funny;
     public static final int ic_fav=R.mipmap.ic_fav;
     public static final int ic_launcher=R.mipmap.ic_launcher;
     public static final int inspire=R.mipmap.inspire;
     public static final int life=R.mipmap.life;
     public static final int love=R.mipmap.love;
     public static final int marathi=R.mipmap.marathi;
     public static final int other=R.mipmap.other;
     public static final int swarajya=R.mipmap.swarajya;
     
     public CategoryIds(){
     }
   }
 }
