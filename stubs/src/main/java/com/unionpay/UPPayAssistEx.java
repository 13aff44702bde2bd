// Stands in for UnionPay's payment plugin launcher (UPPayAssistEx), not served by any registry.
// No payment plugin exists here: nothing is started and nothing is paid.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
