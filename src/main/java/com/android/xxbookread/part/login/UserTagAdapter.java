/*
 * Binds user tag entries to a flow layout: each position is inflated from item_user_tag, and its
 * tv_tag text is set to the entry's name.
 */
package com.android.xxbookread.part.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.UserTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * UserTagAdapter
 **/
public class UserTagAdapter extends TagAdapter<UserTagBean.UserTagInfo> {

    private LayoutInflater mLayoutInflater;
    private List<UserTagBean.UserTagInfo> datas;

    public UserTagAdapter(Context context, List<UserTagBean.UserTagInfo> datas) {
        super(datas);
        this.datas = datas;
        // The inflater is fetched once from the context's system service and reused for every tag
        // view.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserTagBean.UserTagInfo userTagInfo) {
        // With attachToRoot false, the inflated root is returned unattached for the caller to add;
        // parent only supplies layout params.
        View view = mLayoutInflater.inflate(R.layout.item_user_tag, parent, false);
        TextView tvTag = view.findViewById(R.id.tv_tag);
        tvTag.setText(userTagInfo.name);
        return view;
    }
}
