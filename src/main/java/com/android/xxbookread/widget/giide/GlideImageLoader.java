/*
 * Static helpers that start Glide loads into ImageViews, pairing a source (URL string, Uri,
 * drawable resource id or File) with RequestOptions and, in some variants, a bitmap transformation
 * or a RequestListener. Most variants get their options from getRequestOptions, which sets loading
 * and error drawables, RESOURCE disk caching, centerCrop and no animation; the others swap in
 * other drawables or chain round, corner, border or blur transforms. The Context passed to
 * Glide.with differs by method (the view's own, the caller's, or UIUtils.getContext()), which
 * decides the lifecycle Glide ties the request to. Most display methods return early on a null
 * ImageView.
 */
package com.android.xxbookread.widget.giide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class GlideImageLoader {
  private static GlideImageLoader _singleInstance;

  public static void onDisplayGifUrl(ImageView imageView, String url) {
    // Passes a null Context; the overload below takes Glide's context from the ImageView, so the
    // null never reaches Glide.
    onDisplayGifUrl(null, imageView, url);
  }

  public static void onDisplayGifUrl(Context context,  final ImageView imageView, String url) {
    // Sizes the decode to fit within 240x240 through override plus fitCenter, and caches only the
    // transformed resource on disk.
    RequestOptions requestOptions =
        new RequestOptions().override(240, 240).error(R.drawable.ic_image_error).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.ic_image_loading);
    requestOptions.fitCenter().dontAnimate();

    // The custom target receives the Drawable itself, which lets the callback set the GIF loop
    // count and start playback by hand.
    Glide.with(imageView.getContext())
        .load(Uri.parse(url))
        .apply(requestOptions)
        .into(new SimpleTarget<Drawable>() {
            /**
             * A method that will be called when the resource load has finished.
             *  @param resource the loaded resource.
             * @param transition
             */
            @Override public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
              // Only a GifDrawable is shown; any other Drawable the load yields is dropped and the
              // view is not updated.
              if (resource instanceof GifDrawable) {
                final  GifDrawable drawable = (GifDrawable) resource;
                // Limits the animation to two loops.
                drawable.setLoopCount(2);
                // Setting the drawable on the view first makes the view its callback, so frames
                // started by start() can invalidate and redraw it.
                imageView.setImageDrawable(resource);
                drawable.start();
              }
            }
          });
  }

  /**
   * 显示图片
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onDisplayImage(ImageView imageView, String url) {
    if (imageView == null) return;

    // thumbnail(0.55f) runs a second load sized at 55% of the target and shows it until the full
    // image is ready; for a 400x400 view that is a 220x220 preview.
    Glide.with(imageView.getContext())
        .load(url)
        .thumbnail(0.55f)
        .apply(getRequestOptions())
        .into(imageView);
  }

  public static void onDisplayImage(ImageView imageView, int resId) {
    if (imageView == null) return;

    // Same request as the URL overload, with an Android drawable resource id as the source.
    Glide.with(imageView.getContext())
        .load(resId)
        .thumbnail(0.55f)
        .apply(getRequestOptions())
        .into(imageView);
  }

  /**
   * 获取RequestOptions
   *
   * @return
   */
  public static RequestOptions getRequestOptions() {

    // Default drawables shared by every caller that does not supply its own.
    int loadingImg = R.drawable.ic_image_loading;
    int errorImg = R.drawable.ic_image_error;

    return getRequestOptions(loadingImg, errorImg);
  }

  public static RequestOptions getRequestOptions(int loadingImg, int errorImg) {
    // Returns a new RequestOptions on each call, so callers can chain transform() onto it without
    // changing the options held by other requests.
    return new RequestOptions().error(errorImg)
    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .placeholder(loadingImg)
        .centerCrop()
        .dontAnimate();
  }

  /**
   * 显示图片
   * @param imageView
   * @param file
   */
  public static void onDisplayImage(Context context, ImageView imageView, File file) {
    if (imageView == null) return;
    // Unlike the URL and resource-id overloads, no thumbnail pass is requested for a File.
    Glide.with(imageView.getContext())
            .load(file)
            .apply(getRequestOptions())
            .into(imageView);
  }

  /**
   * 显示图片
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onDisplayImage(Context context, ImageView imageView, String url, RequestListener listener) {
    if (imageView == null) return;
    // No placeholder or error drawable is set here; results and failures reach the caller only
    // through the listener. Glide is bound to the passed context, not the view's.
    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
    Glide.with(context)
        .load(url)
        .apply(options.dontAnimate())
        .listener(listener)
        .into(imageView);
  }

  /**
   * 显示图片
   *
   * @param imageView
   * @param url 图片地址
   * @param loadingImg 加载时显示的图片id
   **/
  public static void onDisplayImage(ImageView imageView, String url, int loadingImg) {
    if (imageView == null) return;

    // Only the loading drawable is chosen by the caller; the error drawable stays the shared
    // default.
    int errorImg = R.drawable.ic_image_error;
    Glide.with(imageView.getContext())
            .load(url)
            .apply(getRequestOptions(loadingImg, errorImg))
            .thumbnail(0.55f)
            .into(imageView);
  }

  /**
   * 显示图片
   *
   * @param imageView
   * @param url 图片地址
   * @param loadingImg 加载时显示的图片id
   * @param errorImg 加载失败时显示的图片id
   */
  public static void onDisplayImage(ImageView imageView, String url, int loadingImg, int errorImg) {
    if (imageView == null) return;

    // Delegation target for onBannerDisplayImage and onBigGoodsImageDisplay, which only pick the
    // drawable pair.
    Glide.with(imageView.getContext())
        .load(url)
        .apply(getRequestOptions(loadingImg, errorImg))
        .thumbnail(0.55f)
        .into(imageView);
  }

  /**
   * 显示图片
   *
   * @param imageView
   * @param file 图片文件
   * @param loadingImg 加载时显示的图片id
   * @param errorImg 加载失败时显示的图片id
   */
  public static void onDisplayImage(ImageView imageView, final File file, int loadingImg, int errorImg) {
    if (imageView == null) return;

    // File variant of the overload above, keeping the 55% thumbnail pass.
    Glide.with(imageView.getContext())
            .load(file)
            .apply(getRequestOptions(loadingImg, errorImg))
            .thumbnail(0.55f)
            .into(imageView);
  }

  /**
   * 显示首页banner图片
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onBannerDisplayImage(ImageView imageView, final String url) {
    int loadingImg = R.drawable.ic_banner_loading;
    int errorImg = R.drawable.ic_banner_error;
    // The null ImageView check happens in the delegated overload.
    onDisplayImage(imageView, url, loadingImg, errorImg);
  }

  /**
   * 商品大图显示
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onBigGoodsImageDisplay(ImageView imageView, String url) {
    int loadingImg = R.drawable.ic_big_image_loading;
    int errorImg = R.drawable.ic_big_image_error;
    // Same delegation as the banner helper, differing only in the drawable pair.
    onDisplayImage(imageView, url, loadingImg, errorImg);
  }

  /**
   * 显示圆型图片
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onDisplayRound(Context context, ImageView imageView, String url) {
    if (imageView == null) return;
    // The round transform is chained onto the shared default options; the caller's context is
    // handed to GlideRoundTransform while Glide itself uses the view's context.
    Glide.with(imageView.getContext())
        .load(url)
            .apply(getRequestOptions()
                        .transform(new GlideRoundTransform(context)))
            .into(imageView);
  }

  /**
   * 显示圆型图片
   *
   * @param imageView
   * @param file 图片地址
   */
  public static void onDisplayRound(Context context, ImageView imageView, File file) {
    if (imageView == null) return;
    Glide.with(imageView.getContext())
            .load(file)
            .apply(getRequestOptions()
                    .transform(new GlideRoundTransform(context)))
            .into(imageView);
  }

  /**
   * 显示圆型图片
   *
   * @param imageView
   * @param file 图片地址
   */
  public static void onDisplayRound(Context context, ImageView imageView, File file, RequestListener listener) {
    if (imageView == null) return;
    // Identical to the File overload above, with the caller's listener attached to the request.
    Glide.with(imageView.getContext())
            .load(file)
            .apply(getRequestOptions()
                    .transform(new GlideRoundTransform(context)))
            .listener(listener)
            .into(imageView);
  }

  /**
   * 显示圆型图片
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onDisplayRound(Context context, ImageView imageView, String url, int loadingImg, int errorImg, RequestListener listener) {
    if (imageView == null) return;
    // Caller-chosen drawables plus a listener, with the same round transform as the other
    // onDisplayRound overloads.
    Glide.with(imageView.getContext())
            .load(url)
            .apply(getRequestOptions(loadingImg,errorImg)
                    .transform(new GlideRoundTransform(context)))
            .listener(listener)
            .into(imageView);
  }


  /**
   * 显示圆型图片
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onDisplayRound(Context context, ImageView imageView, String url, int loadingImg, int errorImg) {
    if (imageView == null) return;
    // The listener-free twin of the overload above.
    Glide.with(imageView.getContext())
        .load(url)
        .apply(getRequestOptions(loadingImg,errorImg)
            .transform(new GlideRoundTransform(context)))
        .into(imageView);
  }

  /**
   * 显示带边框的圆角图片
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onDisplayRoundedCorners(Context context, ImageView imageView, String url, int loadingImg, int errorImg) {
    if (imageView == null) return;
    // transforms() gets a single BorderRoundTransformation built from the dp_5 and dp_0_5
    // dimensions, 0, the gray_f2 colour and 5; what each positional argument means is defined by
    // that class.
    Glide.with(imageView.getContext())
        .load(url)
        .apply(getRequestOptions(loadingImg,errorImg)
            .transforms(new BorderRoundTransformation(context, DisplayUtils.getDimension(R.dimen.dp_5),
                0, DisplayUtils.getDimension(R.dimen.dp_0_5), UIUtils.getColor(R.color.gray_f2),5)))
        .into(imageView);
  }

  /**
   * 显示带边框的圆形头像
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void onAvatarDisplayRound(ImageView imageView, final String url, RequestListener listener) {
    // The dp_50 dimension is truncated to int for override(dim), which requests a square target;
    // for example, 150.7 becomes a 150x150 decode.
    int dim = (int)DisplayUtils.getDimension(R.dimen.dp_50);

    RequestOptions options = new RequestOptions()
            .error(R.drawable.ic_avatar_default)
            .diskCacheStrategy( DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.ic_avatar_default)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate();
    // There is no null check here: imageView is dereferenced for the transform context and used as
    // the target, so it must be non-null. The request is bound to UIUtils.getContext(), not to the
    // view.
    Glide.with(UIUtils.getContext())
            .load(url)
            .apply(options
                    .override(dim)
                    .transforms(
                            new GlideRoundTransform(imageView.getContext()),
                            new GlideBorderTransform(DisplayUtils.getDimension(R.dimen.dp_0_5), UIUtils.getColor(R.color.gray_f2))
                    )
            )
            .listener(listener)
            .into(imageView);
  }

  /**
   * Same pipeline as onAvatarDisplayRound, but with no placeholder or error drawable configured;
   * imageView must likewise be non-null.
   */
  public static void onAuthorAvatarDisplayRound(ImageView imageView, final String url, RequestListener listener) {
    int dim = (int)DisplayUtils.getDimension(R.dimen.dp_50);

    RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate();
    Glide.with(UIUtils.getContext())
            .load(url)
            .apply(options
                    .override(dim)
                    .transforms(
                            new GlideRoundTransform(imageView.getContext()),
                            new GlideBorderTransform(DisplayUtils.getDimension(R.dimen.dp_0_5), UIUtils.getColor(R.color.gray_f2))
                    )
            )
            .listener(listener)
            .into(imageView);
  }

  /**
   * 显示圆角图片
   *
   * @param imageView
   * @param url 图片地址
   * @param id_radius 图片圆角
   */
  public static void onDisplayRadius(ImageView imageView, String url, int id_radius) {
    if (imageView == null) return;
    // id_radius is a dimension resource id that CornersTransform resolves through
    // DisplayUtils.getDimension, not a radius value itself.
    Glide.with(imageView.getContext())
        .load(url)
        .apply(getRequestOptions()
            .transform(new CornersTransform(UIUtils.getContext(), id_radius)))
        .into(imageView);
  }

  /**
   * 加载圆角图片
   * @param imageView
   * @param file
   * @param id_radius
   * @param listener
   */
  public static void onDisplayRadius(ImageView imageView, File file, int id_radius, RequestListener<Drawable> listener) {
    if (imageView == null) return;
    // The builder is kept in a variable so the listener is attached only when one is given; the
    // load is bound to UIUtils.getContext() rather than the view.
    RequestBuilder<Drawable> requestBuilder = Glide.with(UIUtils.getContext())
            .load(file)
            .apply(getRequestOptions()
                    .transform(new CornersTransform(UIUtils.getContext(), id_radius)));
    if (null!=listener){
      requestBuilder.listener(listener);
    }
    requestBuilder.into(imageView);
  }

  /**
   * 显示模糊图片
   *
   * @param imageView
   * @param url 图片地址
   */
  public static void displayBlur(Context context, ImageView imageView, String url) {
    if (imageView == null) return;
    // The blur is chained onto the shared default options, keeping their drawables and RESOURCE
    // disk caching; the caller's context goes to BlurTransformation.
    Glide.with(imageView.getContext())
            .load(url)
            .apply(getRequestOptions().transform(new BlurTransformation(context)))
            .into(imageView);
  }
}
