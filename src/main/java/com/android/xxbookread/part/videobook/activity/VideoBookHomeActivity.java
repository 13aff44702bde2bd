/*
 * Shows the video-book home page together with a mini audio player. requestNetData asks the view
 * model for home data, and the view model answers through showLoading, showError, showEmpty or
 * showContent. showContent fills the banner and four lists, and hides the title and list of any
 * empty section except the free one. Pull-to-refresh requests the data again with true, and
 * load-more stays disabled. StarrySky playback states drive the mini player's icon and visibility,
 * and a TimerTaskManager that updates its progress, while onResume brings the player bar back in
 * line with the current song.
 */
package com.android.xxbookread.part.videobook.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.android.recyclerviewrefresh.Footer.LoadMoreView;
import com.android.recyclerviewrefresh.RefreshListenerAdapter;
import com.android.recyclerviewrefresh.TwinklingRefreshLayout;
import com.android.recyclerviewrefresh.header.CommonRefreshView;
import com.android.xxbookread.R;
import com.android.xxbookread.bean.VideoBookHomeBean;
import com.android.xxbookread.databinding.ActivityVideoBookHomeBinding;
import com.android.xxbookread.databinding.ItemVideoBookRecommendBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.AudioPlayManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.adapter.HomePageBannerAdapter;
import com.android.xxbookread.part.videobook.contract.VideoBookHomeContract;
import com.android.xxbookread.part.videobook.viewModel.VideoBookHomeViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.giide.GlideImageLoader;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.provider.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.orhanobut.logger.Logger;

@CreateViewModel(VideoBookHomeViewModel.class)
public class VideoBookHomeActivity extends BasePageManageActivity<VideoBookHomeViewModel, ActivityVideoBookHomeBinding> implements VideoBookHomeContract.View, BaseBindingItemPresenter<VideoBookHomeBean.VideoBookItemBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_book_home;
    }

    /**
     * Passes false on the first load, while pull-to-refresh passes true; the view model decides
     * what the flag changes.
     */
    @Override
    protected void requestNetData() {
        mViewModel.getVideoBookHomeData(false);
    }


    /**
     * Names llContent as the area that mPageManage switches between the loading, error, empty and
     * content states.
     */
    @Override
    protected View getPageManagerView() {
        return mBinding.llContent;
    }


    @Override
    public void refreshData(VideoBookHomeBean bean) {

    }


    @Override
    public void showError(String msg, int code) {
        mPageManage.showError(msg);
    }

    @Override
    public void showLoading(String msg) {
        mPageManage.showLoading(msg);
    }

    /**
     * Assigned in showContent, each only when its section has at least one item.
     */
    private SingleTypeBindingAdapter adapterLike, adapterNewBook, adapterFree, adapterRecommend;

    @Override
    public void showContent(VideoBookHomeBean bean) {
        mPageManage.showContent();
        // All four lists have nested scrolling turned off, so they take no part in a parent's
        // nested scroll.
        mBinding.recyclerViewLike.setNestedScrollingEnabled(false);
        mBinding.recyclerViewNewBook.setNestedScrollingEnabled(false);
        mBinding.recyclerViewNewFree.setNestedScrollingEnabled(false);
        mBinding.recyclerViewRecommendBook.setNestedScrollingEnabled(false);

        // The banner gets a new adapter on every call, so a refresh replaces the earlier banner
        // items.
        HomePageBannerAdapter adapter = new HomePageBannerAdapter(this, bean.banner);
        mBinding.banner.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // A section is filled only when its list is non-null and non-empty. Otherwise its title
        // and list are set to GONE, which collapses their space.
        if (bean.like != null && bean.like.size() > 0) {
            adapterLike = new SingleTypeBindingAdapter<VideoBookHomeBean.VideoBookItemBean>(this, bean.like, R.layout.item_video_book);
            mBinding.recyclerViewLike.setAdapter(adapterLike);
            mBinding.recyclerViewLike.setLayoutManager(new LinearLayoutManager(this));
            adapterLike.setItemPresenter(this);
        }else {
            mBinding.tvLike.setVisibility(View.GONE);
            mBinding.recyclerViewLike.setVisibility(View.GONE);
        }

        if (bean.newbook != null && bean.newbook.size() > 0) {
            adapterNewBook = new SingleTypeBindingAdapter<VideoBookHomeBean.VideoBookItemBean>(this, bean.newbook, R.layout.item_video_book);
            mBinding.recyclerViewNewBook.setAdapter(adapterNewBook);
            mBinding.recyclerViewNewBook.setLayoutManager(new LinearLayoutManager(this));
            adapterNewBook.setItemPresenter(this);
            // The anonymous presenter forwards each click to this activity's onItemClick.
            adapterNewBook.setItemPresenter(new BaseBindingItemPresenter <VideoBookHomeBean.VideoBookItemBean>() {
                @Override
                public void onItemClick(int position,VideoBookHomeBean.VideoBookItemBean item) {
                    VideoBookHomeActivity.this.onItemClick(position,item);
                }
            });
        }else {
            mBinding.tvNewBook.setVisibility(View.GONE);
            mBinding.recyclerViewNewBook.setVisibility(View.GONE);
        }

        // The free section has no else branch, so its title and list stay visible even when there
        // are no items.
        if (bean.gratis!=null&&bean.gratis.size()>0){
            adapterFree = new SingleTypeBindingAdapter<VideoBookHomeBean.VideoBookItemBean>(this, bean.gratis, R.layout.item_video_book_free);
            adapterFree.setItemPresenter(this);
            mBinding.recyclerViewNewFree.setAdapter(adapterFree);
            mBinding.recyclerViewNewFree.setLayoutManager(new LinearLayoutManager(this));
            adapterFree.setItemPresenter(this);
        }

        if (bean.position != null && bean.position.size() > 0) {
            adapterRecommend = new SingleTypeBindingAdapter<VideoBookHomeBean.VideoBookItemBean>(this, bean.position, R.layout.item_video_book_recommend);
            mBinding.recyclerViewRecommendBook.setAdapter(adapterRecommend);
            mBinding.recyclerViewRecommendBook.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Recommended books scroll horizontally, and each item is sized to a quarter of the
            // screen width with a dp_20 right margin. For example, on a 1080-pixel-wide screen
            // each item is 270 pixels wide.
            adapterRecommend.setItemDecorator(new BaseDataBindingDecorator <VideoBookHomeBean.VideoBookItemBean, ItemVideoBookRecommendBinding>() {
                @Override
                public void decorator(ItemVideoBookRecommendBinding binding, int itemCount, int type, VideoBookHomeBean.VideoBookItemBean item) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels / 4f), LinearLayout.LayoutParams.MATCH_PARENT);
                    params.rightMargin = (int) DisplayUtils.getDimension(R.dimen.dp_20);
                    binding.llContent.setLayoutParams(params);
                }
            });
            adapterRecommend.setItemPresenter(this);
        }else {
            mBinding.tvRecommendBook.setVisibility(View.GONE);
            mBinding.recyclerViewRecommendBook.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public void initView() {
        super.initView();
        // The first data request starts here; later requests come from pull-to-refresh.
        requestNetData();
        mBinding.setView(this);
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                super.onRightTextClick();
                // The toolbar's right text opens browse history, passing the argument 4.
                IntentManager.toBrowsehistoryActivity(VideoBookHomeActivity.this, 4);
            }
        });
        addHeadRefresh();
        addFootLoadMore();
        // The footer view is attached, but load-more is turned off and onLoadMore below does
        // nothing.
        mBinding.refresh.setEnableLoadmore(false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mViewModel.getVideoBookHomeData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });


        // The timer task turns position over duration into a 0–100 percentage. For example, 30000
        // out of 120000 gives 0.25 × 100 = 25.
        manager = new TimerTaskManager();
        manager.setUpdateProgressTask(() -> {
            long currPosition = StarrySky.with().getPlayingPosition();
            long duration = StarrySky.with().getDuration();
            mBinding.ivVideoImage.setProgress((int) (((float) currPosition / duration) * 100));
        });
        // Observed with this activity as the owner; a null state is ignored.
        StarrySky.with().playbackState().observe(this,stage -> {
            if (stage == null) {
                return;
            }
            SongInfo songInfo = stage.getSongInfo();
            switch (stage.getStage()) {
                // START shows the stop icon and the player bar, links the bar to the album's
                // details screen, loads the cover, starts progress updates and reports a play time
                // of 0 for the song.
                case "START":
                    mBinding.ivPlayStatus.setImageResource(R.drawable.ic_video_home_stop);
                    mBinding.rlPlayInfo.setVisibility(View.VISIBLE);
                    mBinding.rlPlayInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The album id is parsed as a long, so it must hold a number.
                            IntentManager.toVideoBookDetailsActivity(VideoBookHomeActivity.this, Long.parseLong(songInfo.getAlbumId()));
                        }
                    });
                    GlideImageLoader.onAvatarDisplayRound(mBinding.ivVideoImage, songInfo.getSongCover(), null);
                    manager.startToUpdateProgress();
                    AudioPlayManager.getInstance().postPlayTime(songInfo, 0);
                    break;
                case "SWITCH":
                    Logger.d("---------- play SWITCH");
                    break;
                // PAUSE and STOP share their handling. After onDismissVideoPlay sets
                // isVideoPlayRelease, the first such state only clears the flag and returns, which
                // leaves the player bar hidden.
                case "PAUSE":
                case "STOP":
                    if (isVideoPlayRelease) {
                        isVideoPlayRelease = false;
                        return;
                    }
                    mBinding.ivPlayStatus.setImageResource(R.drawable.ic_video_home_play);
                    // Play time is reported only when the state carries a song.
                    if (songInfo != null) {
                        AudioPlayManager.getInstance().postPlayTime();
                    }
                    Logger.d("---------- play PAUSE");
                    manager.stopToUpdateProgress();
                    mBinding.rlPlayInfo.setVisibility(View.VISIBLE);
                    break;
                // ERROR and COMPLETION are handled like a pause, but without the dismiss check.
                case "ERROR":
                case "COMPLETION":
                    if (songInfo != null) {
                        AudioPlayManager.getInstance().postPlayTime();
                    }
                    mBinding.ivPlayStatus.setImageResource(R.drawable.ic_video_home_play);
                    manager.stopToUpdateProgress();
                    mBinding.rlPlayInfo.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }


    @Override
    public void onLike() {
        // Each jump method scrolls scContent so that its section title sits dp_40 below the top.
        // For example, a title at 900 px with dp_40 equal to 120 px scrolls to 780.
        mBinding.scContent.smoothScrollTo(0, mBinding.tvLike.getTop() - (int) DisplayUtils.getDimension(R.dimen.dp_40));
    }


    @Override
    public void onRecommendBook() {
        mBinding.scContent.smoothScrollTo(0, mBinding.tvRecommendBook.getTop() - (int) DisplayUtils.getDimension(R.dimen.dp_40));
    }


    @Override
    public void onNewBook() {
        mBinding.scContent.smoothScrollTo(0, mBinding.tvNewBook.getTop() - (int) DisplayUtils.getDimension(R.dimen.dp_40));
    }


    @Override
    public void onLimitedConcession() {
        mBinding.scContent.smoothScrollTo(0, mBinding.tvFreeBook.getTop() - (int) DisplayUtils.getDimension(R.dimen.dp_40));
    }


    /**
     * Sets isVideoPlayRelease before stopMusic, so the PAUSE or STOP state that follows is skipped
     * instead of showing the bar again.
     */
    @Override
    public void onDismissVideoPlay() {
        mBinding.rlPlayInfo.setVisibility(View.GONE);
        isVideoPlayRelease = true;
        StarrySky.with().stopMusic();
    }

    /**
     * Set by onDismissVideoPlay and cleared by the next PAUSE or STOP state.
     */
    private boolean isVideoPlayRelease;

    /**
     * Drives the mini-player progress; stopped when the screen is destroyed.
     */
    private TimerTaskManager manager;

    @Override
    protected void onDestroy() {
        // Stops the progress task before the base teardown; manager is null only if initEvent
        // never ran.
        if (manager != null) {
            manager.stopToUpdateProgress();
        }
        super.onDestroy();
    }

    /**
     * 检查音频播放状态
     */
    @Override
    public void onCheckPlay() {
        // The icon is chosen from the state before toggling: while playing it shows the play icon
        // and pauses, and otherwise it shows the stop icon and plays.
        mBinding.ivPlayStatus.setImageResource(StarrySky.with().isPlaying() ? R.drawable.ic_video_home_play : R.drawable.ic_video_home_stop);
        if (StarrySky.with().isPlaying()) {
            StarrySky.with().pauseMusic();
        } else {
            StarrySky.with().playMusic();
        }
    }

    @Override
    public void onItemClick(int position, VideoBookHomeBean.VideoBookItemBean item) {

        // Passes the item's id and resource_type to IntentManager.
        IntentManager.toBookDetailsTypeActivity(this,item.id,item.resource_type);
    }
    @Override
    protected void onResume() {
        super.onResume();
        SongInfo songInfo = StarrySky.with().getNowPlayingSongInfo();
        // With no current song, or a song with an empty URL, the player bar is hidden. Otherwise
        // progress is refreshed at once instead of waiting for the timer.
        if (songInfo == null || TextUtils.isEmpty(songInfo.getSongUrl())) {
            mBinding.rlPlayInfo.setVisibility(View.GONE);
        } else {
            long currPosition = StarrySky.with().getPlayingPosition();
            long duration = StarrySky.with().getDuration();
            mBinding.ivVideoImage.setProgress((int) (((float) currPosition / duration) * 100));


            // A duration of zero or less also hides the bar.
            if (duration <= 0) {
                mBinding.rlPlayInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The header shows the loading string while released and while refreshing and the Refresh
     * string while pulling, all in gray_99.
     */
    protected void addHeadRefresh() {

        CommonRefreshView headerView = new CommonRefreshView(this);
        headerView.setReleaseRefreshStr(UIUtils.getString(R.string.loading));
        headerView.setPullDownStr(UIUtils.getString(R.string.Refresh));
        headerView.setRefreshingStr(UIUtils.getString(R.string.loading));
        headerView.setTextColor(UIUtils.getColor(R.color.gray_99));
        mBinding.refresh.setHeaderView(headerView);
    }


    /**
     * The footer for load-more is attached here even though initView keeps load-more disabled.
     */
    protected void addFootLoadMore() {
        LoadMoreView footerView = new LoadMoreView(this);
        footerView.setReleaseRefreshStr(UIUtils.getString(R.string.refresh_loosen_the_fingers));
        footerView.setPullDownStr(UIUtils.getString(R.string.loading_to_load_more));
        footerView.setRefreshingStr(UIUtils.getString(R.string.loading));
        footerView.setTextColor(UIUtils.getColor(R.color.gray_99));
        mBinding.refresh.setBottomView(footerView);
    }

}
