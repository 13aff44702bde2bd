/*
 * Shows a centered update prompt bound to a version bean, where a force_updating value of 1 makes
 * the update mandatory. initDialogConfig must be called before showing, since view setup, the
 * cancel rules and the key listener all read that bean. In forced mode the dialog cannot be
 * canceled by back or by an outside touch, the left button exits the process, and back pressed
 * twice within two seconds also exits. Otherwise the user may dismiss the dialog, and the choice
 * to ignore the update is saved.
 */
package com.android.xxbookread.widget.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.VersionUpdateBean;
import com.android.xxbookread.databinding.DialogUpdateApkBinding;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.interfaces.DownLoadListener;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.utils.ToastUtils;

public class UpdateApkDialogFragment extends BaseDialogFragment<DialogUpdateApkBinding> {

    private View.OnClickListener mClickListener;
    private DownLoadListener mLoadListener;
    private VersionUpdateBean updateApkBean;
    private VersionUpdateBean mUpdateApkInfo;
    private long exitTime;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_update_apk;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attributeSet) {
        mBinding.setView(this);
        mBinding.setData(updateApkBean);
    }

    @Override
    public void initData(Context context) {
        setCancelable(updateApkBean.force_updating != 1);
    }

    @Override
    public void initEvent(final Context context) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so a forced dialog never closes, while
                // other keys and optional updates return false and get default handling. Example:
                // with exitTime 0, a press at 10000 ms gives 10000 > 2000, so it toasts and stores
                // 10000; a press at 11500 ms gives 1500, so the process exits.
                if (updateApkBean.force_updating == 1) {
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
        return updateApkBean.force_updating != 1;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void initDialogConfig(VersionUpdateBean updateApkBean) {
        this.updateApkBean = updateApkBean;
    }

    /**
     * 左边按钮点击
     */
    public void leftClick() {
        if (updateApkBean.force_updating != 1) {
            dismiss();
            SPManager.UpdateApkData.saveUpdateIgnore(true);
        } else {
            System.exit(0);
        }
    }

    /**
     * 更新
     */
    public void update() {
        // Only a value of exactly 0 dismisses and records the ignore flag here. With a value of 1
        // the dialog stays up while the apk url is handed to IntentManager.toStsyemWeb.
        if (updateApkBean.force_updating == 0) {
            dismiss();
            SPManager.UpdateApkData.saveUpdateIgnore(true);
        }
        IntentManager.toStsyemWeb(getActivity(), updateApkBean.apk_url);
    }
}
