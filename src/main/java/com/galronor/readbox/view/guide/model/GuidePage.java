/*
 * Value holder for one guide page: a layout resource and an int type, set through chained setters
 * after newInstance. Controller reads only the layout.
 */
package com.galronor.readbox.view.guide.model;

/**
 * One page of a guide: the layout shown over the screen and its kind (0 tap hint, 1 gestures).
 */
public class GuidePage {

    private int layoutRes;
    private int type;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public GuidePage setType(int type) {
        this.type = type;
        return this;
    }

    public int getType() {
        return type;
    }
}
