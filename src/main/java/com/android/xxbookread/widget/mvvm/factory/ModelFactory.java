/*
 * Contract for producing a model; ModelFactoryImpl implements it reflectively.
 */
package com.android.xxbookread.widget.mvvm.factory;

import com.android.xxbookread.widget.mvvm.model.BaseModel;

public interface ModelFactory<M extends BaseModel> {

    /**
     * 获取 Model
     */
    M createModel();

}
