/*
 * Builds the bottom reader menu from a data-bound layout and wires its left-menu, previous, next
 * and settings buttons to one click handler, which switches on the MenuFunction tag that
 * registerFunction stored. When the seek bar is released, the page is checked against the
 * trial-read limit: the reader progress is set as a fraction, or update snaps the bar back. update
 * copies the reader's progress and maximum into the bar. The settings popup is created on first
 * use and reused after that.
 */
package com.galronor.readbox.epub.menu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galronor.readbox.MenuFunction;
import com.galronor.readbox.R;
import com.galronor.readbox.databinding.ViewReadEpubMenuBottomBinding;
import com.galronor.readbox.epub.EpubReadViewModel;
import com.galronor.readbox.epub.seekbar.BubbleSeekBar;

import org.geometerplus.android.fbreader.core.IEpubReader;

public class BottomMenuView extends AMenu implements IMenuDecorator, View.OnClickListener {
    private ViewReadEpubMenuBottomBinding viewBinding;
    private EpubReadViewModel epubReadViewModel;
    protected IEpubReader iEpubReader;
    private SettingPop popSetting;


    public BottomMenuView(Context context, IEpubReader iEpubReader, EpubReadViewModel epubReadViewModel) {
        this.iEpubReader = iEpubReader;
        this.epubReadViewModel = epubReadViewModel;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated without a parent, so the menu stays off screen until
        // bindParentView attaches its root.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_read_epub_menu_bottom, null, false);
        viewBinding.setViewModel(epubReadViewModel);
        viewBinding.executePendingBindings();

        // All four buttons share this object as their listener, and onClick tells them apart by
        // the tag that registerFunction put on each view.
        registerFunction(MenuFunction.LEFTMENU, this);
        registerFunction(MenuFunction.PREVIOUS, this);
        registerFunction(MenuFunction.NEXT, this);
        registerFunction(MenuFunction.SETTING, this);

        viewBinding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {
                if (iEpubReader == null) {
                    return;
                }

                // 判断数据是否超出试读范围
                if (!(iEpubReader.canReadByPage(i))) {
                    Log.w("", "超出试读范围");
                    // Resetting the bar from the reader's real progress undoes the drag, so the
                    // bar never rests on a page outside the permitted range.
                    update();
                    return;
                }

                // Progress is passed as a fraction of the bar maximum; for example, a release at
                // 30 on a bar with max 120 gives 0.25.
                iEpubReader.setProgress(v / bubbleSeekBar.getMax());
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
            }
        });
    }

    @Override
    public void bindParentView(ViewGroup parentView) {
        if (viewBinding != null && parentView != null) {
            parentView.addView(viewBinding.getRoot());
        }
    }

    @Override
    public void bindChildView(View childView) {

    }

    @Override
    public void update() {
        if (this.iEpubReader != null) {
            int progress = iEpubReader.getProgress();
            int max = iEpubReader.getMax();

            float maxBubbleSeekBar = viewBinding.seekBar.getMax();
            float maxBubble = max;
            // The bar config is rebuilt only when a value differs; for example, a reader at 12 of
            // 200 and a bar at 12 of 200 skips the rebuild.
            if (maxBubbleSeekBar != maxBubble || viewBinding.seekBar.getProgress() != progress) {
                viewBinding.seekBar.getConfigBuilder().max(maxBubble).progress(progress).build();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A view without a MenuFunction tag would give null here, and switching on a null enum
        // throws.
        MenuFunction tag = (MenuFunction) view.getTag();
        switch (tag) {
            case LEFTMENU://目录
                if (this.listener != null) {
                    this.listener.toggleLeftMenu();
                }
                break;
            case PREVIOUS://上一章
                if (iEpubReader != null) {

                }
                break;
            case NEXT://下一章
                if (iEpubReader != null) {}
                break;
            case SETTING://设置
                openSetting(this.viewBinding.setting);
                break;
        }
    }

    private void openSetting(View widget) {
        if (popSetting == null) {
            popSetting = new SettingPop(viewBinding.getRoot().getContext(), this.iEpubReader);
        }
        // The popup is shown only while it is hidden, so repeated taps on settings do not show it
        // twice.
        if (popSetting.isHide()) {
            popSetting.show(widget);
        }
    }


    /**
     * Returns true only when it closed an open settings popup, so the caller can tell whether the
     * event was used.
     */
    public boolean closeSettingPop() {
        if (popSetting != null && popSetting.isShowing()) {
            popSetting.dismiss();
            return true;
        }
        return false;
    }

    public BubbleSeekBar getSeekBar() {
        return this.viewBinding.seekBar;
    }

    @Override
    public View getMenuFunctionView(MenuFunction menuFunction) {
        if (menuFunction == null || this.viewBinding == null) {
            return null;
        }
        switch (menuFunction) {
            case LEFTMENU:
                return viewBinding.leftMenu;
            case PREVIOUS:
                return viewBinding.previous;
            case NEXT:
                return viewBinding.next;
            case SETTING:
                return viewBinding.setting;
        }
        return null;
    }
}
