/*
 * Presents a bottom sheet of share targets in a four-column grid and sends each tapped target to
 * the share manager, a nested square-share dialog, or the caller's listener. setShareData must run
 * before the views are built, because initView reads the activity and the show bean to create the
 * grid and its item list. The share calls read the link, title, description and image copied from
 * the info bean. Grid taps arrive in onItemClick through the item presenter registered on the
 * adapter, while the onShare methods are direct handlers for the layout. The nested square-share
 * dialog is created lazily, reused, and torn down in onDestroy.
 */
package com.android.xxbookread.widget.dialogfragment;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.bean.ShareShowBean;
import com.android.xxbookread.bean.ShareTypeBean;
import com.android.xxbookread.databinding.DialogFragmentShareBinding;
import com.android.xxbookread.dialogFragment.SquareShareDialogFragment;
import com.android.xxbookread.listener.ShareDialogListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.UMShareManager;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;

/**
 * <p>
 * 分享弹窗
 */
public class ShareDialogFragment extends BaseDialogFragment<DialogFragmentShareBinding> implements BaseBindingItemPresenter<ShareTypeBean> {

    /**
     * Copied from the info bean in setShareData and passed unchanged to every share manager call.
     */
    private String url;
    private String title;
    private String desc;
    private String image;
    private FragmentActivity activity;
    private SingleTypeBindingAdapter adapter;
    /**
     * Built on the first square-share tap and reused afterwards, so later taps keep the resource
     * id and type captured at that first tap.
     */
    private SquareShareDialogFragment squareShareDialogFragment;
    private ShareDialogListener listener;
    private ShareShowBean showBean;
    private ShareInfoBean shareInfoBean;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_share;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attributeSet) {
        mBinding.setView(this);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        // The item list comes from ShareTypeBean.getShareTypeDataList with the show bean, so the
        // show bean decides which targets appear; the grid layout with span 4 puts four targets in
        // each row.
        adapter = new SingleTypeBindingAdapter<>(activity, ShareTypeBean.getShareTypeDataList(showBean), R.layout.item_fragment_share);
        adapter.setItemPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setFocusableInTouchMode(false);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(final Context context) {

    }

    public void onShareWx() {
        UMShareManager.getInstance().shareWx(activity, title, desc, url, image);
        dismiss();
    }

    public void onShareWxCircle() {
        UMShareManager.getInstance().shareWxCirCle(activity, title, desc, url, image);
        dismiss();
    }

    public void onShareSina() {
        UMShareManager.getInstance().shareSINA(activity, title, desc, url, image);
        dismiss();
    }

    public void onShareQQ() {
        UMShareManager.getInstance().shareQQ(activity, title, desc, url, image);
        dismiss();
    }

    public void onShareQQZone() {
        UMShareManager.getInstance().shareQZone(activity, title, desc, url, image);
        dismiss();
    }

    public void onShareTeahouse() {
        dismiss();
    }

    public void onDownloadLocal() {
        dismiss();
    }

    public void onNegative() {
        dismiss();
    }

    /**
     * Dereferences shareInfoBean at once, so it must not be null; the listener may be null, since
     * each use of it is guarded by a null check.
     */
    public void setShareData(FragmentActivity activity, ShareInfoBean shareInfoBean, ShareShowBean showBean, ShareDialogListener listener) {
        this.activity = activity;
        this.showBean = showBean;
        this.listener = listener;
        this.shareInfoBean = shareInfoBean;
        url = shareInfoBean.link;
        title = shareInfoBean.title;
        desc = shareInfoBean.desc;
        image = shareInfoBean.img;
    }

    @Override
    public void onItemClick(int position, ShareTypeBean shareTypeBean) {
        // Dispatches on the item's label text, so a case matches only when the label equals the
        // string exactly, and an unmatched label does nothing. The five direct share cases close
        // this dialog after handing off, while the square-share and save cases leave it open.
        switch (shareTypeBean.typeText) {
            case "分享给朋友":
                UMShareManager.getInstance().shareWx(activity, title, desc, url, image);
                dismiss();
                break;
            case "分享到朋友圈":
                UMShareManager.getInstance().shareWxCirCle(activity, title, desc, url, image);
                dismiss();
                break;
            case "分享到微博":
                UMShareManager.getInstance().shareSINA(activity, title, desc, url, image);
                dismiss();
                break;
            case "分享给好友":
                UMShareManager.getInstance().shareQQ(activity, title, desc, url, image);
                dismiss();
                break;
            case "分享到空间":
                UMShareManager.getInstance().shareQZone(activity, title, desc, url, image);
                dismiss();
                break;
            case "分享到茶馆":
                if (squareShareDialogFragment == null) {
                    squareShareDialogFragment = FragmentManager.getSquareShareDialogFragment(shareInfoBean.resource_id, shareInfoBean.resource_type);
                }
                // Shown on top of this dialog through the host activity's support fragment
                // manager, after which the listener, if any, is told.
                squareShareDialogFragment.show(getActivity().getSupportFragmentManager());
                if (listener != null) {
                    listener.onShareTeahouse();
                }
                break;
            case "保存到本地":
                if (listener != null) {
                    listener.onDownloadLocal();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the nested dialog only if it is still showing, then drops the reference.
        if (squareShareDialogFragment != null && squareShareDialogFragment.isShowing()) {
            squareShareDialogFragment.dismiss();
        }
        squareShareDialogFragment = null;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
