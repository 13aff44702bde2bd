/*
 * Empty model for the fans contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineConcernFansContract;

public class MineConcernFansModel extends MineConcernFansContract.Model {

}
