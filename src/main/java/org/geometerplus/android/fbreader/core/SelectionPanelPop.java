/*
 * Shows a small floating panel with copy and search buttons next to the current text selection in
 * the reader. The constructor inflates the panel, fixes the window size to the measured content
 * and registers the popup as the click listener of both buttons. show asks EpubHelper.setLocation
 * for the selection bounds and places the window from them. Tapping either button dismisses the
 * popup; copy first hands the selection to EpubHelper.copyText.
 */
package org.geometerplus.android.fbreader.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.ui.android.R;

public class SelectionPanelPop extends SpecialPopupWindow implements View.OnClickListener {
    private LinearLayout text_copy;
    private LinearLayout text_search;
    private FBReaderApp fBReaderApp;
    private BaseEpubReadFragment.IReadListener iReadListener;
    private Activity activity;
    public SelectionPanelPop(Context context,FBReaderApp fBReaderApp,BaseEpubReadFragment.IReadListener iReadListener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //这2行初始化数据
        this.fBReaderApp = fBReaderApp;
        this.iReadListener=iReadListener;
        // The cast requires the passed Context to be an Activity; any other Context throws
        // ClassCastException while constructing.
        activity = (Activity) context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_read_selection_panel, null);
        text_copy = contentView.findViewById(R.id.copy);
        text_search = contentView.findViewById(R.id.search);


        text_copy.setOnClickListener(this);
        text_search.setOnClickListener(this);

        // Measured before display so setHeight and setWidth below receive the content's size; the
        // window keeps those sizes afterwards.
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        setHeight(contentView.getMeasuredHeight());
        setWidth(contentView.getMeasuredWidth());

        setAnimationStyle(R.style.popupwindow_to_top);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.copy){
            EpubHelper.copyText(activity,fBReaderApp);
        }
        dismiss();
    }

    public void show(View view) {
        int[] temp = new int[2];
        view.getLocationOnScreen(temp);
        int x = temp[0];
        int y = temp[1];
        List<Integer> list = new ArrayList<Integer>();
        // setLocation fills the list; exactly four entries are read as left, top, right, bottom,
        // and any other size falls back to all zeros.
        EpubHelper.setLocation(fBReaderApp, list);
        int left;
        int right;
        int top_;
        int bottom_;
        int xOff = 0; // 可以自己调整偏移
        int yOff = 0; // 可以自己调整偏移
        if(list.size()==4){
            left=list.get(0);
            top_=list.get(1);
            right=list.get(2);
            bottom_=list.get(3);
        }else{
           left=0;
           top_=0;
           right=0;
           bottom_=0;
        }
        //避免当前view在屏幕下方时盖住选中内容
        int screenHeight=view.getHeight();
        // When no usable top is given, the y position comes from right and bottom instead: with
        // right 300, bottom 900 and height 1000, 1200 exceeds 1000 so top_ becomes 500; with
        // bottom 500 it stays at right, 300.
        if(top_<=0){
          if(right+bottom_>screenHeight){
              top_=screenHeight/2;
          }else {
              top_=right;
          }
        }
        // x is offset from the anchor's on-screen x, but y uses top_ directly without adding the
        // anchor's on-screen y.
        showAtLocation(view, Gravity.NO_GRAVITY, x + left + xOff, top_ + yOff);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
