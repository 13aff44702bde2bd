/*
 * Opens the activity_test2 layout and, in initView, asks the view model for banner info with an
 * empty parameter map.
 */
package com.android.xxbookread.part.home.activity;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityTest2Binding;
import com.android.xxbookread.part.home.viewmodel.Test2ViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

import java.util.HashMap;

@CreateViewModel(Test2ViewModel.class)
public class Test2Activity extends BaseMVVMActivity<Test2ViewModel, ActivityTest2Binding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_test2;
    }

    @Override
    public void initView() {
        super.initView();

        HashMap<String, Object> map = new HashMap<>();
        // No parameters are added before the request.
        mViewModel.getBannerInfo(map);
    }
}
