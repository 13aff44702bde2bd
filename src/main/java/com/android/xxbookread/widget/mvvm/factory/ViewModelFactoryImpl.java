/*
 * Builds view models reflectively. The static factory reads the first class listed in the view
 * class's CreateViewModel annotation, and createViewModel makes a new instance of it on every
 * call.
 */
package com.android.xxbookread.widget.mvvm.factory;

import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

/**
 * viewModel 工厂类：按 view 上的 @CreateViewModel 注解创建 ViewModel
 */
public class ViewModelFactoryImpl<VM extends BaseViewModel> implements ViewModelFactory<VM> {

    private Class<VM> mViewModel;

    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> ViewModelFactoryImpl<VM> createViewModelFactory(Class<?> clazz) {
        CreateViewModel annotation = clazz.getAnnotation(CreateViewModel.class);
        // A missing annotation and an empty value array both fail here, before any instance is
        // tried; classes listed after the first are ignored.
        if (annotation == null || annotation.value().length == 0) {
            throw new NullPointerException("viewModel 创建失败, 请查看view 模块是否添加了@CreateViewModel(xx.class) 注解");
        }
        return new ViewModelFactoryImpl<>((Class<VM>) annotation.value()[0]);
    }

    private ViewModelFactoryImpl(Class<VM> viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public VM createViewModel() {
        try {
            // Class.newInstance needs an accessible no-argument constructor; any failure,
            // including one thrown by the constructor, comes back as a NullPointerException.
            return mViewModel.newInstance();
        } catch (Exception e) {
            throw new NullPointerException("viewModel 创建失败, 请查看view 模块是否添加了@CreateViewModel(xx.class) 注解");
        }
    }
}
