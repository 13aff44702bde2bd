/*
 * Full-screen dialog that shows one image in a zoomable PhotoView with close and rotate buttons. A
 * bitmap passed to the constructor is shown directly. Otherwise the image is loaded from the url
 * with Glide and set when it arrives.
 */
package com.galronor.readbox.epub;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.galronor.readbox.R;

public class ImageDialog extends Dialog implements View.OnClickListener {

    private String url;
    private Activity context;

    private PhotoView ivPhoto;
    private ImageView imgClose;
    private Bitmap bitmap;
    private ImageView imgRotate;

    public ImageDialog(Activity ctx, String url, Bitmap bitmap) {
        super(ctx, R.style.imageDialogStyle);
        context = ctx;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = null;
        display = context.getWindowManager().getDefaultDisplay();
        // The content is sized to the full display width and height, so the dialog covers the
        // screen.
        int width = display.getWidth();
        int height = display.getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        setContentView(LayoutInflater.from(context).inflate(R.layout.view_read_epub_inner_image, null), layoutParams);
        ivPhoto = findViewById(R.id.iv_photo);
        imgClose = findViewById(R.id.close_img);
        imgRotate = findViewById(R.id.img_rotate);
        ivPhoto.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        imgRotate.setOnClickListener(this);
        //初始化图片触摸控制
        initAttacher();
        if (bitmap != null) {
            ivPhoto.setImageBitmap(bitmap);
        } else {
            // Loading is asynchronous, and the view stays empty until onResourceReady runs.
            Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    ivPhoto.setImageBitmap(resource);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_rotate) {
            // Each tap turns the image a further 90 degrees, adding to the current rotation.
            ivPhoto.setRotationBy(90);
        } else if (id == R.id.iv_photo) {
            // Tapping the image itself also closes the dialog.
            this.dismiss();
        } else if (id == R.id.close_img) {
            this.dismiss();
        }
    }

    //初始化图片触摸控制
    private void initAttacher() {
        ivPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Sets the minimum, medium and maximum zoom to 0.5x, 2x and 5x.
        ivPhoto.setScaleLevels(0.5f, 2f, 5f);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base call only cancels when the dialog is cancelable; dismissing here closes it
        // either way.
        this.dismiss();
    }
}
