/*
 * Turns each HomeCategoryBean into a tag view for a FlowLayout, showing the bean's name in the tag
 * layout's TextView; the inflater is looked up once in the constructor and reused for every tag.
 */
package com.android.xxbookread.part.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.HomeCategoryBean;
import com.android.xxbookread.widget.flowlayout.FlowLayout;
import com.android.xxbookread.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * 首页推荐分类适配器
 */

public class HomeCategoryTagAdapter extends TagAdapter<HomeCategoryBean> {

    private LayoutInflater mLayoutInflater;

    public HomeCategoryTagAdapter(Context context, List<HomeCategoryBean> datas) {
        super(datas);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(FlowLayout parent, int position, HomeCategoryBean homeCategoryBean) {
        // Passing the parent with attachToRoot false applies its layout params without attaching,
        // so the caller adds the view.
        View convertView = mLayoutInflater.inflate(R.layout.item_home_category_tag, parent, false);
        TextView tvTag = convertView.findViewById(R.id.tv_tag);
        tvTag.setText(homeCategoryBean.name);
        return convertView;
    }
}
