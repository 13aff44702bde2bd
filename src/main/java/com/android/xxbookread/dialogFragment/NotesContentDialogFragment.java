/*
 * Centred dialog that shows one text string. setContent may run before or after the view exists:
 * the text is always kept in a field and pushed to the binding at once only if the binding is set,
 * otherwise initView applies it.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.DialogFragmentNoteContentBinding;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;

public class NotesContentDialogFragment extends BaseDialogFragment<DialogFragmentNoteContentBinding> {
    /**
     * Starts empty so a dialog shown before setContent binds "" rather than null.
     */
    private String content="";

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_note_content;
    }

    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        mBinding.setContent(content);
        mBinding.setView(this);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }


    public void setContent(String content) {
        this.content=content;
        // Null before initView runs; initView then applies the stored text.
        if(mBinding!=null)
        mBinding.setContent(content);
    }
}
