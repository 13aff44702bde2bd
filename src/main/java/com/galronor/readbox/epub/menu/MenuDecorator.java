/*
 * Decorator base that forwards attach, child binding and refresh to the wrapped IMenuDecorator.
 * Subclasses override a method to add behaviour around the forwarded call.
 */
package com.galronor.readbox.epub.menu;

import android.view.View;
import android.view.ViewGroup;

public abstract class MenuDecorator implements  IMenuDecorator{
    protected IMenuDecorator iMenuDecorator;
    public MenuDecorator(IMenuDecorator iMenuDecorator){
        this.iMenuDecorator = iMenuDecorator;
    }

    @Override
    public void bindParentView(ViewGroup parentView) {
        iMenuDecorator.bindParentView(parentView);
    }

    @Override
    public void bindChildView(View childView) {
       iMenuDecorator.bindChildView(childView);
    }

    @Override
    public void update() {
        iMenuDecorator.update();
    }
}
