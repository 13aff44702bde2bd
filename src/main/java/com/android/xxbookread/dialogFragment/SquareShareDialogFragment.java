/*
 * Offers two ways to share one resource, identified by resourceId and resourceType, which the
 * caller sets through setShareInfoResource before a button is used. The quick action posts both
 * values to the squareShare endpoint and, on a successful reply, shows a toast and closes the
 * dialog; the other action opens a separate share screen with the same two values. The binding
 * gets its view in initData rather than initView.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogFragmentBookDetailsShareBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SquareShareDialogFragment extends BaseDialogFragment<DialogFragmentBookDetailsShareBinding> {

    /**
     * Both fields stay 0 if setShareInfoResource is never called, and 0 is then what the request
     * and the share screen receive.
     */
    public long resourceId;
    public int resourceType;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_book_details_share;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {

    }

    @Override
    public void initData(Context context) {
        mBinding.setView(this);
    }

    @Override
    public void initEvent(Context context) {

    }


    public void onQuickShare() {
        // The keys are the field names the request body sends, e.g. id 42 of type 1 goes out as
        // resource_id=42, resource_type=1.
        Map<String, Object> map = new HashMap<>();
        map.put("resource_id",resourceId);
        map.put("resource_type",resourceType);
        RetrofitJsonManager.getInstance().getApiService().squareShare(map).compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<Object>(true, null) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtils.showShort("成功分享到茶馆");
                        // The dialog is closed only from this success callback, not when the
                        // request is sent.
                        SquareShareDialogFragment.this.dismiss();
                    }
                });
    }

    public void onShare() {
        IntentManager.toSquareShareActivity(getActivity(),resourceId,resourceType);
    }

    public void setShareInfoResource(long resourceId, int resourceType) {
        this.resourceId=resourceId;
        this.resourceType=resourceType;
    }
}
