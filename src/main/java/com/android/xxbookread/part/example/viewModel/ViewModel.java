/*
 * Concrete example view model with no members; its CreateModel annotation names Model.class as the
 * model it pairs with.
 */
package com.android.xxbookread.part.example.viewModel;

import com.android.xxbookread.part.example.contract.Contract;
import com.android.xxbookread.part.example.model.Model;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

@CreateModel(Model.class)
public class ViewModel extends Contract.ViewModel {
}
