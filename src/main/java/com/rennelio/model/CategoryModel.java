/*
 * Wraps a status, a message and a list of Category records.
 */
package com.rennelio.model;

import java.util.List;

public class CategoryModel {
	public String status;
    public String Message;
    public List<Category> data;
}
