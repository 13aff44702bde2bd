/*
 * Loads the server's tag list into a flow layout, lets the user toggle tags with a limit of five
 * checked, and submits the selection. initData calls requestNetData, which asks the view model for
 * the list. The view model answers through showLoading, showContent, showError or showEmpty.
 * Clicks flip is_checked on the bean kept by showContent, and onSubmit passes that same bean to
 * submitTag. After a successful submit, or on the toolbar's right text, the account manager loads
 * user info with fromType.
 */
package com.android.xxbookread.part.login.activity;

import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.UserTagBean;
import com.android.xxbookread.databinding.ActivityUserTagBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.login.UserTagAdapter;
import com.android.xxbookread.part.login.contract.UserTagContract;
import com.android.xxbookread.part.login.viewmodel.UserTagViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;

/**
 * 用户标签设置
 */
@CreateViewModel(UserTagViewModel.class)
public class UserTagActivity extends BasePageManageActivity<UserTagViewModel, ActivityUserTagBinding> implements UserTagContract.View, TagFlowLayout.OnTagClickListener {

    /**
     * Set by showContent and changed in place by onTagClick, so onSubmit sends exactly the flags
     * the user toggled.
     */
    private UserTagBean userTagData;//服务器返回的总标签数据

    /**
     * Read from the intent extra "fromType", and 0 when the extra is absent; only 1 is tested
     * here.
     */
    private int fromType;//1 从我的界面进入的标签设置

    @Override
    public void initView() {
        super.initView();
        fromType = getIntent().getIntExtra("fromType",0);
        mBinding.setView(this);
        if(fromType==1){
            // With fromType 1 the right text is hidden, so the right-text listener in initEvent is
            // not reachable from the toolbar in that mode.
            mBinding.toolbar.setRightTextViewVisibility(false);
            mBinding.toolbar.setTitleText("我的标签");
        }

    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The right text loads user info without submitting tags, using the same arguments as
        // submitTagSuccess.
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                //加载个人信息
                AccountManager.getInstance().getNetUserInfo(UserTagActivity.this,2,fromType);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        requestNetData();
    }

    @Override
    protected void requestNetData() {
        mViewModel.getTagList();
    }

    @Override
    protected View getPageManagerView() {
        return mBinding.rlContent;
    }

    @Override
    public void onSubmit() {
        mViewModel.submitTag(userTagData);
    }


    @Override
    public void submitTagSuccess(Object data) {
        AccountManager.getInstance().getNetUserInfo(this,2,fromType);
    }

    @Override
    public void showError(String errorMsg, int errorCode) {
        mPageManage.showError(errorMsg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    @Override
    public void showContent(UserTagBean data) {
        mPageManage.showContent();
        // Flow layout positions index this list, which is why onTagClick can look up a tag by its
        // position.
        this.userTagData = data;

        UserTagAdapter adapter = new UserTagAdapter(this, data.data);
        mBinding.flowLayout.setAdapter(adapter);

        //设置初始选中项
        HashSet<Integer> hashSet = new HashSet<>();
        // Collects the indices whose flag is 1, so flags [0,1,1] give {1,2}.
        for (int i=0;i<data.data.size();i++){
            if(data.data.get(i).is_checked==1){
                hashSet.add(i);
            }
        }

        adapter.setSelectedList(hashSet);
        mBinding.flowLayout.setOnTagClickListener(this);
    }

    @Override
    public void showEmpty(String emptyMsg) {
        mPageManage.showEmpty(emptyMsg);
    }

    /**
     * 标签点击，切换选中状态
     *
     * @return false:已选满五个，未切换选中状态
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        UserTagBean.UserTagInfo tagInfo = userTagData.data.get(position);
        // A tag that is not checked is refused once the view model counts five or more checked
        // tags. Unchecking is never blocked. With five checked, a sixth click shows the toast and
        // returns false without touching the flag.
        if(tagInfo.is_checked == 0 && mViewModel.getCheckedTagList(userTagData).size() >= 5){
            ToastUtils.showShort("最多只能选择五个");
            return false;//超过五个后就不在执行下面的逻辑
        }
        // Flips 1 to 0, and any other value to 1.
        tagInfo.is_checked= tagInfo.is_checked==1?0:1;
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_tag;
    }



}
