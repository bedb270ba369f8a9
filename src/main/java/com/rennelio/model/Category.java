/*
 * Holds one category with its id, name and status, all as strings.
 */
package com.rennelio.model;

public class Category {
    public String Cat_Id;
    public String cat_name;
    public String status;
}
