/*
 * Screen for writing a note on a highlighted excerpt. The launching intent must carry a HashMap
 * under "map" that holds the excerpt. onRightTextClick adds the note text and the public flag to
 * that map and submits it through ReviewDetailsViewModel. On success, the same map is posted as a
 * BookAddNoteEvent.
 */
package com.android.xxbookread.part.read.activity;

import android.text.TextUtils;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityBookAddNoteBinding;
import com.android.xxbookread.event.BookAddNoteEvent;
import com.android.xxbookread.part.review.contract.ReviewDetailsContract;
import com.android.xxbookread.part.review.viewmodel.ReviewDetailsViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(ReviewDetailsViewModel.class)
public class BookAddNoteActivity extends BaseMVVMActivity<ReviewDetailsViewModel, ActivityBookAddNoteBinding>
        implements ReviewDetailsContract.View {

    private HashMap<String, Object> map;

    @Override
    public void initView() {
        super.initView();
        map = (HashMap<String, Object>) getIntent().getSerializableExtra("map");
        mBinding.setView(this);
        // String.valueOf turns a missing excerpt into the text "null" rather than throwing.
        mBinding.tvContent.setText(String.valueOf(map.get("excerpt")));
    }

    @Override
    public void onLeftTextClick() {
        finish();
    }

    @Override
    public void onRightTextClick() {
        String noteContent = mBinding.etReviewDetails.getText().toString().trim();
        // Input made only of whitespace is trimmed to empty, so it is rejected with a toast and
        // nothing is sent.
        if (TextUtils.isEmpty(noteContent)) {
            ToastUtils.showShort("请输入您的笔记!");
            return;
        }
        boolean isCheck = mBinding.cbReviewDetails.isChecked();
        // The flag is stored as an int, 1 or 0, not as a boolean.
        map.put("public", isCheck ? 1 : 0);
        map.put("note", noteContent);
        mViewModel.addBookNote(map);
    }

    @Override
    public void sendReviewDetailsSuccess() {
        finish();
        // The event carries the map, including the note and public flag that were added before
        // submitting.
        EventBus.getDefault().post(new BookAddNoteEvent(map));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_book_add_note;
    }
}
