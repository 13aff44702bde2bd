/*
 * A FrameLayout around an inflated data-binding layout in which the btnSign button does the
 * visible work; every text, color and background setter forwards to that button. The static
 * methods take the view as their first argument, the shape used by binding adapters, so layouts
 * can bind text and background drawables.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewMultiFunctionButtonBinding;

/**
 * 列表和页面中通用的文字按钮(阅读/试读/签到等)
 */
public class MultiFunctionButtonView extends FrameLayout {

    private ViewMultiFunctionButtonBinding mBinding;

    public MultiFunctionButtonView(Context context) {
        this(context, null);
    }

    public MultiFunctionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_multi_function_button, this, true);
        // Handing the binding this view lets the inflated layout refer back to it.
        mBinding.setView(this);
        // A layout may give the button's word; bindings set theirs later.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiFunctionButtonView);
        // Without a buttonText attribute, getString returns null and the button starts with no
        // text.
        setText(typedArray.getString(R.styleable.MultiFunctionButtonView_buttonText));
        typedArray.recycle();
    }

    public static void setButtonText(MultiFunctionButtonView view, String text) {
        view.setText(text);
    }

    public static void buttonBackgroundResourceBinding(MultiFunctionButtonView view, Drawable drawable) {
        view.mBinding.btnSign.setBackground(drawable);
    }

    public void setText(String text) {
        mBinding.btnSign.setText(text);
    }

    /**
     * @param colorRes 颜色资源
     */
    public void setTextColor(int colorRes) {
        // Expects a color resource id, not an ARGB value; a raw color int fails the resource
        // lookup.
        mBinding.btnSign.setTextColor(getResources().getColor(colorRes));
    }

    public void setButtonBackgroundResource(int resId) {
        mBinding.btnSign.setBackgroundResource(resId);
    }
}
