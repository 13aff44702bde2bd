/*
 * Gathers device and app details from NSNumberUtil and stores each one as a string in the shared
 * preferences file that SharePre opens when given a null name. The NSNumberUtil is a static field
 * that every constructor reassigns, so all instances use the most recently built one. Each save
 * method opens a writer, writes its keys, then closes, and that close commits the edits.
 */
package symeto.appdataanalysis.sharedpreference;

import android.content.Context;

import symeto.appdataanalysis.util.NSNumberUtil;

public class BaseInfoModel {
	private static NSNumberUtil nsNumberUtil;
	public String uniqueCode;
	public String iMei;
	public String returnCount;
	public String version;
	public String channel;
	public String models;
	public String systems;
	public String screenSize;
	public String operators;
	public String internet;
	public String webSite;
	public String android_ID;
	public String macAddress;

	public BaseInfoModel(Context context){
		nsNumberUtil = new NSNumberUtil(context);
	}
	
	/**
	 * Also stores the fixed type "android". Numeric counts are turned into strings with
	 * String.valueOf first, because SharePre writes only strings.
	 */
	public void saveInfo(Context context){
		SharePre.openWriteSharePre(context, null);
		SharePre.writeData("uniqueCode", nsNumberUtil.getUniqueCode(context));
		SharePre.writeData("iMei", nsNumberUtil.getImei(context));
		SharePre.writeData("returnCount", String.valueOf(nsNumberUtil.returnCount(context)));
		SharePre.writeData("version", nsNumberUtil.getVersion(context));
		SharePre.writeData("channel", nsNumberUtil.getChannel(context));
		SharePre.writeData("models", nsNumberUtil.getMobileType());
		SharePre.writeData("systems", nsNumberUtil.getMobileSystem());
		SharePre.writeData("screenSize", nsNumberUtil.getScreenSize(context));
		SharePre.writeData("operators", nsNumberUtil.getOperators(context));
		SharePre.writeData("type", "android");
		SharePre.writeData("appAccessTime", String.valueOf(nsNumberUtil.returnAccessTimes(context)));
        SharePre.writeData("android_id", nsNumberUtil.getAndroid_ID(context));
        SharePre.writeData("macAddress", nsNumberUtil.getMacAddress(context));
        SharePre.writeData("network", nsNumberUtil.getNetwork(context));
		SharePre.closeSharePre();
	}

    /**
     * Writes to the same file as saveInfo, so ipAddress sits beside the device keys.
     */
    public void saveIpAddress(Context context,String ipAddress){
        SharePre.openWriteSharePre(context, null);
        SharePre.writeData("ipAddress", ipAddress);
        SharePre.closeSharePre();
    }

}
