/*
 * Static helpers that push values into Android views: HTML or price text, selection state, text
 * colour by a type code, and images from URLs or resource ids. URL images load through Glide and
 * show a loading placeholder while fetching. When the URL is null or empty, most of the loaders
 * set a default image straight away and do not start a load.
 */
package com.galronor.readbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.chrisbanes.photoview.PhotoView;

import java.math.BigDecimal;

public class BindingAdapterConfig {

    private static final String TAG = "BindingAdapterConfig";

    public static void setEditWatcher(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public static void setPhotoView(PhotoView view, Bitmap viewBitmap) {
        view.setImageBitmap(viewBitmap);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setImageUrl(PhotoView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            // The target size is 1.5 times the screen, e.g. a 1080x1920 screen gives an override
            // of 1620x2880, which leaves extra pixels for zooming; fitCenter scales within those
            // bounds and keeps the aspect ratio.
            int height = (int) (getScreenHeight(imageView.getContext()) * 1.5f);
            int width = (int) (getScreenWidth(imageView.getContext()) * 1.5f);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.loading_holder)
                    .error(R.mipmap.ic_default)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(width, height).fitCenter();

            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The bitmap is set straight on the PhotoView; a null resource shows
                            // ic_default instead.
                            if (resource != null) {
                                imageView.setImageBitmap(resource);
                            }
                            else {
                                imageView.setImageResource(R.mipmap.ic_default);
                            }
                        }
                    });
        }
        else {
            imageView.setImageResource(R.mipmap.ic_default);
        }
    }

    public static void setViewSelected(View view, boolean isViewSelected) {

        view.setSelected(isViewSelected);
    }

    public static void setHtmlText(View view, String text) {
        // Views that are not a TextView are left unchanged; null or empty text clears the view.
        if (view instanceof TextView) {
            if (!TextUtils.isEmpty(text))
                ((TextView) view).setText(Html.fromHtml(text));
            else
                ((TextView) view).setText("");
        }
    }

    public static void setLoadImageNormal(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.loading_holder)
                    .error(R.mipmap.ic_default);

            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
        else imageView.setImageResource(R.mipmap.ic_default);
    }

    public static void setLoadImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.loading_holder)
                    .error(R.mipmap.ic_default);

            // asBitmap decodes to a static bitmap, so an animated GIF shows only its first frame,
            // unlike setLoadImageNormal.
            Glide.with(imageView.getContext())
                    .asBitmap().load(url).apply(options).into(imageView);
        }
        else imageView.setImageResource(R.mipmap.ic_default);
    }

    public static void setloadRoundnessImage(ImageView imageView, String url) {
        // No rounding transform is applied, only fitCenter and a cross-fade. An empty url is still
        // passed to Glide as an empty string instead of a default resource.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.loading_holder)
                .fitCenter();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        }
        else
            Glide.with(imageView.getContext()).load("").apply(options).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void setPublisherImage(ImageView imageView, String url) {

        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.loading_holder);

            // An empty url falls back to ic_publisher_default rather than the ic_default used by
            // the other loaders.
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .apply(options)
                    .load(url)
                    .into(imageView);
        }

        else imageView.setImageResource(R.mipmap.ic_publisher_default);
    }

    public static void setLoadImage(ImageView imageView, int imgId) {
        // An id of 0 names no resource, so ic_default is shown instead; setLoadIcon does no such
        // check.
        if (imgId == 0) {
            imageView.setImageResource(R.mipmap.ic_default);
        }
        else imageView.setImageResource(imgId);

    }

    public static void setLoadIcon(ImageView imageView, int imgId) {
        imageView.setImageResource(imgId);
    }

    public static void setCurrentPrice(TextView view, BigDecimal bigDecimal) {
        // Uses BigDecimal.toString, which can print exponent form, e.g. new BigDecimal("1E+3")
        // shows "¥1E+3"; a null value throws.
        view.setText("¥" + bigDecimal.toString());
    }

    public static void setIconType(TextView view, int type) {

        // 0 gives red, 2 gives light grey from a literal colour, and 1 or any other value gives
        // the 666666 resource colour.
        switch (type) {
            case 0:
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.red));
                break;
            case 1:
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.txt_color_666666));
                break;
            case 2:
                view.setTextColor(Color.parseColor("#bbbbbb"));
                break;
            default:
                view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.txt_color_666666));
                break;
        }

    }
}
