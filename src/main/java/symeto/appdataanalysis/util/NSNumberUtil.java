/*
 * Collects app, device and network facts: settings come from the application's manifest meta-data,
 * a device identifier and visit counters are kept in SharedPreferences, and the connection class
 * is read from ConnectivityManager. The constructor caches the TelephonyManager that getOperators
 * reads, so an instance must be built with a Context before that call. NetworkType passes mobile
 * connections to NGNet, and getNetType turns the resulting TYPE_ code into a label. getUniqueCode
 * hashes the Android ID through md5, or falls back to getUserUniqueCode.
 */
package symeto.appdataanalysis.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;

public class NSNumberUtil {
	/**
	 * Codes returned by NetworkType; 0 is also returned for unrecognised mobile subtypes and for
	 * active connections that are neither WiFi nor mobile.
	 */
	public static final int TYPE_CT_WAP_0 = 0; // no network
	public static final int TYPE_CT_WAP_2G = 2;
	public static final int TYPE_CT_WAP_3G = 3;
	public static final int TYPE_CT_WAP_4G = 4;
	public static final int TYPE_WIFI = 5;

	/**
	 * Only the TelephonyManager is kept; every other method takes its own Context.
	 */
	public NSNumberUtil(Context context) {
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public int getWebSite(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Returns 8 when the key is absent, but 0 when the package lookup itself fails, so the
			// two fallbacks differ.
			return ai.metaData.getInt("website", 8);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}


	public String getUrl(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			String url = ai.metaData.getString("appurl").trim();
			// A trailing "?" is added only when none is present, so callers can append query
			// parameters directly; a URL that already has a query is returned unchanged apart from
			// the trim.
			if (!url.contains("?")) {
				url = url + "?";
			}
			MyLog.e("地址" + url);
			return url;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}


	public String getlinkUrl(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return ai.metaData.getString("linkurl");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}


	public int getPeriodtime(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Same split as getWebSite: 5 when the key is missing, 0 when the lookup fails.
			return ai.metaData.getInt("periodtime", 5);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public int getDelaytime(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return ai.metaData.getInt("delaytime", 5);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}


	public boolean getLogFlag(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Defaults to true both when the key is missing and when the lookup fails.
			return ai.metaData.getBoolean("logflag", true);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return true;
	}

	public boolean getScreenFlag(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return ai.metaData.getBoolean("screenshot", false);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * The first call generates and stores the identifier under "nuiquecode"; later calls return
	 * the stored value unchanged, even if the Android ID changes.
	 */
	public String getUniqueCode(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("uniquecodeData", Context.MODE_PRIVATE);
		String uniquecode = preferences.getString("nuiquecode", "");
		if (uniquecode.length() == 0) {//空 则生成
			SharedPreferences.Editor editor = preferences.edit();
			String andoridid = getAndroid_ID(context);
			// The Android ID is used only when it is non-null, non-empty and not the excluded
			// constant; otherwise a time-based code is used. Both sources start with "_ak".
			if (andoridid != null && !andoridid.equals("") && !"9774d56d682e549c".equals(andoridid)) {
				uniquecode = "_ak" + md5(andoridid);
			} else {
				uniquecode = getUserUniqueCode();
			}
			editor.putString("nuiquecode", uniquecode);
			// commit writes synchronously, so the identifier is on disk before it is returned.
			editor.commit();
			return uniquecode;
		} else {
			return uniquecode;
		}
	}


	public String getUserUniqueCode() {
		SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddhhmmss");
		String date = sd.format(System.currentTimeMillis());
		String time = "" + System.currentTimeMillis();
		// Math.random() lies in [0,1), so times 90 plus 10 gives [10,100), and the cast yields a
		// two-digit value from 10 to 99.
		String random = "" + (int) ((Math.random() * 90) + 10);
		return "_ak" + date + time + random;
	}

	//WiFi MAC 地址
	public String getMacAddress(Context context) {
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		return wifiInfo.getMacAddress();
	}

	public String getAndroid_ID(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Counts returns to the app: a call more than 12 hours after the previous call adds one.
	 * Example: calls at 0h, 8h and 16h add nothing, because each gap is measured from the latest
	 * call (8h, then 8h), not from the last counted one.
	 */
	public int returnCount(Context context) {
		int count = 0;
		SharedPreferences preferences = context.getSharedPreferences("returnCountData", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		long latTime = preferences.getLong("LastTime", 0);//上次启动时间
		int first = preferences.getInt("firstCount", 0);//0 为未启动过此app
		count = preferences.getInt("returnCount", 0);
		// latTime was read beforehand, so the comparison below still uses the previous launch time
		// even though the new one is already staged.
		editor.putLong("LastTime", getTime());
		if (first != 0) {
			if (getTime() - latTime > 1000 * 60 * 60 * 12) {//超过十二小时
				count = count + 1;
				MyLog.e("", "count = " + count + "*latTime" + latTime);
				editor.putInt("returnCount", count);
			} else {
				MyLog.e("", "count = " + count);
				editor.putInt("returnCount", count);
			}
		} else {//第一次进入app
			count = 0;
			editor.putInt("returnCount", 0);
			// appFirstTime is written only on the very first call, when firstCount is still 0.
			editor.putLong("appFirstTime", getTime());
		}
		editor.putInt("firstCount", 1);
		editor.commit();
		return count;
	}

	/**
	 * Returns the session start time. The first call, or any call more than 30 minutes after the
	 * stored time, stores and returns now. Otherwise the stored time is returned without being
	 * refreshed, so the window runs from the session start. Example: start at 0 min; a call at 20
	 * min returns 0; a call at 35 min returns 35 min.
	 */
	public long returnAccessTimes(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("accessTimesData", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		long lastAccessTime = preferences.getLong("lastAccessTime", 0);
		long currentTime = getTime();
		if (lastAccessTime == 0) {
			editor.putLong("lastAccessTime", currentTime);
			editor.commit();
			return currentTime;
		}
		if (currentTime - lastAccessTime > 1000 * 60 * 30) {
			editor.putLong("lastAccessTime", currentTime);
			editor.commit();
			return currentTime;
		}
		return lastAccessTime;
	}

	public long getTime() {
		return System.currentTimeMillis();
	}


	public String getdate() {
		// Two-digit day of the month in the default time zone, e.g. "07".
		SimpleDateFormat sd = new SimpleDateFormat("dd");
		return sd.format(System.currentTimeMillis());
	}

	public String getVersion(Context context) {
		try {
			// Any exception, not only a missing package, yields "".
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
					0);
			return packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public String getChannel(Context context) {
		String channel = "";
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Yields null when the key is absent, but "" when the package lookup fails.
			channel = ai.metaData.getString("channel");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channel;
	}


	private TelephonyManager telephonyManager = null;

	public String getMobileType() {
		// Brand and model joined by "!".
		return Build.BRAND + "!" + Build.MODEL;
	}

	public String getMobileSystem() {
		return Build.VERSION.RELEASE;
	}

	public String getScreenSize(Context context) {
		try {
			// Only an Activity context is measured; any other context returns "".
			if (context instanceof Activity) {
				Point point = new Point();
				Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
				display.getRealSize(point);
				// The smaller side is put first, so orientation does not change the result: a
				// 1920x1080 landscape display gives "1080*1920".
				if (point.x < point.y) {
					return point.x + "*" + point.y;
				} else {
					return point.y + "*" + point.x;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public String getOperators(Context context) {
		// The operator code from the SIM is matched against three fixed lists, each mapped to one
		// carrier label; null or any other code gives "". The context argument is not used.
		String IMSI = telephonyManager.getSimOperator();
		if (IMSI != null) {
			if (IMSI.equals("46000") || IMSI.equals("46002") || IMSI.equals("46007")) {
				return "中国移动";
			} else if (IMSI.equals("46001") || IMSI.equals("46006")) {
				return "中国联通";
			} else if (IMSI.equals("46003") || IMSI.equals("46005") || IMSI.equals("46011")) {
				return "中国电信";
			}
		}
		return "";
	}


	public String getImei(Context context) {
		return "";
	}

	public String getNetwork(Context context) {
		String channel = null;
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			// Reads the "network" meta-data entry, not the live connection; returns null both when
			// the key is absent and when the lookup fails.
			channel = ai.metaData.getString("network");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return channel;
	}

	public int NetworkType(Context context) {
		ConnectivityManager mConnMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = mConnMgr.getActiveNetworkInfo();
		// No active network, or a transport other than WiFi or mobile, falls through to
		// TYPE_CT_WAP_0.
		if (activeNetInfo != null) {
			int intType = activeNetInfo.getType();
			if (intType == ConnectivityManager.TYPE_WIFI) {
				return TYPE_WIFI;
			} else if (intType == ConnectivityManager.TYPE_MOBILE) {
				int netClass = NGNet(activeNetInfo);
				if (netClass == TYPE_CT_WAP_0) {
					return TYPE_CT_WAP_0;
				} else {
					if (netClass == TYPE_CT_WAP_2G) {
						return TYPE_CT_WAP_2G;
					} else {
						if (netClass == TYPE_CT_WAP_3G) {
							return TYPE_CT_WAP_3G;
						} else if (netClass == TYPE_CT_WAP_4G) {
							return TYPE_CT_WAP_4G;
						}
					}
				}
			}
		}
		return TYPE_CT_WAP_0;
	}


	/**
	 * Returns TYPE_ constants directly, which NetworkType compares against.
	 */
	public int NGNet(NetworkInfo netInfo) {
		// Every listed subtype maps to a 2G, 3G or 4G code; unknown and unlisted subtypes,
		// including newer ones, return TYPE_CT_WAP_0, which NetworkType then reports as no
		// network.
		switch (netInfo.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_1xRTT:
				MyLog.e("", "NETWORK_CLASS_2_G");
				return TYPE_CT_WAP_2G;
			case TelephonyManager.NETWORK_TYPE_CDMA:
				MyLog.e("", "NETWORK_CLASS_2_G");
				return TYPE_CT_WAP_2G;
			case TelephonyManager.NETWORK_TYPE_EDGE:
				MyLog.e("", "NETWORK_CLASS_2_G");
				return TYPE_CT_WAP_2G;
			case TelephonyManager.NETWORK_TYPE_EHRPD:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_GPRS:
				MyLog.e("", "NETWORK_CLASS_2_G");
				return TYPE_CT_WAP_2G;
			case TelephonyManager.NETWORK_TYPE_HSDPA:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_HSPA:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_HSPAP:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_HSUPA:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_IDEN:
				MyLog.e("", "NETWORK_CLASS_2_G");
				return TYPE_CT_WAP_2G;
			case TelephonyManager.NETWORK_TYPE_UMTS:
				MyLog.e("", "NETWORK_CLASS_3_G");
				return TYPE_CT_WAP_3G;
			case TelephonyManager.NETWORK_TYPE_LTE:
				MyLog.e("", "NETWORK_CLASS_4_G");
				return TYPE_CT_WAP_4G;
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				MyLog.e("", "NETWORK_CLASS_UNKNOWN");
				return TYPE_CT_WAP_0;
			default:
				MyLog.e("", "NETWORK_CLASS_UNKNOWN");
				return TYPE_CT_WAP_0;

		}
	}


	public String getNetType(Context context) {
		int intNetType = NetworkType(context);//获取网络
		String netType = "";
		// Each of the five TYPE_ codes gets a fixed label; any other value becomes "UNKNOWN".
		switch (intNetType) {
			case NSNumberUtil.TYPE_CT_WAP_0://当前无网络
				netType = "NO NET";
				break;
			case NSNumberUtil.TYPE_WIFI://WiFi连接
				netType = "WIFI";
				break;
			case NSNumberUtil.TYPE_CT_WAP_2G:
				netType = "2G";
				break;
			case NSNumberUtil.TYPE_CT_WAP_3G:
				netType = "3G";
				break;
			case NSNumberUtil.TYPE_CT_WAP_4G:
				netType = "4G";
				break;
			default:
				MyLog.e("", "default...................");
				netType = "UNKNOWN";
				break;
		}
		return netType;
	}


	public String getAPPIPAddress(Context context) {
		// The address is read from WifiManager only when NetStatus.getAPNType returns a positive
		// value; otherwise "" is returned.
		if (NetStatus.getAPNType(context) > 0) {
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			int ipAddress = wifiInfo.getIpAddress();
			return int2ip(ipAddress);
		}
		return "";
	}

	private static String int2ip(int ipInt) {
		StringBuilder sb = new StringBuilder();
		sb.append(ipInt & 0xFF).append(".");
		sb.append((ipInt >> 8) & 0xFF).append(".");
		sb.append((ipInt >> 16) & 0xFF).append(".");
		sb.append((ipInt >> 24) & 0xFF);
		return sb.toString();
	}


	public static String md5(String data) {
		// Null or empty input returns "" without hashing.
		if (TextUtils.isEmpty(data)) {
			return "";
		}
		try {
			MessageDigest md = MessageDigest
					.getInstance("MD5");
			// getBytes uses the platform default charset, so non-ASCII input hashes according to
			// that charset.
			byte[] array = md.digest(data.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte anArray : array) {
				// Masking turns a negative byte into 0..255, so -1 becomes "ff" rather than a
				// sign-extended "ffffffff".
				int temp = anArray & 0xFF;
				String str = Integer.toHexString(temp);
				// Single-digit hex values are zero-padded, so every byte adds exactly two
				// characters and the full digest is 32 characters long.
				if (str.length() == 1) {
					sb.append("0" + str);
				} else {
					sb.append(str);
				}
			}
			// Only the first 29 of the 32 hex characters are returned.
			return sb.toString().substring(0, 29);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}
}
