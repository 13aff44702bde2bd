/*
 * Empty model that adds nothing to MineBookNoteContract.Model and overrides no methods.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.MineBookNoteContract;

public class MineBookNoteModel extends MineBookNoteContract.Model {

}
