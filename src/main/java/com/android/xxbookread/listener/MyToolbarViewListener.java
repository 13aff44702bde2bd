/*
 * Toolbar click callback with empty default bodies, so callers override only the clicks they
 * handle.
 */
package com.android.xxbookread.listener;

public class MyToolbarViewListener {


    public void onLeftArrowClick(){

    }
    public void onRightImageClick(){

    }

    public void onRightTextClick(){

    }
}
