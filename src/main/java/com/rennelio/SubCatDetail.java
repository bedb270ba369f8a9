/*
 * Holds one sub-category record as a mutable bean: its own Long id, the Long id stored in iCatID,
 * a name, a number and a status, each set by a constructor or setter with no checks and read back
 * unchanged by its getter.
 */
package com.rennelio;

public class SubCatDetail {

	private Long subCatId;
	private Long iCatID;
	private String SubCatName;
	private String SubCatNumber;
	private String status;
	public SubCatDetail() {
	}

	/**
	 * Sets only the id; every other field stays null until its setter is called.
	 */
	public SubCatDetail(Long id) {
		this.subCatId = id;
	}

	public SubCatDetail(Long id, Long iCatID, String SubCatName,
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
