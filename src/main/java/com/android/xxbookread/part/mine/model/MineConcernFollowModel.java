/*
 * Empty model for the follow contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineConcernFollowContract;

public class MineConcernFollowModel extends MineConcernFollowContract.Model {

}
