/*
 * Runtime annotation naming the model class that ModelFactoryImpl.createModelFactory reads from a
 * class and instantiates.
 */
package com.android.xxbookread.widget.mvvm.factory;

import com.android.xxbookread.widget.mvvm.model.BaseModel;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Inherited lets subclasses of an annotated class reuse its model, and runtime retention lets
 * getAnnotation see it.
 */
@Inherited
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CreateModel {
    Class<? extends BaseModel> value();
}
