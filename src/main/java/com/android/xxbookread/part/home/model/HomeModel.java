/*
 * Empty model that adds nothing to HomeContract.Model and overrides no methods.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.HomeContract;

public class HomeModel extends HomeContract.Model {

}
