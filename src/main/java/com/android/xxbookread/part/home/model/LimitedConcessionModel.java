/*
 * Empty model that adds nothing to LimitedConcessionContract.Model and overrides no methods.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.LimitedConcessionContract;

public class LimitedConcessionModel extends LimitedConcessionContract.Model {

}
