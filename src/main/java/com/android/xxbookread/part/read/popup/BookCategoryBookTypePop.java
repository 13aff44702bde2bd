/*
 * Shows a popup list of book types for BookCategoryFragment and sends the chosen type back to it.
 * The popup, its data binding and its adapter are built lazily on the first show call, from a list
 * chosen by bookType, and are reused after that. Showing dims the fragment's activity window to
 * 0.8 alpha, and the dismiss listener sets it back to 1. An item click notifies the fragment,
 * marks only that bean selected, refreshes the list and closes the popup. The fragment is held
 * weakly, and onDestory clears that reference so later dimming calls do nothing.
 */
package com.android.xxbookread.part.read.popup;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBookTypeBean;
import com.android.xxbookread.databinding.PopBookCategoryBookBinding;
import com.android.xxbookread.part.read.contract.BookCategoryFragmentContract;
import com.android.xxbookread.part.read.fragment.BookCategoryFragment;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class BookCategoryBookTypePop implements BaseBindingItemPresenter<BookCategoryBookTypeBean> {

    /**
     * Built in initPopupWindow and refreshed after each selection so the isSelect flags redraw.
     */
    private SingleTypeBindingAdapter adapter;

    /**
     * Stays null until the first show call; null also means not showing for isShowing and dismiss.
     */
    private PopupWindow menuPop;

    private View mPopRootView;

    /**
     * Weak so the popup does not keep the fragment alive; set to null by onDestory.
     */
    private WeakReference<BookCategoryFragment> fragmentWeakReference;

    private BookCategoryFragmentContract.View bookCategoryFragmentView;

    int[] location = new int[2];

    /**
     * Decides which book type list initPopupWindow builds; it is read only once, when the popup is
     * first created.
     */
    private int bookType;

    /**
     * The same list instance is held by the adapter, so onItemClick changes its isSelect flags in
     * place.
     */
    private List<BookCategoryBookTypeBean> bookCategoryBookTypeBeanList;

    /**
     * Only stores its arguments; the views are not created until the popup is first shown.
     */
    public BookCategoryBookTypePop(BookCategoryFragment fragment, int bookType) {
        fragmentWeakReference = new WeakReference<>(fragment);
        this.bookType = bookType;
    }


    /**
     * Needs the fragment to still be referenced, because the adapter and layout manager take its
     * activity as context.
     */
    private void initPopupWindow() {
        // 初始化PopupWindow的布局
        mPopRootView = View.inflate(UIUtils.getContext(),
                R.layout.pop_book_category_book, null);
        PopBookCategoryBookBinding binding = DataBindingUtil.bind(mPopRootView);
        bookCategoryBookTypeBeanList = BookCategoryBookTypeBean.getBookCategoryBookTypeBeanList(bookType);
        adapter = new SingleTypeBindingAdapter<>(fragmentWeakReference.get().getActivity(),
                bookCategoryBookTypeBeanList, R.layout.item_pop_category_book_type);
        adapter.setItemPresenter(this);
        // Width is fixed at the dp_120 dimension and height wraps the list content.
        menuPop = new PopupWindow(mPopRootView, (int) DisplayUtils.getDimension(R.dimen.dp_120), ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager( new LinearLayoutManager(fragmentWeakReference.get().getActivity()));
        // With focusable set below, the popup takes key and touch focus while it is open.
        menuPop.setOutsideTouchable(false);
        // 设置此参数获得焦点，否则无法点击
        menuPop.setBackgroundDrawable(new BitmapDrawable());
        menuPop.setFocusable(true);
        // Dismissal by any route, including back or the dismiss method, restores the window to
        // full opacity.
        menuPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
    }

    public void cancel() {
        dismiss();
    }

    /**
     * Places the popup's bottom edge near the top of the anchor view, shifted down by 30 dp.
     */
    public void showPopuWindow(View view) {
        if (menuPop == null) {
            initPopupWindow();
        }
        // 获取需要在其上方显示的控件的位置信息
        int[] location = new int[2];
        // 获取在整个屏幕内的绝对坐标
        view.getLocationOnScreen(location);
        // 在控件上方显示
        mPopRootView.measure(0, 0);
        // Dimming happens before showing so the fade matches the popup's appearance; the dismiss
        // listener undoes it.
        backgroundAlpha(0.8f);
        // measure(0, 0) gives an unspecified size, so the measured height is the content's natural
        // height. For example, an anchor at screen y 500, a popup height of 200 px and a 30 dp
        // offset of 90 px put the popup top at 390.
        menuPop.showAtLocation(view, Gravity.NO_GRAVITY, location[0],
                location[1] - mPopRootView.getMeasuredHeight()+ DisplayUtils.dip2px(30f));
    }

    /**
     * False before the first show as well as after dismissal.
     */
    public boolean isShowing() {
        return menuPop != null && menuPop.isShowing();
    }

    /**
     * Anchors the popup below parent, shifted right by the dp_20 dimension.
     */
    public void showPopupWindow(View parent, View campaignMenuLayout) {
        if (menuPop == null) {
            initPopupWindow();
        }
        backgroundAlpha(0.8f);
        // 设置好参数之后再show
        menuPop.showAsDropDown(parent, (int) DisplayUtils.getDimension(R.dimen.dp_20), 0);
    }

    /**
     * Safe to call before the popup exists or while it is hidden; the check avoids dismissing a
     * popup that is not showing.
     */
    public void dismiss() {

        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }

    /**
     * Dismissing first lets the dismiss listener restore the window alpha while the fragment is
     * still referenced.
     */
    public void onDestory() {
        dismiss();
        fragmentWeakReference = null;
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Returns quietly once the fragment is gone or onDestory has run, so late dismiss
        // callbacks never reach a released activity.
        if (fragmentWeakReference == null || fragmentWeakReference.get() == null) {
            return;
        }
        // The window attributes are read, changed and written back because changing the copy alone
        // does not affect the window.
        WindowManager.LayoutParams lp = fragmentWeakReference.get().getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        fragmentWeakReference.get().getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onItemClick(int position, BookCategoryBookTypeBean bookCategoryBookTypeBean) {
        // The fragment is told about the new type before the selection flags and list are updated.
        fragmentWeakReference.get().onSwtichBookType(bookCategoryBookTypeBean);
        // Clearing every flag first leaves exactly one bean selected, so after refresh only the
        // clicked type shows as chosen.
        for (BookCategoryBookTypeBean bean :bookCategoryBookTypeBeanList){
            bean.isSelect = false;
        }
        bookCategoryBookTypeBean.isSelect = true;
        adapter.refresh();
        dismiss();
    }
}
