/*
 * Dialog that only inflates the clear-cache layout; it binds no data and sets no handlers, so
 * whatever it shows comes from the layout and BaseDialogFragment.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;

public class ClearCacheDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_clear_cache;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {

    }
}
