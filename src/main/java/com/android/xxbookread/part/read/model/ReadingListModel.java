/*
 * Empty reading list model; all behaviour comes from ReadingListContract.Model.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.ReadingListContract;

public class ReadingListModel extends ReadingListContract.Model {
}
