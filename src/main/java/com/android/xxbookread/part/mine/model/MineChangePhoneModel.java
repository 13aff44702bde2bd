/*
 * Empty model for the change-phone contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineChangePhoneContract;

public class MineChangePhoneModel extends MineChangePhoneContract.Model {

}
