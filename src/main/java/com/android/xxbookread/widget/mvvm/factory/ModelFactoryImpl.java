/*
 * Creates models by reflection. createModelFactory reads @CreateModel from a class, including one
 * inherited from a superclass, and keeps the named model class. If the annotation is absent, it
 * throws NullPointerException at once. Each createModel call then runs that class's no-argument
 * constructor, so every call returns a new instance.
 */
package com.android.xxbookread.widget.mvvm.factory;

import com.android.xxbookread.widget.mvvm.model.BaseModel;

/**
 * model 工厂类
 */

public class ModelFactoryImpl<M extends BaseModel> implements ModelFactory<M> {

    private Class<M> mModel;

    public static <M extends BaseModel> ModelFactoryImpl createModelFactory(Class<?> clazz) {
        CreateModel annotation = clazz.getAnnotation(CreateModel.class);
        if (annotation==null){
            throw new NullPointerException("model 创建失败, 请查看view 模块是否添加了@CreateModel(xx.class) 注解");
        }
        Class<? extends BaseModel> model = annotation.value();
        try {
            return new ModelFactoryImpl(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private ModelFactoryImpl(Class<M> model) {
        mModel = model;
    }

    @Override
    public M createModel() {
        try {
            return mModel.newInstance();
        } catch (Exception e) {
            // A model class that cannot be instantiated, such as an abstract one or one without an
            // accessible no-argument constructor, fails here with the same message as a missing
            // annotation.
            throw new NullPointerException("model 创建失败, 请查看view 模块是否添加了@CreateModel(xx.class) 注解");
        }
    }
}
