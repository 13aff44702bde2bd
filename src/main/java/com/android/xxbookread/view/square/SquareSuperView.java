/*
 * Base of the square cards. It keeps the current item, its list position and the page type. Every
 * way an item arrives ends in onSquareItemData, which subclasses override to fill their bindings:
 * the onSquareData binding adapter, setItemData, or onSquareViewSetup after the page type is set.
 * setDeleteVisibility searches the card's own view tree for follow/delete headers.
 */
package com.android.xxbookread.view.square;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.widget.base.BaseCustomView;

/**
 * @describe 圈子卡片的基类：保存卡片的数据和位置，子类在 onSquareItemData 中绑定
 */
public abstract class SquareSuperView<B extends ViewDataBinding> extends BaseCustomView<B> {

    protected SquareListBean squareListBean;
    protected int itemPosition;
    /**
     * 页面类型，1 为圈子详情页
     */
    protected int activityType;

    public SquareSuperView(Context context) {
        super(context);
    }

    public SquareSuperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binding adapter of the cards nested in list rows and in other cards; a null item leaves the
     * card as it is.
     */
    @BindingAdapter(value = {"onSquareData", "onSquarePosition"}, requireAll = false)
    public static void onSquareData(SquareSuperView view, SquareListBean item, int itemPosition) {
        // With requireAll false, either attribute may be left out of a layout, and a missing
        // onSquarePosition arrives as 0. A null item keeps the card showing whatever it bound
        // last.
        if (item == null) return;
        view.setItemData(item, itemPosition);
    }

    public void setItemData(SquareListBean squareListBean, int itemPosition) {
        // Both fields are set before onSquareItemData runs, because subclasses read them there.
        this.squareListBean = squareListBean;
        this.itemPosition = itemPosition;
        onSquareItemData();
    }

    public void setActivityType(int activityType) {
        // Only stores the type. It takes effect at the next onSquareViewSetup or setItemData.
        this.activityType = activityType;
    }

    /**
     * Binds the card again once the page has set its type.
     */
    public void onSquareViewSetup() {
        // Skipped until a first item has arrived, since subclasses dereference squareListBean.
        if (squareListBean != null) {
            onSquareItemData();
        }
    }

    /**
     * Called whenever the card gets its item; subclasses bind squareListBean and itemPosition.
     */
    protected void onSquareItemData() {
    }

    /**
     * A card nested in another one takes the full width and its own height.
     */
    public void setViewLayoutParams() {
        // Replaces the root's params with FrameLayout params: full width and content height.
        mRootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows or hides the delete control of every follow/delete header inside this card.
     */
    public void setDeleteVisibility(int visibility) {
        setDeleteVisibility(this, visibility);
    }

    private static void setDeleteVisibility(View view, int visibility) {
        // The search stops at each header it finds and does not look inside it. Other groups are
        // walked depth first, so headers in separate branches are all reached.
        if (view instanceof SquareFollowDeleteView) {
            ((SquareFollowDeleteView) view).setFollowDeleteVisibility(visibility);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setDeleteVisibility(group.getChildAt(i), visibility);
            }
        }
    }
}
