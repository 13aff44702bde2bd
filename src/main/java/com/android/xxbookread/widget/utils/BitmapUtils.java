/*
 * Writes images into app directories in three ways: a Base64 payload decoded off the main thread,
 * a snapshot of a View drawn into a Bitmap, and a drawable resource cached under its entry name.
 * The directories come from FileUtils, and the View snapshot is also registered with the gallery
 * through ImageUitls. saveBitmap is the shared PNG writer and reports success as a boolean.
 */
package com.android.xxbookread.widget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 图片保存
 */
public class BitmapUtils {

    /**
     * 把 Base64 图片解码存成缓存目录下的 fileName.png，在主线程交给 observer
     */
    public static void decoderBase64File(final String base64, final String fileName, Observer<File> observer) {
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // A bad Base64 string or a failed write throws here, and fromCallable forwards
                // that throwable to observer.onError on the main thread.
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                File file = new File(FileUtils.getDiskCacheDir(), fileName + ".png");
                FileOutputStream out = new FileOutputStream(file);
                out.write(bytes);
                out.close();
                return file;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 把 View 当前的样子存成图片并加入相册
     */
    public static void saveViewToImage(Context context, View view) {
        // The View must already be laid out, because a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each snapshot a distinct file name.
        File file = new File(FileUtils.getStoragePath(), "share_" + System.currentTimeMillis() + ".png");
        if (saveBitmap(bitmap, file)) {
            ImageUitls.savePicRefreshGallery(context, file);
            ToastUtils.showShort("图片已保存");
        }
    }

    /**
     * 把图片资源存到缓存目录(文件名为资源名)，返回文件
     */
    public static File saveResourcesImage(int resId) {
        Context context = UIUtils.getContext();
        File file = new File(FileUtils.getDiskCacheDir(), context.getResources().getResourceEntryName(resId) + ".png");
        // An existing file is returned as-is, so each resource name is decoded and written only
        // once.
        if (!file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap != null) {
                saveBitmap(bitmap, file);
            }
        }
        return file;
    }

    private static boolean saveBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; compress returns false if
            // encoding fails.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
