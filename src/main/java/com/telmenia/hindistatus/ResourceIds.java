package com.telmenia.hindistatus;

 public final class ResourceIds {
     public static final class CategoryIds{		
     public static final int attitude=2130903040;
     public static final int family=2130903041;
     public static final int fav=2130903042;
     public static final int friendship=2130903043;
     public static final int funny=2130903044;
     public static final int ic_fav=2130903045;
     public static final int ic_launcher=2130903046;
     public static final int inspire=2130903047;
     public static final int life=2130903048;
     public static final int love=2130903049;
     public static final int marathi=2130903050;
     public static final int other=2130903051;
     public static final int swarajya=2130903052;
     
     public CategoryIds(){
     }
   }
 }
