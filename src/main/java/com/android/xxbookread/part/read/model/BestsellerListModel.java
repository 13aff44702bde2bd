/*
 * Empty bestseller list model; all behaviour comes from BestsellerListContract.Model.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.BestsellerListContract;

public class BestsellerListModel extends BestsellerListContract.Model {
}
