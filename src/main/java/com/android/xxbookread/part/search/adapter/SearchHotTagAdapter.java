/*
 * Supplies one tag view per hot-search entry to a flow layout. The constructor keeps a layout
 * inflater from the given context, and getView inflates the tag item, fills its text from the
 * entry's content and sets a fixed text color.
 */
package com.android.xxbookread.part.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SearchHotHistoryBean;
import com.android.xxbookread.widget.utils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHotTagAdapter extends TagAdapter<SearchHotHistoryBean.HotBean> {
    private LayoutInflater mLayoutInflater;

    public SearchHotTagAdapter(Context context, List<SearchHotHistoryBean.HotBean> datas) {
        super(datas);
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchHotHistoryBean.HotBean hotBean) {
        // attachToRoot is false, so the view comes back unattached and the flow layout adds it
        // itself.
        View view = mLayoutInflater.inflate(R.layout.item_search_hot_tag, parent, false);
        TextView tag = (TextView) view.findViewById(R.id.tv_tag);
        tag.setText(hotBean.content);
        tag.setTextColor(UIUtils.getColor(R.color.black_33));
        return view;
    }
}
