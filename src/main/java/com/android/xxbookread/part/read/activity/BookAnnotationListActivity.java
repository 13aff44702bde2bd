/*
 * Lists the annotations on the current reading page. Extras from the intent are added to the
 * request map on every page load, which is fetched through the ViewModel. Each row shows the tail
 * of its excerpt followed by an annotation icon, which CenterAlignImageSpan draws centred on the
 * text line.
 */
package com.android.xxbookread.part.read.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookAnnotationBean;
import com.android.xxbookread.databinding.ItemBookAnnotationBinding;
import com.android.xxbookread.part.read.viewmodel.BookAnnotationListViewModel;
import com.android.xxbookread.widget.base.BaseListActivity;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

import java.util.Map;

@CreateViewModel(BookAnnotationListViewModel.class)
public class BookAnnotationListActivity extends BaseListActivity<BookAnnotationListViewModel, BookAnnotationBean> {

    /**
     * These three fields are read from the intent in initView and used on every network load;
     * missing extras leave them as 0, 0 and null.
     */
    private long resourceId;
    private int resourceType;
    private String partCodes;


    @Override
    protected String getToolbarTitle() {
        return "当前页批注";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_book_annotation;
    }

    @Override
    public void onItemClick(int position, BookAnnotationBean data) {
    }

    @Override
    public void initView() {
        super.initView();
        resourceId = getIntent().getLongExtra("resourceId", 0);
        resourceType = getIntent().getIntExtra("resourceType", 0);
        partCodes = getIntent().getStringExtra("partCodes");
        mBinding.recyclerView.firstLoad();
        mBinding.recyclerView.setEmptyMsg("当前页面没有批注");
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<BookAnnotationBean, ItemBookAnnotationBinding>() {
            @Override
            public void decorator(ItemBookAnnotationBinding binding, int position, int viewType, BookAnnotationBean data) {
                String excerpt;
                // Only the last 30 characters are kept. For example, a 45-character excerpt
                // becomes "..." plus characters 15 to 44; shorter excerpts still get the "..."
                // prefix.
                if (data.excerpt.length() > 30) {
                    excerpt = "..." + data.excerpt.substring(data.excerpt.length() - 30, data.excerpt.length());
                } else {
                    excerpt = "..." + data.excerpt;
                }
                Drawable drawable = getResources().getDrawable(R.drawable.ic_annotation_tag);
                // The span's draw positions the icon by these bounds, so the icon keeps its
                // minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
                // 在末尾追加一个空格，用批注图标替换它
                String text = excerpt + " ";
                int end = text.length();
                SpannableString spannableString = new SpannableString(text);
                // The span covers only the last character, so every excerpt character is still
                // drawn as normal text.
                spannableString.setSpan(imageSpan, end - 1, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.tvContent.setText(spannableString);
            }
        });
    }

    @Override
    protected RefreshRecyclerNetConfig getRefreshRecyclerNetConfig() {
        return new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int start) {
                map.put("resource_id", resourceId);
                map.put("resource_type", resourceType);
                map.put("partcode", partCodes);
                return mViewModel.getListData(map);
            }
        };
    }

    /**
     * An ImageSpan whose draw places the drawable using the text's font metrics instead of
     * ImageSpan's bottom or baseline alignment.
     */
    public class CenterAlignImageSpan extends ImageSpan {

        public CenterAlignImageSpan(Drawable d) {
            super(d);
        }

        public CenterAlignImageSpan(Bitmap b) {
            super(b);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // 让图标在文字行内垂直居中
            int transY = (int) (((y + y + fm.descent + fm.ascent) / 2) - b.getBounds().bottom / 1.5);
            // save and restore keep the translation from affecting anything drawn after the icon.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
