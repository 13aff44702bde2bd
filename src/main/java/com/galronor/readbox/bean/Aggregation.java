/*
 * Holds one aggregation entry as plain serializable data: seven descriptive string fields plus a
 * value, and a list of further Aggregation objects so entries can nest into a tree. Every accessor
 * reads or writes its field directly, without validation, defaults or copying.
 */
package com.galronor.readbox.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Aggregation implements Serializable{

	private String AggregationName;
	private String AggregationTitle;
	/**
	 * Count is kept as a String, so any numeric use needs the caller to parse it.
	 */
	private String Count;
	private String Key;
	private String Type;
	private String TypeDescription;
	private String Description;
	private String Value;

	/**
	 * Child entries of the same type; the list stays null until set, so code walking the tree must
	 * check for null.
	 */
	private ArrayList<Aggregation> AggregationList;

	/**
	 * Returns the stored list itself, so changes made through it change this object.
	 */
	public ArrayList<Aggregation> getAggregationList() {
		return this.AggregationList;
	}

	public void setAggregationList(ArrayList<Aggregation> aggregationList) {
		this.AggregationList = aggregationList;
	}

	public String getAggregationName() {
		return this.AggregationName;
	}

	public void setAggregationName(String aggregationName) {
		this.AggregationName = aggregationName;
	}

	public String getAggregationTitle() {
		return this.AggregationTitle;
	}

	public void setAggregationTitle(String aggregationTitle) {
		this.AggregationTitle = aggregationTitle;
	}

	public String getCount() {
		return this.Count;
	}

	public void setCount(String count) {
		this.Count = count;
	}

	public String getKey() {
		return this.Key;
	}

	public void setKey(String key) {
		this.Key = key;
	}

	public String getType() {
		return this.Type;
	}

	public void setType(String type) {
		this.Type = type;
	}

	public String getTypeDescription() {
		return this.TypeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		this.TypeDescription = typeDescription;
	}

	public String getValue() {
		return this.Value;
	}

	public void setValue(String value) {
		this.Value = value;
	}

	public String getDescription() {
		return this.Description;
	}

	public void setDescription(String description) {
		this.Description = description;
	}
}
