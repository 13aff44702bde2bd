/*
 * Sorts the active connection into one of three int constants, using ConnectivityManager and
 * NetworkInfo from the context's system services.
 */
package symeto.appdataanalysis.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetStatus {

    public static final int NO_NET = -1;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    /**
     * Kind of the active connection: WIFI, MOBILE, or NO_NET when there is none.
     */
    public static int getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like having no network rather than failing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NO_NET;
        // Any connected type other than TYPE_WIFI, such as ethernet, counts as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }
}
