/*
 * Builds the pages of an auto-looping square header in which each page is a vertical RecyclerView
 * listing one group of NowDoingBean entries, so the outer list's size is the page count. getView
 * inflates the page, wraps that page's group in a SingleTypeBindingAdapter, and attaches a
 * decorator that fills each row with a coloured "name content object" line and an avatar click
 * that opens the member's detail page. Layouts and adapters use the context from UIUtils, while
 * the context stored here is used only for that navigation.
 */
package com.android.xxbookread.part.home.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareBean;
import com.android.xxbookread.databinding.ItemSquareHeadUserBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.loopviewpage.AutoLoopSwitchBaseAdapter;
import com.android.xxbookread.widget.utils.UIUtils;

import java.util.List;

/**
 * 广场头部轮播图适配器
 */
public class SquareHeadAdapter extends AutoLoopSwitchBaseAdapter {

    /**
     * One inner list per page; each inner list becomes the rows of that page's RecyclerView.
     */
    private List<List<SquareBean.NowDoingBean>> datas;
    /**
     * Kept as a strong reference and used only when an avatar is tapped.
     */
    Context context;

    public SquareHeadAdapter() {
    }

    /**
     * The outer list is stored as given, and every page reads its group from it when built.
     */
    public SquareHeadAdapter(Context context, List<List<SquareBean.NowDoingBean>> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        // A null outer list means zero pages.
        return datas == null ? 0 : datas.size();
    }

    @Override
    protected View getView(int position) {
        // Inflated with the context from UIUtils rather than the stored context, and with no
        // parent.
        View convertView = View.inflate(UIUtils.getContext(), R.layout.item_square_head, null);
        RecyclerView recyclerView = convertView.findViewById(R.id.recyclerView);
        // The group is handed to the inner adapter directly, without a copy.
        List<SquareBean.NowDoingBean> list = datas.get(position);



        // Each getView call builds a new inner adapter for the page it creates.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(UIUtils.getContext(), list, R.layout.item_square_head_user);
        recyclerView.setAdapter(adapter);

        /**
         * 对RecyclerView的item进行渲染
         */
        adapter.setItemDecorator(new BaseDataBindingDecorator<SquareBean.NowDoingBean, ItemSquareHeadUserBinding>() {

            @Override
            public void decorator(ItemSquareHeadUserBinding binding, int position, int viewType, SquareBean.NowDoingBean data) {
                // Fields are joined with single spaces; with name "ab", content "reads" and object
                // "xyz", text is "ab reads xyz", 12 characters.
                String text = new StringBuilder(data.name)
                        .append(" " + data.content)
                        .append(" " + data.object)
                        .toString();

                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                //ForegroundColorSpan 为文字前景色，该处为橙色。
                ForegroundColorSpan grey = new ForegroundColorSpan(UIUtils.getColor(R.color.orange_fd88));
                ForegroundColorSpan red = new ForegroundColorSpan(UIUtils.getColor(R.color.orange_fd88));
                // The first span covers the name and the space after it: 0 to 2+1, so "ab " in the
                // example.
                builder.setSpan(grey, 0, data.name.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // The second span starts at name+content+2 (2+5+2 = 9) and runs to 12, colouring
                // "xyz" and leaving "reads " in the default colour.
                builder.setSpan(red, data.name.length() + data.content.length() + 2, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                binding.tvContent.setText(builder);//设置View的值

                binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // data is captured per row, so each avatar opens the detail page for its
                        // own member_id.
                        IntentManager.toMineUserDetailsActivity(context,data.member_id);
                    }
                });
            }
        });


        // LinearLayoutManager defaults to vertical, so the group's rows stack one under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return the boxed Integer 0 instead of a group.
        if (position >= 0 && position < getDataCount()) {
            return datas.get(position);
        } else {
            return 0;
        }
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    /**
     * Does nothing, so a page keeps the rows it was built with.
     */
    @Override
    public void updateView(View convertView, int position) {

    }
}
