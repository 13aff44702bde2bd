/*
 * Empty model that adds nothing to BookPageContract.Model and overrides no methods.
 */
package com.android.xxbookread.part.home.model;

import com.android.xxbookread.part.home.contract.BookPageContract;

public class BookPageModel extends BookPageContract.Model {

}
