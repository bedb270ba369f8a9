/*
 * Holds a subcategory response: a status, a message and a list of contact details whose ids are
 * typed as Long.
 */
package com.rennelio.model;

import java.util.List;

public class SubCatModel {
	 public String status;
     public String message;
     public List<SubCatDetail> data;
   
     

     public class SubCatDetail
     {
    	
         public String status;
         public String Contact_Number;
     	 public Long Sub_Cat_Id;
		 public String Contact_Name;
		 public Long Cat_Id;

		
     }

}
