/*
 * Groups aggregation data under one name, key, value and description, with two lists of
 * Aggregation entries, AggregationList and Childs, that share an element type but are stored and
 * accessed separately. All accessors pass field values straight through, so the lists returned are
 * the stored instances.
 */
package com.galronor.readbox.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class Aggregations  implements Serializable{
	private String AggregationName;
	private String Description;
	private String Key;
	private ArrayList<Aggregation> AggregationList;
	/**
	 * Childs holds Aggregation, not Aggregations, so nesting below this level uses the other
	 * class.
	 */
	private ArrayList<Aggregation> Childs;
	private String Value;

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

	public ArrayList<Aggregation> getChilds() {
		return this.Childs;
	}

	public void setChilds(ArrayList<Aggregation> childs) {
		this.Childs = childs;
	}

	public String getDescription() {
		return this.Description;
	}

	public void setDescription(String description) {
		this.Description = description;
	}

	public String getKey() {
		return this.Key;
	}

	public void setKey(String key) {
		this.Key = key;
	}

	public String getValue() {
		return this.Value;
	}

	public void setValue(String value) {
		this.Value = value;
	}
}
