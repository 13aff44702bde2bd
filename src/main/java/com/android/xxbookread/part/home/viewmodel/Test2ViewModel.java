/*
 * Implements Test2Contract.ViewModel with Test2Model as the model class named by @CreateModel,
 * overriding getBannerInfo with a map of request parameters.
 */
package com.android.xxbookread.part.home.viewmodel;

import com.android.xxbookread.part.home.contract.Test2Contract;
import com.android.xxbookread.part.home.model.Test2Model;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

import java.util.Map;

/**
 * Test2ViewModel
 */
@CreateModel(Test2Model.class)
public class Test2ViewModel extends Test2Contract.ViewModel {

    @Override
    public void getBannerInfo(Map<String, Object> map) {

    }
}
