/*
 * Concrete model for the web-view screen, adding nothing to the contract's model.
 */
package com.android.xxbookread.part.web.model;

import com.android.xxbookread.part.web.contract.BaseWebViewContract;

public class BaseWebViewModel extends BaseWebViewContract.Model {
}
