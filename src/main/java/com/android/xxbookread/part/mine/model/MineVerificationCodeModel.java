/*
 * Empty model for the verification-code contract; it issues no requests.
 */
package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineVerificationCodeContract;

public class MineVerificationCodeModel extends MineVerificationCodeContract.Model {

}
