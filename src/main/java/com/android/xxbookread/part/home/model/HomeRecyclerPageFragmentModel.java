package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.HomeRecyclerPageFragmentContract;

public class HomeRecyclerPageFragmentModel extends HomeRecyclerPageFragmentContract.Model {

}
