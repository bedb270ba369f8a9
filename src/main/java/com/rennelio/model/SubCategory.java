/*
 * One contact record, with every field a string, including its ids.
 */
package com.rennelio.model;

public class SubCategory {
    public String status;
    public String Contact_Number;
	 public String Sub_Cat_Id;
	 public String Contact_Name;
	 public String Cat_Id;
	
}
