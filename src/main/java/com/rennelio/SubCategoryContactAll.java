/*
 * Holds one SUB_CATEGORY_CONTACT_ALL row as five nullable fields, each with a getter and setter
 * and no logic of its own. SubCategoryContactAllDao builds instances from cursor rows and refills
 * them through the setters.
 */
package com.rennelio;

/**
 * Entity mapped to table "SUB_CATEGORY_CONTACT_ALL".
 */
public class SubCategoryContactAll {

    /**
     * Stays null until the row is inserted; the DAO's updateKeyAfterInsert then sets it to the new
     * row id.
     */
    private Long id;
    private String Cat_Id;
    private String Contact_Name;
    private String Contact_Number;
    private String status;

    /**
     * Parameters follow the column order id, CAT__ID, CONTACT__NAME, CONTACT__NUMBER, STATUS,
     * which SubCategoryContactAllDao.readEntity depends on.
     */
    public SubCategoryContactAll(Long id, String Cat_Id, String Contact_Name, String Contact_Number, String status) {
        this.id = id;
        this.Cat_Id = Cat_Id;
        this.Contact_Name = Contact_Name;
        this.Contact_Number = Contact_Number;
        this.status = status;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCat_Id() {
        return Cat_Id;
    }

    public void setCat_Id(String Cat_Id) {
        this.Cat_Id = Cat_Id;
    }

    public String getContact_Name() {
        return Contact_Name;
    }

    public void setContact_Name(String Contact_Name) {
        this.Contact_Name = Contact_Name;
    }

    public String getContact_Number() {
        return Contact_Number;
    }

    public void setContact_Number(String Contact_Number) {
        this.Contact_Number = Contact_Number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
