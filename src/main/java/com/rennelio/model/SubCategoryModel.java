/*
 * Wraps a status, a message and a list of SubCategory records.
 */
package com.rennelio.model;

import java.util.List;

public class SubCategoryModel {
	public String status;
    public String Message;
    public List<SubCategory> data;
}
