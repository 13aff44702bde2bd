/*
 * Empty model for the change-password contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineChangePasswordContract;

public class MineChangePasswordModel extends MineChangePasswordContract.Model {

}
