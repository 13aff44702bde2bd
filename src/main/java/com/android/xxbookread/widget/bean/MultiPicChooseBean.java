/*
 * Holds one cell of a multi-picture picker as public fields; a new cell starts visible with
 * isNotShowDelete false.
 */
package com.android.xxbookread.widget.bean;

import android.databinding.BaseObservable;

/**
 * 多图选择的一格：type 0 为"添加"格，1 为已选图片
 */
public class MultiPicChooseBean extends BaseObservable {
    public String imgUrlString;
    public int type;
    public boolean visiable = true;
    public boolean isNotShowDelete;

    public MultiPicChooseBean(int type, String imgUrlString) {
        this.type = type;
        this.imgUrlString = imgUrlString;
    }
}
