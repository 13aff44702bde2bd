/*
 * Inflates a data-bound toolbar layout, fills the title, right text and right icon from XML
 * attributes, and hides right-side parts that were not given. A navigation click notifies an
 * optional MyToolbarViewListener first, then finishes the hosting Activity, which is found by
 * unwrapping the context. The right icon can also act as a share button: the static helper stores
 * a ShareInfoBean, and onRightImageClick opens the share fragment with it only when no listener is
 * set, because a listener takes precedence over both right-side clicks.
 */
package com.android.xxbookread.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.bean.ShareShowBean;
import com.android.xxbookread.databinding.ViewMyToolsbarBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.FragmentManager;

/**
 * 页面顶部的标题栏：左侧返回(结束页面)，中间标题，右侧可选的文字和图片按钮
 */
public class MyToolbarView extends FrameLayout {

    private ViewMyToolsbarBinding mBinding;
    private MyToolbarViewListener mListener;
    private ShareInfoBean mShareInfo;

    public MyToolbarView(Context context) {
        this(context, null);
    }

    public MyToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_my_toolsbar, this, true);
        // Gives the layout a reference to this view so its bindings can reach the view's public
        // methods.
        mBinding.setView(this);
        mBinding.myToolbar.setNavigationIcon(R.mipmap.nav_bar_back_black);
        mBinding.myToolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The listener is told first but cannot prevent the finish that follows.
                    mListener.onLeftArrowClick();
                }
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // The layout gives the title, the right-hand text and the right-hand icon; a part it leaves
        // out stays hidden until a caller shows it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyToolbarView);
        mBinding.tvTitle.setText(typedArray.getString(R.styleable.MyToolbarView_titleText));
        mBinding.tvRight.setText(typedArray.getString(R.styleable.MyToolbarView_rightText));
        // tvRight.length() is the text length, so a missing or empty rightText attribute hides the
        // right text.
        setRightTextViewVisibility(mBinding.tvRight.length() > 0);
        int rightImage = typedArray.getResourceId(R.styleable.MyToolbarView_rightImage, 0);
        if (rightImage != 0) {
            mBinding.ivRight.setImageResource(rightImage);
        }
        // getResourceId returns 0 when the attribute is absent, and that hides the image.
        setRightImageViewVisibility(rightImage != 0);
        typedArray.recycle();
    }

    private Activity getActivity() {
        Context context = getContext();
        // A view's context may be a wrapper such as ContextThemeWrapper, so the chain of base
        // contexts is walked until an Activity appears. Reaching a context that is not a wrapper
        // ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 有分享内容时显示右侧分享按钮，点击打开分享弹窗
     */
    public static void onToolbarShareInfo(MyToolbarView toolbarView, ShareInfoBean shareInfo) {
        toolbarView.mShareInfo = shareInfo;
        // A null shareInfo hides the icon and clears the stored info, so a later click opens
        // nothing unless a listener is set.
        toolbarView.setRightImageViewVisibility(shareInfo != null);
        if (shareInfo != null) {
            // Sets the share drawable as the image view's background rather than its src, so a
            // rightImage src given in XML still draws on top.
            toolbarView.setRightImageBackgroundResource(R.drawable.ic_black_share);
        }
    }

    public void setTitleText(String title) {
        mBinding.tvTitle.setText(title);
    }

    public TextView getTitleView() {
        return mBinding.tvTitle;
    }

    public void setMyToolbarViewListener(MyToolbarViewListener listener) {
        mListener = listener;
    }

    public void setRightTextViewVisibility(boolean visible) {
        mBinding.tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightImageViewVisibility(boolean visible) {
        mBinding.ivRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightImageBackgroundResource(int resId) {
        mBinding.ivRight.setBackgroundResource(resId);
    }

    public void onRightImageClick() {
        if (mListener != null) {
            mListener.onRightImageClick();
        } else if (mShareInfo != null && getActivity() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) getActivity();
            FragmentManager.getShareFragment(activity, mShareInfo, ShareShowBean.getShareBookDetailsShowBean())
                    .show(activity.getSupportFragmentManager());
        }
    }

    public void onRightTextClick() {
        // Without a listener, clicks on the right text do nothing.
        if (mListener != null) {
            mListener.onRightTextClick();
        }
    }
}
