/*
 * Contract for menu parts: attach to a parent view, take a child view, and refresh their state.
 */
package com.galronor.readbox.epub.menu;

import android.view.View;
import android.view.ViewGroup;

/**
 * 栏目装饰接口
 */
public interface IMenuDecorator {
     void bindParentView(ViewGroup parentView);
     void bindChildView(View childView);
     void update();
}
