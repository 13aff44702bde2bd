/*
 * Shows the author block of a square entry from the onUserMember and onCreateTime binding
 * attributes, and opens the author's user details screen when the layout reports a click.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListMemberBean;
import com.android.xxbookread.databinding.ViewItemSquareUserInfoBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

public class SquareItemUserInfoView extends BaseCustomView<ViewItemSquareUserInfoBinding> implements BaseBindingItemPresenter<SquareListMemberBean> {


    public SquareItemUserInfoView(Context context) {
        super(context);
    }

    public SquareItemUserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void initView(Context context, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_square_user_info;
    }

    @BindingAdapter(value = {"onUserMember", "onCreateTime"}, requireAll = false)
    public static void onImageViewSelect(SquareItemUserInfoView view, SquareListMemberBean item, String createTime) {
        // A null member skips the update, while a null createTime is still applied.
        if (item == null) return;
        view.setSquareMemberBean(item,createTime);
    }

    private void setSquareMemberBean(SquareListMemberBean item, String createTime) {
        // The time is written onto the member bean itself before binding, so the layout reads both
        // from one object; this changes the bean the caller passed in.
        item.create_time = createTime;
        mBinding.setItemData(item);
        mBinding.setPresenter(this);
    }

    @Override
    public void onItemClick(int position, SquareListMemberBean item) {
        // Navigation depends only on the member's id.
        IntentManager.toMineUserDetailsActivity(getContext(), item.id);
    }
}
