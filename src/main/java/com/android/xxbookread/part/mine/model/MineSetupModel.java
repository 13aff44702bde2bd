/*
 * Empty model for the settings contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineSetupContract;

public class MineSetupModel extends MineSetupContract.Model {

}
