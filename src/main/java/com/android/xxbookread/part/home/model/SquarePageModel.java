/*
 * Empty model that adds nothing to SquarePageContract.Model and overrides no methods.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.SquarePageContract;

public class SquarePageModel extends SquarePageContract.Model {

}
