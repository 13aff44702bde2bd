/*
 * Shows one image full screen in a zoomable PhotoView, taken either from a Bitmap or from a local
 * file path, and closes when the image is tapped or back is pressed. Callers pick the source
 * through show(String) or show(Bitmap), which store it before the platform show() runs onCreate.
 * onCreate sizes the content to the display, inflates the layout, binds the image in initView and
 * sets the zoom range. onStart then hides the system bars and reveals the inner rlView 500 ms
 * after the outer layout.
 */
package org.geometerplus.android.fbreader.core;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;

import org.geometerplus.android.fbreader.core.customImage.PhotoView;
import org.geometerplus.zlibrary.ui.android.R;

public class ShowInnerImageDialog extends Dialog {
    private PhotoView iv_photo;
    private RelativeLayout parent_layout;
    private RelativeLayout rlView;
    private Activity activity;
    private String url;
    private Bitmap bitmap;

    public ShowInnerImageDialog(Activity activity) {
        super(activity, R.style.imageDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null when reading the display size throws, since the exception is dropped and
        // inflation goes on.
        ViewGroup.LayoutParams layoutParams = null;
        try {
            WindowManager manager = activity.getWindowManager();
            Display display = manager.getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } catch (Exception e) {
        }
        // Inflated without a parent; the size comes from the layoutParams passed to
        // setContentView.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_show_innerimage, null, false);
        setContentView(view, layoutParams);
        initView(view);
        initAttacher();
    }

    private void initView(View view) {
        iv_photo = view.findViewById(R.id.iv_photo);
        parent_layout = view.findViewById(R.id.parent_layout);
        rlView = view.findViewById(R.id.rlView);
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A Bitmap wins over a path when both were set; with neither, url is null and new
        // File(null) throws NullPointerException, so a show overload must come first.
        if (bitmap != null) {
            iv_photo.setImageBitmap(bitmap);
        } else {
            Uri uri = Uri.fromFile(new File(url));
            iv_photo.setImageURI(uri);
        }
    }

    /**
     * onCreate reads this field, so it has to be set before show() creates the dialog.
     */
    public void show(String url) {
        this.url = url;
        show();
    }

    public void show(Bitmap bitmap) {
        this.bitmap = bitmap;
        show();
    }

    /**
     * 初始化属性
     */
    private void initAttacher() {
        // 设置缩放模式 这里设置全部显示在屏幕
        iv_photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 设置缩放级别
        iv_photo.setScaleLevels(0.5f, 2f, 5f);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置窗口为全屏模式
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);//隐藏底部虚拟按键

        parent_layout.setVisibility(View.VISIBLE);
        // Delayed by 500 ms, so rlView appears half a second after parent_layout.
        parent_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlView.setVisibility(View.VISIBLE);
            }
        }, 500);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }
}
