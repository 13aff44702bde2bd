/*
 * Bottom popup for reading settings: a brightness bar, five background-mode buttons and three
 * font-size buttons. Each control forwards to the IEpubReader given at construction. The inflated
 * layout receives this popup as its binding variable, and the background mode and brightness are
 * read from and saved through EpubHelper.
 */
package com.galronor.readbox.epub.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.galronor.readbox.R;
import com.galronor.readbox.databinding.ViewReadEpubPopSettingBinding;

import org.geometerplus.android.fbreader.core.EpubHelper;
import org.geometerplus.android.fbreader.core.IEpubReader;
import org.geometerplus.android.fbreader.core.SpecialPopupWindow;

/**
 * 菜单设置弹窗
 */
public class SettingPop extends SpecialPopupWindow
{

    private ViewReadEpubPopSettingBinding settingBinding;

    private IEpubReader iEpubReader;

    private SeekBar seekBar;

    /**
     * Stays -1 until the first progress callback. After that, show reuses the last value instead
     * of re-reading the saved one.
     */
    private int currentBrightness = -1;

    public SettingPop(final Context context, final IEpubReader iEpubReader)
    {
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, the same height set again just
        // below.
        super(ViewGroup.LayoutParams.MATCH_PARENT, -2);
        this.iEpubReader = iEpubReader;
        settingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_read_epub_pop_setting, null, false);
        settingBinding.setSettingPop(this);
        seekBar = settingBinding.seekBar;
        setContentView(settingBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); //高度
        setAnimationStyle(R.style.popupwindow_to_top);
        setTouchable(true);
        setOutsideTouchable(true);
        // A transparent background drawable is set so that outside touches can dismiss the popup
        // on older Android versions.
        setBackgroundDrawable(new ColorDrawable(0));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Only a drag by the user turns off follow-system brightness. Progress set from
                // code keeps the current setting.
                if (fromUser) //如果是手动操作，更改状态
                {
                    iEpubReader.setFollowSystem(false);
                }

                currentBrightness = progress;
                // The constructor's context must be an Activity, or this cast throws on the first
                // progress change.
                iEpubReader.setReadLight((Activity) context, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });
        // Starts from the saved brightness. The listener runs here only if this value differs from
        // the bar's current progress.
        seekBar.setProgress(EpubHelper.getReadLight(context));
    }

    public void onColorClick(View view)
    {
        // 0 白色，1 夜间，2-4 背景1-3
        int bgType = 0;

        // View ids map to modes: white is 0, night is 1, and bg1 to bg3 are 2 to 4. Any other view
        // falls back to 0.
        if (view.getId() == settingBinding.bgWhite.getId())
        {
            bgType = 0;
        }
        else if (view.getId() == settingBinding.bg1.getId())
        {
            bgType = 2;
        }
        else if (view.getId() == settingBinding.bg2.getId())
        {
            bgType = 3;
        }
        else if (view.getId() == settingBinding.bg3.getId())
        {
            bgType = 4;
        }
        else if (view.getId() == settingBinding.bgNight.getId())
        {
            bgType = 1;
        }

        final int backgroundColor = bgType;

        if (null != iEpubReader)
        {
            iEpubReader.setReaderBackgroundColor(backgroundColor, new IEpubReader.IEpubBackgroundListener()
            {
                @Override
                public void onBackgroundChanged(boolean isSuccess)
                {
                    // The highlight and the saved mode change only when the reader reports
                    // success, so a failed switch keeps the old selection.
                    if (isSuccess)
                    {
                        //保存当前的模式
                        updateColorSelection(backgroundColor);
                        EpubHelper.setReadMode(settingBinding.getRoot().getContext(), backgroundColor);
                    }
                }

            });
        }
    }

    public void show(View parent)
    {
        // The buttons are refreshed from the saved mode each time the popup opens.
        updateColorSelection(EpubHelper.getReadMode(settingBinding.getRoot().getContext()));
        //如果亮度未发生更改，则更新，如果修改过，则按之前的进行更新
        if (currentBrightness == -1)
        {
            seekBar.setProgress(EpubHelper.getReadLight(settingBinding.getRoot().getContext()));
        }
        else
        {
            seekBar.setProgress(currentBrightness);
        }

        // The parent view must belong to an Activity. The popup is shown at the bottom of the
        // window's decor view rather than beside the parent.
        Activity activity = (Activity) parent.getContext();
        if (activity != null)
        {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 切换背景后，需要更新底部控件的状态
     */
    public void updateColorSelection(int readMode)
    {
        if (null == settingBinding)
        {
            return;
        }

        // All five buttons are cleared first so that exactly one stays selected.
        settingBinding.bgWhite.setSelected(false);
        settingBinding.bg1.setSelected(false);
        settingBinding.bg2.setSelected(false);
        settingBinding.bg3.setSelected(false);
        settingBinding.bgNight.setSelected(false);

        @ColorRes int bgColorId = R.color.color_F5F5F6;
        // For example, mode 3 selects bg2 and tints the panel with read_bg2. An unknown mode
        // behaves like mode 0.
        switch (readMode)
        {
            case 0:
                settingBinding.bgWhite.setSelected(true);

                break;

            case 1:

                settingBinding.bgNight.setSelected(true);
                bgColorId = R.color.color_1B1E20;
                break;

            case 2:

                settingBinding.bg1.setSelected(true);
                bgColorId = R.color.read_bg1;
                break;

            case 3:

                settingBinding.bg2.setSelected(true);
                bgColorId = R.color.read_bg2;
                break;

            case 4:

                settingBinding.bg3.setSelected(true);
                bgColorId = R.color.read_bg3;
                break;

            default:
                settingBinding.bgWhite.setSelected(true);

                break;
        }
        settingBinding.settingParent.setBackgroundResource(bgColorId);
    }

    public void onSizeSettingClick(View view)
    {
        if (iEpubReader != null)
        {
            // The minus and plus callbacks ignore the reported percentage, and the default button
            // resets the size. Nothing happens when there is no reader.
            if (view.getId() == settingBinding.sizeMinus.getId())
            {
                iEpubReader.setFontDecrease(new EpubHelper.FontChangeSize()
                {
                    @Override
                    public void fontSizeChange(String percentage)
                    {

                    }
                });
            }
            else if (view.getId() == settingBinding.sizePlus.getId())
            {
                iEpubReader.setFontIncrease(new EpubHelper.FontChangeSize()
                {
                    @Override
                    public void fontSizeChange(String percentage)
                    {

                    }
                });
            }
            else if (view.getId() == settingBinding.sizeDefault.getId())
            {
                iEpubReader.setFontSizeDefault();
            }
        }
    }
}
