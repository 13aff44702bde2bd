/*
 * Fetches banner lists from the API and either passes them to a caller's Observer or binds them
 * straight to a looping banner view. Each public overload turns its arguments into a parameter map
 * and calls requestData. requestData picks the caller's observer when one is given, or otherwise
 * an internal observer that builds an AutoSwitchAdapter. One shared instance holds no state
 * between calls.
 */
package com.android.xxbookread.widget.manager;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.android.xxbookread.widget.bean.BannerInfo;
import com.android.xxbookread.widget.loopviewpage.AutoLoopSwitchBaseView;
import com.android.xxbookread.widget.loopviewpage.AutoSwitchAdapter;
import com.android.xxbookread.widget.loopviewpage.AutoSwitchStringDataAdapter;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc: 无界面的Banner管理类
 */
public class BannerManager {

    /**
     * The instance is created when the holder class is first loaded, which happens on the first
     * call here.
     */
    public static BannerManager getInstance() {
        return BannerManagerSingleton.INSTANCE;
    }

    private static class BannerManagerSingleton {
        private static final BannerManager INSTANCE = new BannerManager();
    }

    /**
     * 设置自动轮播图数据
     */
    public void setBannerDataWithType(final AppCompatActivity activity,
                                      Map<String, Object> params,
                                      AutoLoopSwitchBaseView viewPager) {
        // A null map becomes an empty one, so the request is sent with no query parameters.
        if (params == null) {
            params = new HashMap<>();
        }
        requestData(activity, params, viewPager, null);
    }

    public void setBannerDataWithType(final AppCompatActivity activity,
                                      int type,
                                      AutoLoopSwitchBaseView viewPager) {
        // Wraps the type in a one-entry map, e.g. type 2 becomes {"type": 2}.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        requestData(activity, map, viewPager, null);
    }

    public void setBannerDataWithType(final AppCompatActivity activity,
                                      int type,
                                      Observer<List<BannerInfo>> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The view argument is null here because the caller's observer receives the list instead.
        requestData(activity, map, null, observer);
    }

    /**
     * 设置自动轮播图数据
     */
    public void setBannerDataWithType(final AppCompatActivity activity,
                                      Map<String, Object> params,
                                      Observer<List<BannerInfo>> observer) {
        if (params == null) {
            params = new HashMap<>();
        }
        requestData(activity, params, null, observer);
    }


    /**
     * 请求轮播图数据
     */
    private void requestData(final AppCompatActivity activity,
                             Map<String, Object> params,
                             final AutoLoopSwitchBaseView viewPager,
                             Observer<List<BannerInfo>> observer) {
        // The API call is composed with the shared HTTP transformer before anyone subscribes.
        Observable<List<BannerInfo>> observable = RetrofitJsonManager.getInstance().getApiService()
                .getBannerInfo(params)
                .compose(RxJavaHttpManager.<List<BannerInfo>>applyTransformer());

        // With an observer, the view is never touched, so callers that pass one may leave
        // viewPager null.
        if (observer != null) {
            observable.subscribe(observer);
        } else {
            observable.subscribe(new CommonObserver<List<BannerInfo>>() {
                @Override
                public void onNext(List<BannerInfo> bannerInfos) {
                    super.onNext(bannerInfos);
                    // Runs after CommonObserver's own onNext and binds the received list to the
                    // banner view.
                    setBannerView(activity, viewPager, bannerInfos);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure the banner still gets an adapter holding one BannerInfo whose
                    // pic_url is set to an empty string, so it shows one page.
                    List<BannerInfo> bannerInfoList = new ArrayList<>();
                    BannerInfo bannerInfo = new BannerInfo();
                    bannerInfo.pic_url = "";
                    bannerInfoList.add(bannerInfo);
                    setBannerView(activity, viewPager, bannerInfoList);
                }
            });
        }
    }

    public void setBannerView(FragmentActivity activity, AutoLoopSwitchBaseView viewPager, List<BannerInfo> bannerInfoList) {
        // A new adapter is built on each call, replacing whatever the view held before.
        AutoSwitchAdapter autoSwitchAdapter = new AutoSwitchAdapter(activity, bannerInfoList);
        viewPager.setAdapter(autoSwitchAdapter);
        // Called after setAdapter so that the adapter's listeners see the data that is now
        // attached.
        autoSwitchAdapter.notifyDataSetChanged();
    }

    public void setBannerViewStringData(final AppCompatActivity activity, final AutoLoopSwitchBaseView viewPager,
                                        List<String> stringList) {
        // Same binding as setBannerView, but for a ready list of image address strings, with no
        // network request.
        AutoSwitchStringDataAdapter autoSwitchAdapter = new AutoSwitchStringDataAdapter(activity, stringList);
        viewPager.setAdapter(autoSwitchAdapter);
        autoSwitchAdapter.notifyDataSetChanged();
    }
}
