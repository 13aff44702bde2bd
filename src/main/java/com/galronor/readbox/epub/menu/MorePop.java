/*
 * Popup window with extra reader options, inflated from a data-bound layout and shown as a
 * drop-down under an anchor view. Its background colour and pointer triangle follow the reader's
 * current read mode. The colours are applied once when the popup is built and again on every show,
 * so a mode change made while it was hidden shows up.
 */
package com.galronor.readbox.epub.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galronor.readbox.R;
import com.galronor.readbox.databinding.ViewReadEpubPopMoreBinding;
import com.galronor.readbox.epub.EpubReadViewModel;

import org.geometerplus.android.fbreader.core.EpubHelper;
import org.geometerplus.android.fbreader.core.SpecialPopupWindow;

public class MorePop extends SpecialPopupWindow {
    ViewReadEpubPopMoreBinding moreBinding;

    public MorePop(Context context, EpubReadViewModel epubReadViewModel) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_read_epub_pop_more, null, false);
        moreBinding.setViewModel(epubReadViewModel);
        setContentView(moreBinding.getRoot());
        // 设置宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 动画效果
        setAnimationStyle(R.style.popupwindow_to_bottom);
        setTouchable(true);
        // 设置背景 点击外部收起
        setOutsideTouchable(true);
        // Colour 0 is fully transparent, so the layout's own background shows through.
        setBackgroundDrawable(new ColorDrawable(0));
        setBackgroundMode();
    }

    public void show(View parent) {
        setBackgroundMode();
        // Colours are applied before showAsDropDown, so the popup appears already styled.
        showAsDropDown(parent);
    }

    private void setBackgroundMode() {
        if (moreBinding == null) {
            return;
        }
        // Any mode other than 1 to 4 keeps these defaults; each of those four cases swaps in a
        // matching background colour and triangle drawable.
        int backId = R.color.color_F5F5F6;
        int triangleId = R.drawable.triangle_up_f5f5f5;
        // The mode is read through the root view's context each time, so the popup keeps no mode
        // state of its own.
        switch (EpubHelper.getReadMode(moreBinding.getRoot().getContext())) {
            case 1:
                backId = R.color.color_1B1E20;
                triangleId = R.drawable.triangle_up_1b1e20;
                break;
            case 2:
                backId = R.color.read_bg1;
                triangleId = R.drawable.triangle_up_bg1;
                break;
            case 3:
                backId = R.color.read_bg2;
                triangleId = R.drawable.triangle_up_bg2;
                break;
            case 4:
                backId = R.color.read_bg3;
                triangleId = R.drawable.triangle_up_bg3;
                break;
        }
        moreBinding.linearParent.setBackgroundResource(backId);
        moreBinding.triangle.setImageResource(triangleId);
    }
}
