/*
 * A RelativeLayout that holds up to four page-state children (content, loading, empty and retry)
 * and keeps one of them visible at a time. The setters either inflate a layout id or take a ready
 * view. Each one removes the child previously stored in that slot, adds the new view and stores
 * it. The custom-message helpers inflate a layout, fill in its text and image, then hand the view
 * to those setters. Every show method routes to showView, which makes the chosen view visible and
 * hides the other three, posting the switch to the UI thread when called from another thread.
 */
package com.android.xxbookread.widget.pagemanage;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;

public class PageLayout extends RelativeLayout {

    private static final String TAG = "PageLayout";

    private View mContentView;
    private View mEmptyView;
    private View mLoadingView;
    private View mRetryView;
    private LayoutInflater mInflater;

    public PageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflater is kept so every setter that takes a layout id can reuse it.
        this.mInflater = LayoutInflater.from(context);
    }

    public PageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PageLayout(Context context) {
        this(context, null);
    }

    /** 判断是否为主线程*/
    private boolean isMainThread() {
        // A thread without a Looper gets null from myLooper, which never equals the main looper,
        // so such callers take the post branch.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void showLoading() {
        // Off the main thread the switch is posted, and the field is read only when the runnable
        // runs, so a loading view replaced in between is the one shown.
        if (isMainThread())
            showView(this.mLoadingView);
        else {
            post(new Runnable() {
                @Override
                public void run() {
                    showView(PageLayout.this.mLoadingView);
                }
            });
        }
    }

    public void showRetry() {
        // Same dispatch as showLoading, applied to the retry slot.
        if (isMainThread())
            showView(this.mRetryView);
        else {
            post(new Runnable() {
                @Override
                public void run() {
                    showView(PageLayout.this.mRetryView);
                }
            });
        }
    }

    public void showContent() {
        if (isMainThread())
            showView(this.mContentView);
        else {
            post(new Runnable() {
                @Override
                public void run() {
                    showView(PageLayout.this.mContentView);
                }
            });
        }
    }

    public void showEmpty() {
        if (isMainThread())
            showView(this.mEmptyView);
        else {
            post(new Runnable() {
                @Override
                public void run() {
                    showView(PageLayout.this.mEmptyView);
                }
            });
        }
    }

    /**
     * 控制当前View的显示
     *
     * @param view view
     */
    private void showView(View view) {
        // Showing a state whose view was never set does nothing, so the current state stays on
        // screen.
        if (view == null) {
            return;
        }
        // Only GONE is undone here; a layout set to INVISIBLE stays invisible while its children
        // switch.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        // Views are matched by identity in this order, so if one view sat in two slots the earlier
        // branch would win. Example: showLoading with no retry view set makes loading visible and
        // hides content and empty, while the null check skips retry.
        if (view == mLoadingView) {
                mLoadingView.setVisibility(VISIBLE);

                if (mRetryView != null)
                    this.mRetryView.setVisibility(GONE);
                if (mContentView != null)
                    this.mContentView.setVisibility(GONE);
                if (mEmptyView != null)
                    this.mEmptyView.setVisibility(GONE);

                return;

        } else if (view == mRetryView) {
            mRetryView.setVisibility(VISIBLE);

            if (mLoadingView != null)
                this.mLoadingView.setVisibility(GONE);
            if (mContentView != null)
                this.mContentView.setVisibility(GONE);
            if (mEmptyView != null)
                this.mEmptyView.setVisibility(GONE);

            return;
        } else if (view == mContentView) {
            mContentView.setVisibility(VISIBLE);

            if (mLoadingView != null)
                this.mLoadingView.setVisibility(GONE);
            if (mRetryView != null)
                this.mRetryView.setVisibility(GONE);
            if (mEmptyView != null)
                this.mEmptyView.setVisibility(GONE);

            return;
        } else if (view == mEmptyView) {
            mEmptyView.setVisibility(VISIBLE);

            if (mLoadingView != null)
                this.mLoadingView.setVisibility(GONE);
            if (mRetryView != null)
                this.mRetryView.setVisibility(GONE);
            if (mContentView != null)
                this.mContentView.setVisibility(GONE);

            return;
        }
    }

    /**
     * 设置正常内容 Layout
     *
     * @param layoutId 资源Id
     * @return contentView
     */
    public View setContentView(int layoutId) {
        // Inflating against this parent with attachToRoot false gives the view RelativeLayout
        // params without adding it; setContentView(View) then adds it.
        View view = mInflater.inflate(layoutId, this, false);
        return setContentView(view);
    }

    /**
     * 设置正在加载页面 Layout
     *
     * @param layoutId 资源Id
     * @return loadingView
     */
    public View setLoadingView(int layoutId) {
        View view = mInflater.inflate(layoutId, this, false);
        return setLoadingView(view);
    }

    public View setEmptyView(int layoutId) {
        View view = mInflater.inflate(layoutId, this, false);
        return setEmptyView(view);
    }

    public View setRetryView(int layoutId) {
        View view = mInflater.inflate(layoutId, this, false);
        return setRetryView(view);
    }

    /**
     * 设置正在加载页面 View
     *
     * @param contentView contentView
     * @return contentView
     */
    public View setLoadingView(View contentView) {
        // The previous loading view is removed so that each slot maps to at most one child.
        View old = this.mLoadingView;
        // The new view goes through data binding before it is attached; the returned binding
        // object is not kept.
        DataBindingUtil.bind(contentView);

        removeView(old);
        // A newly added child keeps whatever visibility it was inflated with, so call a show
        // method afterwards to return to a single visible state.
        addView(contentView);

        this.mLoadingView = contentView;
        return this.mLoadingView;
    }

    /**
     * 设置无数据页面View
     *
     * @param contentView contentView
     * @return contentView
     */
    public View setEmptyView(View contentView) {
        removeView(this.mEmptyView);
        addView(contentView);
        this.mEmptyView = contentView;
        return this.mEmptyView;
    }

    /**
     * 设置点击重试 View
     *
     * @param contentView contentView
     * @return contentView
     */
    public View setRetryView(View contentView) {
        removeView(this.mRetryView);
        addView(contentView);
        this.mRetryView = contentView;
        return this.mRetryView;
    }

    /**
     * 设置正常内容 View
     *
     * @param contentView contentView
     * @return contentView
     */
    public View setContentView(View contentView) {
        View old = this.mContentView;
        if (old != null) {
            // Replacing an existing content view is allowed, but it is logged as a warning.
            Log.w(TAG, "you have already set a retry view and would be instead of this new one.");
        }
        removeView(old);

        this.addView(contentView);

        this.mContentView = contentView;
        return this.mContentView;
    }

    public View getRetryView() {
        return mRetryView;
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    public View getContentView() {
        return mContentView;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * 设置自定义的空页面提示信息 Layout
     */
    public View setEmptyCustomMessageLayout(int layoutId, String message) {
        // Passing 0 as the image keeps whatever image the inflated layout already defines.
        return setCustomEmptyMessage(layoutId, message, 0);
    }

    /**
     * 设置自定义的网络异常页面提示信息 Layout
     */
    public View setRetryCustomMessageViewLayout(int layoutId, String message) {
        return setCustomRetryMessage(layoutId, message);
    }

    /**
     * 设置自定义的加载页面提示信息 Layout
     */
    public View setLoadingCustomMessageLayout(int layoutId, String message) {
        return setCustomLodingMessage(layoutId, message);
    }

    /**
     * 设置当前的空页面提示信息
     */
    public View setCurrentEmptyMessageLayout(String message) {
        // Uses PageManager's default empty layout, so that layout must contain the ids that
        // setCustomEmptyMessage looks up.
        return setCustomEmptyMessage(PageManager.BASE_EMPTY_LAYOUT_ID, message, 0);
    }

    /**
     * 设置当前的空页面提示信息
     */
    public View setCurrentEmptyMessageLayout(String message, int resId) {
        return setCustomEmptyMessage(PageManager.BASE_EMPTY_LAYOUT_ID, message, resId);
    }

    /**
     * 设置当前的网络异常页面提示信息
     */
    public View setCurrentRetryMessageViewLayout(int image, String message) {
        // Rebuilds the retry view from PageManager's default retry layout, applying the given
        // image and message.
        return setCustomRetryMessage(PageManager.BASE_RETRY_LAYOUT_ID, image, message);
    }

    /**
     * 设置当前的加载页面提示信息
     */
    public View setCurrentLoadingMessageLayout(String message) {
        return setCustomLodingMessage(PageManager.BASE_LOADING_LAYOUT_ID, message);
    }


    private View setCustomRetryMessage(int layoutId, String errorMsg) {
        View retryView = mInflater.inflate(layoutId, this, false);

        // The layout must contain a TextView with id tv_error_msg; otherwise findViewById returns
        // null and setText throws.
        TextView errorMessageTextView = (TextView) retryView.findViewById(R.id.tv_error_msg);
        errorMessageTextView.setText(errorMsg);

        return this.setRetryView(retryView);
    }

    private View setCustomRetryMessage(int layoutId, int errorImageResId, String errorMsg) {
        View retryView = mInflater.inflate(layoutId, this, false);
        // Only a positive resource id replaces the image, so 0 or a negative value keeps the
        // layout's default. This layout must also contain iv_error_image.
        if (errorImageResId > 0) {
            ImageView imageView = (ImageView) retryView.findViewById(R.id.iv_error_image);
            imageView.setImageResource(errorImageResId);
        }
        TextView errorMessageTextView = (TextView) retryView.findViewById(R.id.tv_error_msg);
        // A null or empty message falls back to a fixed failure text instead of keeping the
        // layout's own text.
        if (TextUtils.isEmpty(errorMsg)) {
            errorMessageTextView.setText("页面加载失败");
        } else {
            errorMessageTextView.setText(errorMsg);
        }

        return this.setRetryView(retryView);
    }

    /** 加载提示信息不会显示，只替换加载页面 */
    private View setCustomLodingMessage(int layoutId, String loadingMsg) {
        View loadingView = mInflater.inflate(layoutId, this, false);

        return this.setLoadingView(loadingView);
    }

    private View setCustomEmptyMessage(int layoutId, String emptyMsg, int resId) {
        View emptyView = mInflater.inflate(layoutId, this, false);

        TextView emptyMsgTextView = (TextView) emptyView.findViewById(R.id.tv_empty_msg);
        // Unlike the retry helper, a null or empty message leaves the layout's own text untouched.
        if (!TextUtils.isEmpty(emptyMsg)) {
            emptyMsgTextView.setText(emptyMsg);
        }

        View reload = emptyView.findViewById(R.id.ll_reload);
        // The reload area is forced visible on every empty view built here, whatever the layout
        // declares.
        reload.setVisibility(VISIBLE);

        ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_image);
        // Any non-zero id, negative ones included, replaces the image; 0 keeps the layout's
        // default.
        if (resId != 0) {
            imageView.setImageResource(resId);
        }

        // The filled view replaces the current empty view and is also what getEmptyView returns
        // from now on.
        return this.setEmptyView(emptyView);
    }

}
