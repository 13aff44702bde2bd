/*
 * Empty model for the push-message contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MinePushMessageContract;

public class MinePushMessageModel extends MinePushMessageContract.Model {

}
