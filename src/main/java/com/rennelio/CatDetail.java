/*
 * Holds one CAT_DETAIL row as a plain mutable object: a Long key and three text columns, each of
 * which may be null. CatDetailDao builds it through the four-argument constructor when reading,
 * and reads and writes it through the getters and setters.
 */
package com.rennelio;

/**
 * Entity mapped to table "CAT_DETAIL".
 */
public class CatDetail {

    /**
     * Null until assigned; after an insert, CatDetailDao fills it with the row id that SQLite gave
     * the new row.
     */
    private Long iCatID;
    private String catName;
    private String catNameEnglish;
    private String status;

    public CatDetail() {
    }

    public CatDetail(Long iCatID) {
        this.iCatID = iCatID;
    }

    public CatDetail(Long iCatID, String catName, String catNameEnglish, String status) {
        this.iCatID = iCatID;
        this.catName = catName;
        this.catNameEnglish = catNameEnglish;
        this.status = status;
    }

    public Long getICatID() {
        return iCatID;
    }

    public void setICatID(Long iCatID) {
        this.iCatID = iCatID;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatNameEnglish() {
        return catNameEnglish;
    }

    public void setCatNameEnglish(String catNameEnglish) {
        this.catNameEnglish = catNameEnglish;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
