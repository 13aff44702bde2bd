/*
 * Wraps one SharedPreferences and its Editor in static fields shared by all callers. Open first,
 * then read or write, then close, which commits any edits and clears both fields; a null file name
 * selects "data".
 */
package symeto.appdataanalysis.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePre {
	private static SharedPreferences sp;
	private static SharedPreferences.Editor editor;

	public static void openReadSharePre(Context context,String str){
		if(str==null) str = "data";
		sp = context.getSharedPreferences(str, Context.MODE_PRIVATE);
	}
	
	public static void openWriteSharePre(Context context,String str){
		openReadSharePre(context, str);
		// writeData uses this editor, so openWriteSharePre must come before any writeData call.
		editor = sp.edit();
	}
	
	public static void closeSharePre(){
		if(editor!=null) {
			editor.commit();
			editor=null;
		}
		sp = null;
	}
	
	public static void writeData(String key,String values){
		editor.putString(key, values);
	}
	
	/**
	 * Returns an empty string for an absent key.
	 */
	public static String readData(String key){
		String data = "";
		if(sp.contains(key)) data = sp.getString(key, "");
		return data;
	}

	public static String readDataString(String key,String str){
		return sp.getString(key, str);
	}

	
}
