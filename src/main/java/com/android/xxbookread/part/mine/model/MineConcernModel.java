/*
 * Empty model for the concern contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineConcernContract;

public class MineConcernModel extends MineConcernContract.Model {

}
