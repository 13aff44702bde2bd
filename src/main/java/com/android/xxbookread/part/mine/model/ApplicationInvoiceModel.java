/*
 * Empty model for the invoice-application contract; it declares no requests of its own.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.ApplicationInvoiceContract;

public class ApplicationInvoiceModel extends ApplicationInvoiceContract.Model {

}
