/*
 * Shows a book-share card built from the parcelable bean stored in the fragment arguments under
 * "data". Before the card is bound, the bean is stamped with the current time and the logged-in
 * user's nickname. The QR code is decoded off its string form into a file and loaded into the
 * image view when the file arrives. The share handlers bound through setView pass the bean's
 * shareInfo title, description, link and image to UMShareManager for each platform, so
 * getIntentData must have run before any of them is tapped; the download handler saves the content
 * layout as an image.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookReadShareBean;
import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.databinding.DialogFragmentBookShareBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.UMShareManager;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;
import com.android.xxbookread.widget.giide.GlideImageLoader;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.utils.BitmapUtils;

import java.io.File;

public class BookShareDialogFragment extends BaseDialogFragment<DialogFragmentBookShareBinding> {

    private BookReadShareBean readShareBean;
    ShareInfoBean shareInfoBean;
    String author,abstracts,qrCodeString,cover_src;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restored fragment reloads here; a fresh one loads in initView, so on restore the
        // bean is read twice and the time stamp is refreshed.
        if (savedInstanceState != null) {
            getIntentData();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_book_share;
    }

    @Override
    public void initView(Context context, @Nullable View view, @Nullable AttributeSet attrs) {
        getIntentData();
        mBinding.setView(this);
        mBinding.setData(readShareBean);
        // Only the second comma-separated part of the string is decoded, e.g. "a,b" hands "b" to
        // the decoder; the image appears later, when the observer receives the file.
        BitmapUtils.decoderBase64File(readShareBean.qrCodeString.split(",")[1], "bookShareQrCode", new CommonObserver<File>() {
            @Override
            public void onNext(File file) {
                // The decoded file is only shown in the dialog; onDownloadLocal saves the card.
                super.onNext(file);
                GlideImageLoader.onDisplayImage(BookShareDialogFragment.this.getBaseActivity(), mBinding.ivQrCode, file);
            }
        });
    }

    private void getIntentData() {
        readShareBean = getArguments().getParcelable("data");
        shareInfoBean = readShareBean.shareInfo;
        // Stored in whole seconds: 12,345 ms since the epoch becomes 12.
        readShareBean.time = System.currentTimeMillis() / 1000;
        // Overwrites whatever nickname came with the arguments, so the card always shows the
        // current account.
        readShareBean.nickname= AccountManager.getInstance().getUserInfo(getContext()).nickname;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    public void onShareWx() {
        UMShareManager.getInstance().shareWx(getBaseActivity(), shareInfoBean.title, shareInfoBean.desc, shareInfoBean.link, shareInfoBean.img);
    }

    public void onShareWxCircle() {
        UMShareManager.getInstance().shareWxCirCle(getBaseActivity(), shareInfoBean.title, shareInfoBean.desc, shareInfoBean.link, shareInfoBean.img);
    }

    public void onShareSina() {
        UMShareManager.getInstance().shareSINA(getBaseActivity(), shareInfoBean.title, shareInfoBean.desc, shareInfoBean.link, shareInfoBean.img);
    }

    public void onShareQQZone() {
        UMShareManager.getInstance().shareQZone(getBaseActivity(), shareInfoBean.title, shareInfoBean.desc, shareInfoBean.link, shareInfoBean.img);
    }


    public void onDownloadLocal() {
        // Renders the llContent layout, the card with its QR code, rather than the whole dialog.
        BitmapUtils.saveViewToImage(getContext(),mBinding.llContent);
    }
}
