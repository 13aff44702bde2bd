/*
 * Base class for the reader's menus. registerFunction asks getMenuFunctionView for the widget
 * behind a function, tags the widget with that function, shows it and sets its click handler. Here
 * the lookup returns null, so subclasses override it.
 */
package com.galronor.readbox.epub.menu;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.galronor.readbox.MenuFunction;

import java.util.HashMap;
import java.util.Map;

public abstract class AMenu {

    protected Map<MenuFunction, View.OnClickListener> menuMap = new HashMap<>();
    protected IMenuVisiableListener listener;

    public View registerFunction(MenuFunction menuFunction, View.OnClickListener onClick) {
        View view = getMenuFunctionView(menuFunction);
        if (view != null) {
            view.setTag(menuFunction);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(onClick);
        }
        // The map keeps the first handler registered for a function, while the view always takes
        // the latest one.
        if (!menuMap.containsKey(menuFunction)) {
            menuMap.put(menuFunction, onClick);
        }
        return view;
    }

    public FragmentManager fragmentManager;
    public void setIMenuVisiableListener(IMenuVisiableListener listener){
        this.listener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public View getMenuFunctionView(MenuFunction menuFunction){
        return null;
    }
}
