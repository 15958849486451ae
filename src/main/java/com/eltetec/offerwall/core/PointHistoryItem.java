/*
 * Serializable holder for one point-history entry, with a plain getter and setter per field and no
 * checks. parsePointHistory in the view model fills one per item_list element and gathers them
 * into a FilterGroup.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class PointHistoryItem implements Serializable {

	private int pointType;
	private String title;
	/**
	 * Dates stay as the server's reg_date and expire_date strings; nothing here parses or checks
	 * their format.
	 */
	private String regDate;
	private String expireDate;
	private int point;
	private int periodType;
	private String status;

	public void setPeriodType(int periodType) {
		this.periodType = periodType;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setPointType(int pointType) {
		this.pointType = pointType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getPointType() {
		return pointType;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getRegDate() {
		return regDate;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public int getPeriodType() {
		return periodType;
	}

	public int getPoint() {
		return point;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
