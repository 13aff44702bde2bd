/*
 * Generic reply payload for list requests: ItemList holds the items of type T, alongside a record
 * count, two separately typed aggregation lists, an open map of additional values, and summary
 * fields such as an average score and check-in state. All accessors store and return fields
 * directly.
 */
package com.galronor.readbox.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class DataList<T> implements Serializable{

	/**
	 * RecordCount is its own field, not derived from ItemList, so it can differ from the number of
	 * items actually returned.
	 */
	private int RecordCount;
	/**
	 * Aggregation and Aggregations are distinct lists of different element types and are set
	 * independently.
	 */
	private ArrayList<ObjectType> Aggregation;
	private ArrayList<T> ItemList;
	private String AllowReadPercentage;

	public String getContinuousDays() {
		return ContinuousDays;
	}

	public void setContinuousDays(String continuousDays) {
		ContinuousDays = continuousDays;
	}

	public boolean isTodayIsCheckIn() {
		return TodayIsCheckIn;
	}

	public void setTodayIsCheckIn(boolean todayIsCheckIn) {
		TodayIsCheckIn = todayIsCheckIn;
	}

	public float getAvgScore() {
		return AvgScore;
	}

	public void setAvgScore(float avgScore) {
		AvgScore = avgScore;
	}

	private float AvgScore;
	/**
	 * ContinuousDays is a String while TodayIsCheckIn is a boolean that reads as false when never
	 * set.
	 */
	private String ContinuousDays;
	private boolean TodayIsCheckIn;

	public int getRecordCount() {
		return this.RecordCount;
	}

	public void setRecordCount(int RecordCount) {
		this.RecordCount = RecordCount;
	}

	public ArrayList<ObjectType> getAggregation() {
		return this.Aggregation;
	}

	public void setAggregation(ArrayList<ObjectType> Aggregation) {
		this.Aggregation = Aggregation;
	}

	private HashMap<String, Object> Additional;

	public HashMap<String, Object> getAdditional() {
		return this.Additional;
	}

	public void setAdditional(HashMap<String, Object> additional) {
		this.Additional = additional;
	}

	public ArrayList<T> getItemList() {
		return this.ItemList;
	}

	public void setItemList(ArrayList<T> itemList) {
		this.ItemList = itemList;
	}

	private ArrayList<Aggregations> Aggregations;

	public ArrayList<Aggregations> getAggregations() {
		return this.Aggregations;
	}

	public void setAggregations(ArrayList<Aggregations> aggregations) {
		this.Aggregations = aggregations;
	}

	public String getAllowReadPercentage() {
		return this.AllowReadPercentage;
	}

	public void setAllowReadPercentage(String allowReadPercentage) {
		this.AllowReadPercentage = allowReadPercentage;
	}
}
