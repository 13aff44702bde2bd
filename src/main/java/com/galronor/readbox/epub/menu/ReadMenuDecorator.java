/*
 * Passes the wrapped IMenuDecorator to MenuDecorator. update does nothing here, and bindParentView
 * defers entirely to the base class.
 */
package com.galronor.readbox.epub.menu;

import android.view.ViewGroup;

/**
 * 装饰者模式，用于为菜单视图添加功能
 */
public class ReadMenuDecorator extends MenuDecorator
{

    /**
     * 设置被装饰者
     */
    public ReadMenuDecorator(IMenuDecorator decorator)
    {
        super(decorator);
    }

    @Override
    public void update()
    {
    }

    @Override
    public void bindParentView(ViewGroup viewGroup)
    {
        super.bindParentView(viewGroup);
    }

}
