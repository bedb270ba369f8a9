/*
 * Holds a category list response: a status, a message and a list of nested category details.
 */
package com.rennelio.model;

import java.util.List;

public class CatModel {
	 public String status;
     public String message;
     public List<CatDetail> data;
   
     public class CatDetail
     {
     	public Long Cat_Id;
     	 public String cat_name_english;
         public String cat_name;
         public String status;
     }

}
