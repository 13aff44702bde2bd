/*
 * Shares a resource to the square. The resource id and type come from intent extras, and submit
 * sends them to the view model along with the comment checkbox state and any non-empty text. On
 * success the activity shows a toast, closes and posts a SquareShareEvent.
 */
package com.android.xxbookread.part.home.activity;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivitySquareShareBinding;
import com.android.xxbookread.event.SquareShareEvent;
import com.android.xxbookread.part.home.contract.SquareShareContract;
import com.android.xxbookread.part.home.viewmodel.SquareShareViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享到茶馆
 */
@CreateViewModel(SquareShareViewModel.class)
public class SquareShareActivity
        extends BaseMVVMActivity<SquareShareViewModel, ActivitySquareShareBinding>
        implements SquareShareContract.View {
    private long resourceId;
    private long resourceType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_square_share;
    }

    @Override
    public void initView() {
        super.initView();

        resourceId = getIntent().getLongExtra("resourceId", 0);
        // The type is read with getIntExtra into a long field, so the caller must put it as an
        // int; an extra of another type yields the default 0.
        resourceType = getIntent().getIntExtra("resourceType", 0);

        mBinding.setView(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("resource_id", resourceId);
        map.put("resource_type", resourceType);
        // The checkbox state is sent as 1 or 0.
        map.put("comment", mBinding.cbReviewDetails.isChecked() ? 1 : 0);

        String content = mBinding.etReviewDetails.getText().toString();
        // The content key is left out entirely when the text is empty.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }

        mViewModel.onSquareShare(map);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void shareSuccess(Object result) {
        ToastUtils.showShort("成功分享到茶馆");
        finish();

        // finish only schedules closing, so this event is still posted.
        EventBus.getDefault().post(new SquareShareEvent());
    }
}
