/*
 * Shows a centered version-update dialog driven by an UpdateApkBean whose forceUpdate flag decides
 * whether the user can leave it. initDialogConfig must supply the bean before showing, because
 * view binding, the cancelable setting and the key listener all read it. A forced update disables
 * cancel by back and by outside touch, and back pressed twice within two seconds ends the process.
 */
package com.android.xxbookread.widget.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogFragmentUpdateVersionBinding;
import com.android.xxbookread.widget.bean.UpdateApkBean;
import com.android.xxbookread.widget.utils.ToastUtils;

public class UpdateVersionDialogFragment extends BaseDialogFragment<DialogFragmentUpdateVersionBinding> {

    private UpdateApkBean updateApkBean;
    private long exitTime;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_update_version;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attributeSet) {
        mBinding.setView(this);
        mBinding.setData(updateApkBean);
    }

    @Override
    public void initData(Context context) {
        // setCancelable(false) blocks cancel by back and by outside touch for forced updates,
        // which is why the key listener handles back itself.
        setCancelable(!updateApkBean.forceUpdate);
    }

    @Override
    public void initEvent(final Context context) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A single back press only toasts and stores the time. A second non-repeat back
                // press within 2000 ms of it calls System.exit(0), while a later press restarts
                // the window. The true return keeps the dialog open.
                if (updateApkBean.forceUpdate) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        //按两次退出应用
                        if ((System.currentTimeMillis() - exitTime) > 2000) {
                            ToastUtils.showShort(R.string.Click_again_to_return_desktop);
                            exitTime = System.currentTimeMillis();
                        } else {
                            System.exit(0);
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public boolean getCancelOutside() {
        return !updateApkBean.forceUpdate;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void initDialogConfig(UpdateApkBean updateApkBean) {
        this.updateApkBean = updateApkBean;
    }

    /**
     * 左边按钮点击
     */
    public void leftClick() {
    }

    /**
     * 更新
     */
    public void update() {
    }
}
