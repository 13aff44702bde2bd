/*
 * Builds and shows first-use guide overlays with the NewbieGuide library, one page per highlighted
 * view. The screen-specific show methods only pick a label and an optional anchor, then fall
 * through the public showGuide overloads, which set up a Builder for an activity or a fragment.
 * Every path ends in the private showGuide that adds the pages and calls show. Each builder uses
 * alwaysShow(false), and some screens share a label, such as the main activity and main fragment
 * guides.
 */
package com.android.xxbookread.widget.manager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;

/**
 * 描述：新手指导管理类
 */
public class GuideManager {

    public static GuideManager getInstance(){
        return GuideManagerSingleton.INSTANCE;
    }

    private static class GuideManagerSingleton {
        private static final GuideManager INSTANCE = new GuideManager();
    }

    private GuideManager(){
    }

    /**
     * 显示 mainActivity 的新手指导
     */
    public void showMainActivityGuide(FragmentActivity activity, View anchor,OnGuideChangedListener onGuideChangedListener,View... views){
        showGuide(activity,"mainActivityGuide",anchor,onGuideChangedListener,views);
    }

    /**
     * 分布显示 mainFragment 里面的新手指导
     */
    public void showMainFragmentGuide(Fragment fragment, View anchor, View ... views){
        // Uses the same label as the main activity guide, with no anchor or listener.
        showGuide(fragment,"mainActivityGuide",null,null,views);
    }

    /**
     * 显示 mineActivity 里面的新手指导
     */
    public void showMineActivityGuide(FragmentActivity activity,View iv_mineSettingsIcon, View ... views){
        showGuide(activity,"mineActivityGuide",iv_mineSettingsIcon,views);
    }

    /**
     * 分步骤显示mineFragment 里面的新手指导
     */
    public void showMineFragmentGuide(Fragment fragment, View anchor, View ... views){
        // Shares the mine activity guide label and passes no anchor.
        showGuide(fragment,"mineActivityGuide",null,views);
    }

    /**
     * 显示 orderListActivity 里面的新手指导
     */
    public void showOrderListActivityGuide(FragmentActivity activity, View tv_right, View ... views){
        showGuide(activity,"orderListActivityGuide",tv_right,views);
    }

    /**
     * 分步骤显示 goodDetailsActivity 里面的新手指导
     */
    public void showGoodsDetailsActivityGuide(FragmentActivity activity,View... views) {
        showGuide(activity,"goodsDetailsActivityGuide",null,views);
    }

    /**
     * 分步骤显示 shoppingCartActivity 里面的新手指导
     */
    public void showShoppingCartActivityGuide(FragmentActivity activity,View ... views){
        showGuide(activity,"shoppingCartActivity",null,views);
    }

    /**
     * 分步骤显示shoppingCartFragment 里面的新手指导
     */
    public void showShoppingCartFragmentGuide(Fragment fragment,View ... views){
        // Shares the label string with showShoppingCartActivityGuide, passing no anchor.
        showGuide(fragment,"shoppingCartActivity",null,views);
    }

    /**
     * 显示 orderConfirmActivity 里面的新手指导
     */
    public void showOrderConfirmActivityGuide(FragmentActivity activity,View ... views){
        showGuide(activity,"showOrderConfirmActivityGuide",null,views);
    }

    /**
     * 分步骤显示 goodDetailsFragment 的新手指导
     */
    public void showGoodDetailsFragmentGuide(Fragment fragment,View ... views){
        showGuide(fragment,"goodDetailsFragmentGuide",views);
    }

    /**
     * Convenience overload with no change listener; it forwards null for the listener, which the
     * full overload then skips.
     */
    public void showGuide(FragmentActivity activity,String labelName,View anchorView, View...views){
        showGuide(activity,labelName,anchorView,null,views);
    }

    public void showGuide(Fragment fragment,String labelName,View anchorView, View...views){
        showGuide(fragment,labelName,anchorView,null,views);
    }

    /**
     * Full activity overload: the anchor and listener are each optional and only applied to the
     * builder when non-null; the pages come from views in the order given.
     */
    public void showGuide(FragmentActivity activity, String labelName, View anchorView, OnGuideChangedListener onGuideChangedListener, View... views){
        Builder builder = NewbieGuide.with(activity)
                .setLabel(labelName)
                .alwaysShow(false);
        if(anchorView!=null){
            builder.anchor(anchorView);
        }
        if(onGuideChangedListener!=null){
            builder.setOnGuideChangedListener(onGuideChangedListener);
        }
        showGuide(builder,views);
    }

    public void showGuide(Fragment fragment, String labelName, View anchorView,OnGuideChangedListener onGuideChangedListener, View... views){
        Builder builder = NewbieGuide.with(fragment)
                .setLabel(labelName)
                .alwaysShow(false);
        if(anchorView!=null){
            builder.anchor(anchorView);
        }
        if(onGuideChangedListener!=null){
            builder.setOnGuideChangedListener(onGuideChangedListener);
        }
        showGuide(builder,views);
    }


    /**
     * Fragment overload without anchor or listener, used by showGoodDetailsFragmentGuide.
     */
    public void showGuide(Fragment fragment,String labelName, View... views){
        Builder builder = NewbieGuide.with(fragment)
                .setLabel(labelName)
                .alwaysShow(false);
        showGuide(builder,views);
    }

    // 每个 view 的 tag 保存其引导页的布局资源 id
    private void showGuide(Builder builder,View[] views){
        // Each tag must hold an Integer layout id: a missing tag fails on unboxing with a
        // NullPointerException and any other type with a ClassCastException, before builder.show
        // runs. Pages are added in array order, so views[0] is shown first.
        for (int i = 0; i < views.length; i++) {
            View view = views[i];
            int styleRes = (Integer) view.getTag();
            GuidePage guidePage = GuidePage.newInstance()
                    .addHighLight(view)
                    .setLayoutRes(styleRes,null)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {

                        }
                    });
            // The page cannot be dismissed by tapping anywhere on the overlay.
            guidePage.setEverywhereCancelable(false);
            builder.addGuidePage(guidePage);
        }
        // Shows all collected pages together as one guide; with an empty views array no page is
        // added before show.
        builder.show();
    }
}
