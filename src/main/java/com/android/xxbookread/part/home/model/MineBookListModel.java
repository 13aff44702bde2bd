/*
 * Empty model that adds nothing to MineBookListContract.Model and overrides no methods.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.MineBookListContract;

public class MineBookListModel extends MineBookListContract.Model {

}
