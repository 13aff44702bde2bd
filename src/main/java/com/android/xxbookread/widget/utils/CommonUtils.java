/*
 * Collects independent UI and data helpers that share no state. They wrap HTML fragments and
 * configure WebViews, color a name prefix, show badge counts, subtract decimals exactly, run an Rx
 * per-second countdown into four TextViews, parse a query string into a sorted map, read the
 * debuggable flag, and adjust TabLayout tab margins through reflection.
 */
package com.android.xxbookread.widget.utils;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.support.design.widget.TabLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.interfaces.TimeCountdownListener;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 常用工具
 */
public class CommonUtils {

    /**
     * 把 HTML 片段包成适配手机宽度的完整页面
     */
    public static String getHtmlData(String bodyHTML) {
        // The viewport meta makes the page render at device width without zoom, and the CSS caps
        // images at the container width so wide images do not scroll sideways.
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;} body{word-wrap:break-word;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void setupForWeriteActivities(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode fits pages that lack their own viewport meta
        // to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * 话题内容：前缀 name 及其后的冒号着主题色
     */
    public static SpannableStringBuilder getSquareSpannable(String content, String name, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Only the first occurrence of name is colored; if name is absent, the text is returned
        // unstyled.
        int start = content.indexOf(name);
        if (start >= 0) {
            // The +1 includes the character after the name: content "Tom:hi" with name "Tom"
            // colors indexes 0 to 4, which is "Tom:". The min keeps end in range when the name
            // ends the text.
            int end = Math.min(content.length(), start + name.length() + 1);
            builder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.color_fd882b)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 消息数角标：0 隐藏，超过 99 显示 99+
     */
    public static void setTextMessageCount(TextView textView, int count) {
        // Negative counts are hidden just like zero.
        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    /**
     * 精确减法 v1 - v2
     */
    public static double doubleSub(double v1, double v2) {
        // Going through Double.toString uses each value's shortest decimal form, so 0.3 - 0.1
        // gives 0.2 rather than 0.19999999999999998.
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 活动倒计时：time 为剩余秒数，每秒刷新天、时、分、秒
     */
    public static void initActivityTimeCountdown(final long time, final TextView tvDay, final TextView tvHour,
                                                 final TextView tvMinute, final TextView tvSecond,
                                                 final TimeCountdownListener listener) {
        // interval emits 0, 1, 2, … starting immediately, and take(time + 1) stops after the tick
        // equal to time. The display therefore counts down from time to 0 and then onComplete
        // fires; for example, time 2 shows 2, 1, 0.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The listener receives the Disposable so the caller can cancel the
                        // countdown, for instance when the page closes.
                        listener.onStart(d);
                    }

                    @Override
                    public void onNext(Long tick) {
                        // Example: left 90061 shows 01 day, 01 hour, 01 minute and 01 second
                        // (86400 + 3600 + 60 + 1). Days above 99 print with all their digits.
                        long left = time - tick;
                        tvDay.setText(String.format("%02d", left / 86400));
                        tvHour.setText(String.format("%02d", left % 86400 / 3600));
                        tvMinute.setText(String.format("%02d", left % 3600 / 60));
                        tvSecond.setText(String.format("%02d", left % 60));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        listener.onComplete();
                    }
                });
    }

    /**
     * 取出 GET 地址中的查询参数，按键名排序
     */
    public static Map<String, String> getValueByName(String url) {
        Map<String, String> map = new TreeMap<>();
        // Only the text after the first '?' is parsed, and a URL without '?' yields an empty map.
        int index = url.indexOf('?');
        if (index < 0) {
            return map;
        }
        for (String pair : url.substring(index + 1).split("&")) {
            int eq = pair.indexOf('=');
            // eq > 0 skips pairs that lack '=' or have an empty key. A later duplicate key
            // overwrites an earlier one, and values are stored without URL-decoding.
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    public static boolean isAppDebug() {
        ApplicationInfo info = UIUtils.getContext().getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 设置 TabLayout 指示器左右留白(dp)
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        try {
            // Reads TabLayout's private field "slidingTabIndicator" by reflection; if the field is
            // absent, the exception is caught below and the tabs stay unchanged.
            Field tabStrip = TabLayout.class.getDeclaredField("slidingTabIndicator");
            tabStrip.setAccessible(true);
            LinearLayout llTab = (LinearLayout) tabStrip.get(tabs);
            int left = DisplayUtils.dip2px(leftDip);
            int right = DisplayUtils.dip2px(rightDip);
            for (int i = 0; i < llTab.getChildCount(); i++) {
                View child = llTab.getChildAt(i);
                child.setPadding(0, 0, 0, 0);
                // Width 0 with weight 1 makes the tabs share the strip equally, and the margins
                // then inset each tab by the converted dp amounts after its own padding is
                // cleared.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
