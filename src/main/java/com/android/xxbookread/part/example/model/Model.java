/*
 * Concrete model for the example contract that adds nothing to Contract.Model.
 */
package com.android.xxbookread.part.example.model;

import com.android.xxbookread.part.example.contract.Contract;

public class Model extends Contract.Model {
}
