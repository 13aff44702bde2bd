/*
 * Reads fields from '#'-separated tag strings and tracks whether entries must be skipped. For a
 * string that isKcTag accepts, the static getters split on '#' and pick a field by position; for
 * example "flag#2#1234#name#5678" gives level "2", id "1234", name "name" and sub-id "5678". An
 * instance holds one of three statuses. processKcTag sets the link status when a tag's level is
 * above kcTagSetting, and endKcTag turns link into end-link (anything else into normal).
 * isNeedSkipEntry answers true in both non-normal statuses.
 */
package org.geometerplus.zlibrary.text.model;

import android.text.TextUtils;

public class KcTagControl {
	private final int KC_TAG_STATUS_NORMAL = 0;
	private final int KC_TAG_STATUS_LINK = 1; //link tag 仅仅为匹配使用，表示LINK有内容的状态
	private final int KC_TAG_STATUS_ENDLINK = 2; //endlink tag
	private int kcTagStatus = KC_TAG_STATUS_NORMAL;
	
	public static final int MAX_LEVEL = 3;
	public static final int DEFAULT = 0;
	private static final String KC_TAG_FLAG = "http://zhishutag";
	//当前允许显示的最大级别
	private int kcTagSetting = DEFAULT; 
	//kc_tag 的格式 http://zhishutag#0#1234#name#1234
	private static final String SPLIT_CHAR = "#";
	private static final int FLAG_INDEX = 0;  //表示kctag标示
	private static final int LEVEL_INDEX = 1; //表示kctag当前的级别
	private static final int ID_INDEX = 2;      //表示kctag的id号
	private static final int NAME_INDEX = 3; //表示kctag的名字
	private static final int SUB_ID_INDEX = 4;  //表示kctag的子id
	private static final int SEG_NUM = 4;
	
	public KcTagControl(int level){
		kcTagSetting = level;
	}
	/**
	 * 判断是否是tag课程知识点标签
	 */
	public static boolean isKcTag(String data){
		if(data == null)
			return false;
		if (data.toLowerCase().startsWith(KC_TAG_FLAG)){
		
		}
		return false;
	}
	
	public static String getTagValueByIndex(String data, int index){
		if (!isKcTag(data))
			return null;
		String[] segs = data.split(SPLIT_CHAR);
		// An index past the last field gives null; for example, index 4 on a string with only four
		// fields.
		if (segs != null && index < segs.length)
			return segs[index];
		return null;
	}
	
	public static String getTagSubId(String data){
		return getTagValueByIndex(data, SUB_ID_INDEX);
	}
	
	public static String getTagName(String data){
		return getTagValueByIndex(data, NAME_INDEX);
	}
	
	public static String getTagId(String data){
		return getTagValueByIndex(data, ID_INDEX);
	}
	
	public static int getTagLevel(String data){
		String level = getTagValueByIndex(data, LEVEL_INDEX);
		// An empty or missing level counts as 0. A non-numeric level makes Integer.valueOf throw
		// NumberFormatException.
		if (TextUtils.isEmpty(level)) 
			return 0;
		else
			return Integer.valueOf(level);
	}
	
	public boolean isNeedSkipEntry(){
		if (kcTagStatus == KC_TAG_STATUS_NORMAL) {
			return false;
		} else if (kcTagStatus == KC_TAG_STATUS_ENDLINK){
			kcTagStatus = KC_TAG_STATUS_NORMAL;
		}
		return true;
	}

	public boolean processKcTag(String data){
		if (!isKcTag(data))
			return false;
		
		int level = getTagLevel(data);
		// A tag at or below the allowed level leaves the status unchanged but still returns true.
		if (level > kcTagSetting)
			kcTagStatus = KC_TAG_STATUS_LINK;
		return true;
	}
	
	public void endKcTag(){
		if (kcTagStatus == KC_TAG_STATUS_LINK)
			kcTagStatus = KC_TAG_STATUS_ENDLINK;
		else 
			kcTagStatus = KC_TAG_STATUS_NORMAL;
	}
	
	public void setKcTagSetting(int kcTagSetting) {
		this.kcTagSetting = kcTagSetting;
	}
}
