/*
 * Data binding adapters that turn XML attributes into view calls: image loading through Glide and
 * GlideImageLoader, RecyclerView setup, click debouncing, text paint flags, banners, and text for
 * square list items. Every method is static and holds no state between calls. The only per-view
 * state is the timestamp pair each debounced click listener captures. Image adapters share one
 * rule: a string that starts with "http" is loaded as a URL, and any other non-empty string is
 * loaded as a local file path.
 */
package com.android.xxbookread.widget.utils;

import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.loadinglibrary.LoadingIndicatorView;
import com.android.loadinglibrary.indicators.BallSpinFadeLoaderIndicator;
import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.MultiTypeBindingAdapter;
import com.android.xxbookread.widget.giide.GlideBorderTransform;
import com.android.xxbookread.widget.giide.GlideImageLoader;
import com.android.xxbookread.widget.giide.GlideRoundTransform;
import com.android.xxbookread.widget.loopviewpage.AutoSwitchView;
import com.android.xxbookread.widget.manager.BannerManager;
import com.android.xxbookread.widget.retrofithelper.http.Url;
import com.android.xxbookread.widget.view.NumberRunningTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

/**
 * Data binding finds these methods through their BindingAdapter annotations. Overloads with the
 * same attribute name, such as onDisplayImage for String and int, are picked by the type of the
 * bound expression.
 */
public class DataBindingUtils {

    @BindingAdapter("adapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView view, RecyclerView.LayoutManager layout) {
        view.setLayoutManager(layout);
    }

    @BindingAdapter("onDisplayImage")
    public static void onDisplayImage(ImageView img, String url) {
        // The scale type is set before the empty check, so an empty or null url still switches to
        // FIT_XY but leaves the current drawable in place.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // "https" addresses also match this prefix. Anything else, such as "/sdcard/a.jpg", is
        // wrapped in a File and loaded from disk.
        if (url.startsWith("http")) {
            GlideImageLoader.onDisplayImage(img, url);
        } else {
            GlideImageLoader.onDisplayImage(img.getContext(), img, new File(url));
        }
    }

    @BindingAdapter("onBigGoodsImageDisplay")
    public static void onBigGoodsImageDisplay(ImageView img, String url) {
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.onBigGoodsImageDisplay(img, url);
    }

    @BindingAdapter("onDisplayImage")
    public static void onDisplayImage(ImageView img, int url) {
        img.setImageResource(url);
    }

    @BindingAdapter("onDisplayImageRadius")
    public static void onDisplayRadius(ImageView img, String url) {
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImageLoader.onDisplayRadius(img, url, R.dimen.dp_5);
    }

    @BindingAdapter("onImageRes")
    public static void onImageRes(ImageView img, int url) {
        img.setImageResource(url);
    }

    /**
     * 设置书籍 图片
     *
     * @param img
     */
    @BindingAdapter("onBookTypeImage")
    public static void onBookTypeImage(ImageView img, int url) {
        // Only type codes 1, 2 and 4 show an icon. Any other value, 0 or 3 for example, hides the
        // view with GONE so it takes no layout space.
        switch (url) {
            case 1:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.ic_mine_follow_details_book);
                break;
            case 2:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.ic_mine_follow_details_book_article);
                break;
            case 4:
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.drawable.ic_mine_follow_details_video);
                break;

            default:
                img.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置头像为圆角
     *
     * @param img
     */
    @BindingAdapter("onAvatarDisplayRound")
    public static void onAvatarDisplayRound(ImageView img, String url) {
        // An empty url skips loading entirely, so the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.onAvatarDisplayRound(img, url, null);
        }
    }


    /**
     * 设置作者头像为圆角
     *
     * @param img
     */
    @BindingAdapter("onAuthorAvatarDisplayRound")
    public static void onAuthorAvatarDisplayRound(ImageView img, String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.onAuthorAvatarDisplayRound(img, url, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
                    // The fallback is posted rather than started inside the callback, so the new
                    // request into the same ImageView begins only after the failed request's
                    // listener has returned.
                    img.post(new Runnable() {
                        @Override
                        public void run() {
                            // The fallback is the server's default author image, sized to dp_50
                            // and given the same round and border transforms as the else branch
                            // below.
                            int size = (int) DisplayUtils.getDimension(R.dimen.dp_50);
                            Glide.with(UIUtils.getContext())
                                    .load(Url.BASE_URL + "static/images/author_default.png")
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                            .dontAnimate()
                                            .override(size)
                                            .transforms(new GlideRoundTransform(img.getContext()), new GlideBorderTransform(DisplayUtils.getDimension(R.dimen.dp_0_5), UIUtils.getColor(R.color.gray_f2))))
                                    .into(img);
                        }
                    });
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // original request.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object o, Target target, DataSource dataSource, boolean b) {
                    return false;
                }
            });
        } else {
            // A missing url goes straight to the default author image, with no attempt to load an
            // empty address first.
            int size = (int) DisplayUtils.getDimension(R.dimen.dp_50);
            Glide.with(UIUtils.getContext())
                    .load(Url.BASE_URL + "static/images/author_default.png")
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .dontAnimate()
                            .override(size)
                            .transforms(new GlideRoundTransform(img.getContext()), new GlideBorderTransform(DisplayUtils.getDimension(R.dimen.dp_0_5), UIUtils.getColor(R.color.gray_f2))))
                    .into(img);
        }
    }

    /**
     * 初始化LoadingIndicatorView
     *
     * @param loadingIndicatorView
     */
    @BindingAdapter("initLoadingIndicatorView")
    public static void initLoadingIndicatorView(LoadingIndicatorView loadingIndicatorView,
                                                @ColorRes int loadingIndicatorColor) {
        loadingIndicatorView.setIndicatorColor(loadingIndicatorColor);
        // A new BallSpinFadeLoaderIndicator is created on every binding, so the indicator is
        // replaced each time the color expression changes.
        loadingIndicatorView.setIndicator(new BallSpinFadeLoaderIndicator());
    }

    @BindingAdapter(value = {"android:onClick", "android:clickable"}, requireAll = true)
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        // The listener is set first because View.setOnClickListener makes the view clickable.
        // Calling setClickable afterwards is what lets clickable=false take effect.
        setOnClick(view, clickListener);
        view.setClickable(clickable);
    }

    @BindingAdapter("android:onClick")
    public static void setOnClick(View view, final View.OnClickListener clickListener) {
        // The array is created once per binding and captured by the listener, so each view gets
        // its own click history. mHits[0] holds the previous click time and mHits[1] the latest.
        final long[] mHits = new long[2];
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shifting before storing the new time means a suppressed click still updates the
                // history, so a steady stream of fast taps keeps being suppressed.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Example: clicks at 1000 ms and 1200 ms leave mHits[0]=1000, which is not below
                // 900, so the second click is dropped and logged. A third click at 1600 ms has
                // mHits[0]=1200, which is below 1300, so it fires. The array starts at zero, so
                // the first click passes once uptime exceeds 300 ms.
                if (mHits[0] < (SystemClock.uptimeMillis() - 300)) {
                    clickListener.onClick(v);
                } else {
                    Logger.d("重复点击");
                }
            }
        });
    }


    @BindingAdapter("initBanner")
    public static void initBanner(AutoSwitchView autoSwitchView, int type) {
        // The view's context must be an AppCompatActivity, otherwise this cast throws
        // ClassCastException.
        BannerManager.getInstance().setBannerDataWithType((AppCompatActivity) autoSwitchView.getContext(), type, autoSwitchView);
    }

    @BindingAdapter("addTextBold")
    public static void addTextBold(TextView tv, boolean isFalseBold) {
        // Fake bold thickens the drawn glyphs through the Paint without changing the typeface.
        tv.getPaint().setFakeBoldText(isFalseBold);
    }

    @BindingAdapter("addTextViewUnderline")
    public static void addTextViewUnderline(TextView tv, boolean isFalseBold) {
        // setFlags replaces the paint's whole flag set rather than adding to it, so anti-aliasing
        // is switched back on right after.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);
    }

    @BindingAdapter("setImageViewSelect")
    public static void setImageViewSelect(View iv, boolean isSelect) {
        iv.setSelected(isSelect);
    }

    /**
     * @param recyclerView
     * @param list
     * @param itemPresenter
     */
    @BindingAdapter(requireAll = false,
            value = {"initRecyclerViewData",
                    "initRecyclerViewPresenter",
                    "initRecyclerViewLayoutManager",
                    "initRecyclerViewItemLayout"})
    public static void initRecyclerView(RecyclerView recyclerView, List list,
                                        BaseBindingItemPresenter itemPresenter,
                                        RecyclerView.LayoutManager layoutManager,
                                        int itemLayout) {
        // With requireAll=false, data binding passes null for any omitted object attribute and 0
        // for an omitted itemLayout. Every change to any of the four bound values builds a new
        // adapter and replaces the old one.
        MultiTypeBindingAdapter mAdapter = new MultiTypeBindingAdapter(recyclerView.getContext(), list, itemLayout);
        mAdapter.setItemPresenter(itemPresenter);
        // The layout manager is attached before the adapter.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * 设置文件圆角
     *
     * @param img
     */
    @BindingAdapter("onDisplayRoundFile")
    public static void onDisplayRoundFile(ImageView img, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                // Same URL-or-file rule as onDisplayImage, but nothing happens at all for an empty
                // url, and the scale type is left unchanged.
                GlideImageLoader.onDisplayRound(img.getContext(), img, url);
            } else {
                GlideImageLoader.onDisplayRound(img.getContext(), img, new File(url));
            }
        }
    }

    /**
     * 初始化滚动数据
     *
     * @param textView
     * @param text
     */
    @BindingAdapter("runtext")
    public static void setRunText(NumberRunningTextView textView, String text) {
        // Empty text is ignored, so the view keeps its previous content rather than being cleared.
        if (!TextUtils.isEmpty(text)) {
            textView.setContent(text);
        }
    }

    @BindingAdapter(requireAll = false,
            value = {"replaceStringRes",
                    "replaceStringText"})
    public static void onImageViewSelect(TextView tv, String replaceStringRes, Object replaceStringText) {
    }

    @BindingAdapter(requireAll = false,
            value = {"onImageViewSelect"})
    public static void onImageViewSelect(ImageView iv, boolean integer) {
        // The selected state lets a selector drawable on the ImageView pick its image.
        iv.setSelected(integer);
    }

    /**
     * 设置控件划上横线
     *
     * @param tv
     * @param text
     */
    @BindingAdapter(requireAll = false,
            value = {"onTextViewStrikeThru"})
    public static void onTextViewStrikeThru(TextView tv, Object text) {
        // As with the underline adapter, setFlags overwrites the paint's existing flags, including
        // anti-aliasing. The bound value itself is not read.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 设置消息数量
     *
     * @param tv
     * @param number
     */
    @BindingAdapter(requireAll = false,
            value = {"onTextMessageCount"})
    public static void onTextMessageCount(TextView tv, int number) {
        // Formatting of the count is left entirely to CommonUtils.setTextMessageCount.
        CommonUtils.setTextMessageCount(tv, number);
    }

    /**
     * 设置广场的数据内容
     *
     * @param tv
     * @param model_type
     */
    @BindingAdapter(requireAll = false,
            value = {"onSquareTextContent"})
    public static void onSquareTextContent(TextView tv, SquareListBean model_type) {
        CharSequence content;

        //Feed or ResourceComment
        if (model_type.model_type.equals("Feed") ||
                model_type.model_type.equals("ResourceComment")) {
            // Feed and ResourceComment items show model_data.feed_content as it is, with no type
            // prefix.
            content = model_type.model_data.feed_content;
        } else {
            String text_content1 = model_type.content;
            if (TextUtils.isEmpty(text_content1)) {
                text_content1 = "";
            }
            // Other types get the Chinese type name as a prefix. Example: model_type_zh "X" with
            // null content gives "X:". The prefix is passed again so getSquareSpannable can find
            // it within the full text.
            content = CommonUtils.getSquareSpannable(model_type.model_type_zh + ":" + text_content1, model_type.model_type_zh, tv);
        }
        tv.setText(content);
    }

    @BindingAdapter(requireAll = false,
            value = {"onSquareTextContent2"})
    public static void onSquareTextContent2(TextView tv, SquareListBean model_type) {
        // Unlike onSquareTextContent, every model type gets the prefix here, including Feed and
        // ResourceComment, and model_data is never read.
        String content = model_type.content;
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        content = model_type.model_type_zh + ":" + content;

        // Null content ends up as an empty string, so the text is never "X:null".
        tv.setText(CommonUtils.getSquareSpannable(content, model_type.model_type_zh, tv));
    }

}
