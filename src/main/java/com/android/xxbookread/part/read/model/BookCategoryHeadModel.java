/*
 * Empty category header model; all behaviour comes from BookCategoryHeadContract.Model.
 */
package com.android.xxbookread.part.read.model;

import com.android.xxbookread.part.read.contract.BookCategoryHeadContract;

public class BookCategoryHeadModel extends BookCategoryHeadContract.Model {
}
