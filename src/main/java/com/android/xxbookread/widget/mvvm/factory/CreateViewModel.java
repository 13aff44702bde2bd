/*
 * Runtime, inherited annotation naming view model classes for a class; its value is an array, so
 * several can be listed.
 */
package com.android.xxbookread.widget.mvvm.factory;

import com.android.xxbookread.widget.mvvm.viewmodel.BaseViewModel;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CreateViewModel {
    Class<? extends BaseViewModel>[] value();
}
