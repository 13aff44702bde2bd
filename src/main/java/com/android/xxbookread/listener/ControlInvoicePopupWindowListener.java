/*
 * Callback for the invoice popup: onChoice receives the selected invoice info, and dismiss reports
 * that the popup closed.
 */
package com.android.xxbookread.listener;

import com.android.xxbookread.bean.ControlInvoiceInfo;

public abstract class ControlInvoicePopupWindowListener {

    public abstract void onChoice(ControlInvoiceInfo controlInvoiceInfo);

    public abstract void dismiss();

}
