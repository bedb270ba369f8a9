/*
 * Carries the same five sub-category fields as SubCatDetail in a separate type, each filled by a
 * constructor or setter without checks and returned unchanged by its getter.
 */
package com.rennelio;

public class SubCatDetailAll {

	private Long subCatId;
	private Long iCatID;
	private String SubCatName;
	private String SubCatNumber;
	private String status;
	/**
	 * Leaves every field null.
	 */
	public SubCatDetailAll() {
	}

	public SubCatDetailAll(Long id) {
		this.subCatId = id;
	}

	/**
	 * Name and number are both Strings in adjacent positions, so swapped arguments still compile;
	 * the Long ids may be null.
	 */
	public SubCatDetailAll(Long id, Long iCatID, String SubCatName,
			String SubCatNumber, String status) {
		this.subCatId = id;
		this.iCatID = iCatID;
		this.SubCatName = SubCatName;
		this.SubCatNumber = SubCatNumber;
		this.status = status;
	}

	public Long getSubCatId() {
		return subCatId;
	}

	public void setSubCatId(Long id) {
		this.subCatId = id;
	}

	public Long getICatID() {
		return iCatID;
	}

	public void setICatID(Long iCatID) {
		this.iCatID = iCatID;
	}

	public String getSubCatName() {
		return SubCatName;
	}

	public void setSubCatName(String SubCatName) {
		this.SubCatName = SubCatName;
	}

	public String getSubCatNumber() {
		return SubCatNumber;
	}

	public void setSubCatNumber(String SubCatNumber) {
		this.SubCatNumber = SubCatNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
