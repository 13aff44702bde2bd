/*
 * Full-screen image viewer. initView reads the image list, start page and image type from the
 * intent, installs a pager adapter that builds one zoomable page per entry, and keeps a row of
 * dots in step with the selected page. Each page comes from the item_pager_image binding with this
 * activity as presenter; its exitImageActivity closes the screen with a fade. Type 2 entries are
 * shown straight from their local path. Any other type is first fetched by Glide into a file, with
 * a fixed error image on failure.
 */
package com.android.xxbookread.widget;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityBigImagePagerBinding;
import com.android.xxbookread.databinding.ItemPagerImageBinding;
import com.android.xxbookread.widget.base.BaseCommonActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看大图：左右翻页、可缩放，点击图片退出。
 * Intent 参数：imgUrls 图片列表，position 起始页，imageType 1 网络地址 2 本地文件
 */
public class BigImagePagerActivity extends BaseCommonActivity<ActivityBigImagePagerBinding> {

    private List<String> imgUrls;
    private int imageType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image_pager;
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        // Opts out of the immersive status bar setup that BaseActivity.onCreate runs by default.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        super.initView();
        mBinding.setView(this);
        imgUrls = (List<String>) getIntent().getSerializableExtra("imgUrls");
        // A missing list becomes empty, so the pager shows no pages and no dots.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        // Any value other than 2, including the default 1, takes the Glide download path.
        imageType = getIntent().getIntExtra("imageType", 1);
        int position = getIntent().getIntExtra("position", 0);
        mBinding.pager.setAdapter(new ImagePagerAdapter());
        mBinding.pager.setCurrentItem(position);
        // The start page's dot is set here because the page listener is only added afterwards, so
        // setCurrentItem above does not reach it.
        initGuide(position);
        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mBinding.guideGroup.getChildCount(); i++) {
                    // Dot i stands for page i. With one image or none the group is empty and this
                    // loop does nothing.
                    mBinding.guideGroup.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    /**
     * 多张图时显示页码圆点
     */
    private void initGuide(int position) {
        mBinding.guideGroup.removeAllViews();
        if (imgUrls.size() <= 1) {
            return;
        }
        // 8 dp: at density 3 each dot is 24 px square with 12 px margins on both sides, leaving 24
        // px between neighbouring dots.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < imgUrls.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.guide_dot_framework);
            dot.setSelected(i == position);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            // These LinearLayout params copy the margins from params, which assumes guideGroup is
            // a LinearLayout.
            mBinding.guideGroup.addView(dot, new android.widget.LinearLayout.LayoutParams(params));
        }
    }

    public void exitImageActivity() {
        finish();
        // Runs after finish so the fade replaces the default closing animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so key and view are the
            // same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final ItemPagerImageBinding binding = ItemPagerImageBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            binding.setPresenter(BigImagePagerActivity.this);
            String url = imgUrls.get(position);
            if (imageType == 2) {
                // A local file is passed to the image view by path with no download, so the
                // loading indicator is hidden at once.
                binding.image.setImage(ImageSource.uri(url));
                binding.loading.setVisibility(View.GONE);
            } else {
                // asFile makes Glide fetch the image into its cache and hand back the file, which
                // the page then decodes from its path. The request follows this activity's
                // lifecycle, and the binding captured here is this page's own, so a late result
                // updates only this page.
                Glide.with(BigImagePagerActivity.this).asFile().load(url).into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        binding.loading.setVisibility(View.GONE);
                        binding.image.setImage(ImageSource.uri(resource.getAbsolutePath()));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        binding.loading.setVisibility(View.GONE);
                        binding.image.setImage(ImageSource.resource(R.drawable.ic_big_image_error));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view removed here is the same root view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
