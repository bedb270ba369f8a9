/*
 * Holds one CATEGORY row as a plain mutable object with a String key and two text columns;
 * CategoryDao creates it from cursor rows and reads it back through the getters.
 */
package com.rennelio;

/**
 * Entity mapped to table "CATEGORY".
 */
public class Category {

    /**
     * Must be set before an insert, because CategoryDao keys rows on it and never generates it.
     */
    private String Cat_Id;
    private String CatName;
    private String status;

    public Category() {
    }

    public Category(String Cat_Id) {
        this.Cat_Id = Cat_Id;
    }

    public Category(String Cat_Id, String CatName, String status) {
        this.Cat_Id = Cat_Id;
        this.CatName = CatName;
        this.status = status;
    }

    public String getCat_Id() {
        return Cat_Id;
    }

    public void setCat_Id(String Cat_Id) {
        this.Cat_Id = Cat_Id;
    }

    public String getCatName() {
        return CatName;
    }

    public void setCatName(String CatName) {
        this.CatName = CatName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
