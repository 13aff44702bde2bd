/*
 * Empty model for the about screen's contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineAboutContract;

public class MineAboutModel extends MineAboutContract.Model {

}
