package com.android.xxbookread.part.mine.model;

import com.android.xxbookread.part.mine.contract.MineOrderContract;

/**
 * @desc 我的订单
 */
public class MineOrderModel extends MineOrderContract.Model {

}
