/*
 * Shows one audio book's details screen: it loads the book, builds the list of playable chapters
 * and drives playback through StarrySky. A network result (showContent) or, on failure, the JSON
 * cached for the same id (showError) both go through initBookUI. initBookUI fills readCatalogList
 * and the parallel songListInfos, picks playIndex and hands the song list to the player. Playback
 * controls call onPlay, which uses playIndex and the isPlayingVideo flag. The playbackState
 * observer set up in initVideoEvent updates the header controls, the progress timer and the
 * loading dialog as the player changes state. EventBus events for payment, reviews and bookshelf
 * changes reload or refresh parts of the screen.
 */
package com.android.xxbookread.part.videobook.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.android.xxbookread.R;
import com.android.xxbookread.bean.CatalogListBean;
import com.android.xxbookread.bean.CatalogSunListBean;
import com.android.xxbookread.bean.CommentRscListBean;
import com.android.xxbookread.bean.DownloadAudioBean;
import com.android.xxbookread.bean.PayStatusEvent;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.bean.ReviewListBean;
import com.android.xxbookread.bean.RstepBean;
import com.android.xxbookread.bean.ShareShowBean;
import com.android.xxbookread.bean.VideoBookDetailsAllBean;
import com.android.xxbookread.bean.VideoBookDetailsBean;
import com.android.xxbookread.bean.VideoBookHomeBean;
import com.android.xxbookread.databinding.ActivityVideoBookDetailsBinding;
import com.android.xxbookread.databinding.HeadVideoBookDetailsBinding;
import com.android.xxbookread.databinding.ItemCommentRscListBinding;
import com.android.xxbookread.dialogFragment.AddBookListDialogFragment;
import com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment;
import com.android.xxbookread.event.AudioPlayEvent;
import com.android.xxbookread.event.BookAddAndDeleteCollectionEvent;
import com.android.xxbookread.event.DeleteReviewsEvent;
import com.android.xxbookread.event.ReviewsAddSuccessEvent;
import com.android.xxbookread.listener.MessageDlialogListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.AudioPlayManager;
import com.android.xxbookread.manager.DownloadTasksManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.manager.UMShareManager;
import com.android.xxbookread.part.videobook.contract.VideoBookDetailsContract;
import com.android.xxbookread.part.videobook.viewModel.VideoBookDetailsViewModel;
import com.android.xxbookread.widget.base.BasePageManageActivity;
import com.android.xxbookread.widget.bean.BaseRequestData;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;
import com.android.xxbookread.widget.interfaces.DialogFragmentKeyListener;
import com.android.xxbookread.widget.manager.LoadingFragmentManager;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.AppActivityManager;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.android.xxbookread.widget.utils.ToolbarUtils;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.control.OnPlayerEventListener;
import com.lzx.starrysky.provider.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Details activity for one audio book, identified by the "id" intent extra. It also serves as the
 * view for the view model's callbacks and as the presenter for comment items, the header and the
 * play-list dialog.
 */
@CreateViewModel(VideoBookDetailsViewModel.class)
public class VideoBookDetailsActivity extends BasePageManageActivity<VideoBookDetailsViewModel, ActivityVideoBookDetailsBinding> implements VideoBookDetailsContract.View, BaseBindingItemPresenter<ReviewListBean> {

    /**
     * Book id read from the intent in initView, or 0 when the extra is missing. It is used for the
     * detail request, the JSON cache key, the download lookup and the song album id.
     */
    private long id;
    /**
     * Polls playback progress while a song is playing. It is created in initView and must exist
     * before initVideoEvent registers its task.
     */
    private TimerTaskManager timerTask;
    private OnPlayerEventListener playerEventListener;

    private ShareDialogFragment shareFragment;
    /**
     * Chapter list in the form the play-list dialog expects. It is passed to the dialog only when
     * the dialog is first created.
     */
    private ArrayList<CatalogListBean> catalogsFragmentData;
    private VideoBookDetailsBean data;
    /**
     * Every chapter of the book, as returned with the details, whether bought or not.
     */
    private List<CatalogSunListBean> catelogs;
    /**
     * Player queue built by addSongList. Each entry sits at the same index as its chapter in
     * readCatalogList, so one playIndex addresses both lists.
     */
    private List<SongInfo> songListInfos;
    private HeadVideoBookDetailsBinding headBinding;
    private boolean isOpenDesc;
    private AddBookListDialogFragment addBookListDialogFragment;
    private AudioPlayListDialogFragment audioPlayListDialogFragment;
    /**
     * True when the screen shows data from the local cache after a failed request. In that case
     * only downloaded chapters are playable, from their local file paths.
     */
    private boolean isBookCache;
    /**
     * Chapters the user may play: downloaded ones in cache mode, all chapters when the book is
     * bought, otherwise those bought singly or marked readable.
     */
    private List<CatalogSunListBean> readCatalogList;
    /**
     * Index into readCatalogList and songListInfos of the current chapter. The value -1 means no
     * playable chapter was chosen, and onPlay then refuses to play.
     */
    private int playIndex = -1;
    /**
     * Song the header and play-list dialog treat as current. It is replaced by every playbackState
     * update and by onPlay.
     */
    private SongInfo songInfo;

    /**
     * Playback request state: 0 means idle or reset, 1 is set when the player reports START, and 2
     * is set at the end of onPlay while the loading dialog waits for START. onPlay returns early
     * on 2 and resumes on 1.
     */
    private int isPlayingVideo = 0;
    private boolean isBuy;
    private boolean isClickPlay;
    private int buyBookType;
    /**
     * Current speed, cycled by onPlaySpeed. It only ever holds the exact values 1, 1.5 or 2, so
     * the float equality checks there are exact.
     */
    float playSpeed = 1f;


    @Override
    protected void requestNetData() {
        // The view model reports back through showContent on success or showError on failure.
        mViewModel.getVideoBookDetailsData(id);
    }


    @Override
    protected View getPageManagerView() {
        return mBinding.recyclerView;
    }

    @Override
    public void showError(String msg, int errorCode) {
        // Falls back to the details JSON that initBookUI saved under this id, so an offline user
        // can still play downloaded chapters.
        String videoBookData = SPManager.VideoBookData.getVideoBookData(this, id);
        if (TextUtils.isEmpty(videoBookData)) {
            mBinding.rlBottom.setVisibility(View.GONE);
            mPageManage.showError(msg);
        } else {
            // This must be set before initBookUI, which chooses the chapter source and song URLs
            // from it.
            isBookCache = true;
            initBookUI(JSONObject.parseObject(videoBookData, VideoBookDetailsAllBean.class));
        }
    }

    @Override
    public void showLoading(String title) {
        mPageManage.showLoading(title);
    }

    @Override
    public void showContent(VideoBookDetailsAllBean bean) {
        isBookCache = false;
        initBookUI(bean);
    }

    /**
     * Builds the whole screen from one details bean. It is called again after a successful
     * payment, so it resets the price labels and rebuilds the chapter and song lists each time.
     */
    private void initBookUI(VideoBookDetailsAllBean bean) {
        mPageManage.showContent();
        // The bean is saved again even when it came from the cache. The saved copy is what
        // showError reads on a later failed load.
        SPManager.VideoBookData.saveVideoBookData(this, bean);
        mBinding.rlBottom.setVisibility(View.VISIBLE);
        data = bean.bookDetailsBean;
        catelogs = bean.catelogss;
        catalogsFragmentData = bean.catalogListBean;
        // The three labels are cleared first so that text from a previous load, such as a price
        // before purchase, does not stay after a reload.
        mBinding.tvBuy.setText("");
        mBinding.tvFreeListening.setText("");
        mBinding.tvListeningBooks.setText("");
        mBinding.setData(data);
        // When the book is not bought, the try-listen button shows only if read_probation is 1. A
        // VIP book shows its price on tvBuy plus a free-for-VIP label, and any other book shows
        // its price on tvListeningBooks.
        if (data.isbuy == false) {
            mBinding.tvTryRead.setVisibility(data.sounds.read_probation == 1 ? View.VISIBLE : View.GONE);
            isBuy = false;
            if (data.sounds_is_vip) {
                mBinding.tvBuy.setText("¥ " + data.sounds.price + "购买");
                mBinding.tvFreeListening.setText("VIP图书免费");
            } else {
                mBinding.tvListeningBooks.setText("¥ " + data.sounds.price + "购买");
            }
        } else {
            mBinding.tvTryRead.setVisibility(View.GONE);
            mBinding.tvListeningBooks.setText("听书");
            isBuy = true;

        }
        readCatalogList = new ArrayList<>();
        songListInfos = new ArrayList<>();
        // In cache mode each downloaded record is matched to its chapter by sonCatalog_id, and the
        // local file path is stored on that chapter. readCatalogList therefore follows the
        // download database order, and play starts from its first entry.
        if (isBookCache) {
            List<DownloadAudioBean> downloadInfoListFromDB = DownloadTasksManager.getInstance().getDownloadInfoListFromDB(id);
            if (downloadInfoListFromDB != null && downloadInfoListFromDB.size() != 0) {
                for (int i = 0; i < downloadInfoListFromDB.size(); i++) {
                    DownloadAudioBean taskEntity = downloadInfoListFromDB.get(i);
                    for (int j = 0; j < catelogs.size(); j++) {
                        CatalogSunListBean sunListBean = catelogs.get(j);
                        if (sunListBean.sonCatalog_id == taskEntity.sonCategoryId) {
                            sunListBean.cacheFilePath = taskEntity.downloadTaskPath;
                            readCatalogList.add(sunListBean);
                            break;
                        }
                    }
                }
                if (readCatalogList.size() > 0){
                    playIndex = 0;
                }
                addSongList(readCatalogList);
            }

        } else {
            // From the network, a bought book exposes every chapter. Otherwise only chapters with
            // is_buy or can_read equal to 1 are kept.
            if (isBuy) {
                readCatalogList.addAll(catelogs);
            } else {
                for (int i = 0; i < catelogs.size(); i++) {
                    CatalogSunListBean sunListBean = catelogs.get(i);
                    if (sunListBean.is_buy == 1 || sunListBean.can_read == 1) {
                        readCatalogList.add(sunListBean);
                    }
                }
            }
            // Looks for the chapter saved as the last play position (rstep). There is no break, so
            // the last match wins, and playIndex stays -1 when nothing matches.
            for (int i = 0; i < readCatalogList.size(); i++) {
                if (readCatalogList.get(i).sonCatalog_id == data.sounds.rstep.play.sonCatalog_id) {
                    playIndex = i;
                }
            }
            // The queue is added in two slices that together cover readCatalogList in order.
            // Example with 5 chapters and a match at index 2: first 0..2, then 3..4. With no match
            // (playIndex -1) the first slice is skipped and the second covers 0..4. Either way
            // songListInfos lines up index for index with readCatalogList.
            if (playIndex >= 0) {
                addSongList(readCatalogList.subList(0, playIndex + 1));
            }
            if (playIndex < readCatalogList.size()) {
                addSongList(readCatalogList.subList(playIndex + 1, readCatalogList.size()));
            }
        }
        if (playIndex >= 0) songInfo = songListInfos.get(playIndex);
        if (songListInfos.size() > 0) {
            // The player's queue is replaced only when there is something to play. An empty result
            // leaves the previous queue in place.
            StarrySky.with().updatePlayList(songListInfos);
        }
        // The adapter starts with no items. Comment pages arrive through the
        // RefreshRecyclerNetConfig below, and the book details are bound as a single header.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.item_comment_rsc_list);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<CommentRscListBean, ItemCommentRscListBinding>() {
            @Override
            public void decorator(ItemCommentRscListBinding binding, int position, int itemViewType, CommentRscListBean data) {
                // Copies the top-level commenter's name onto each reply, so the nested reply
                // layout can show who the replies belong to.
                for (int i = 0; i < data.commentlist.size(); i++) {
                    data.commentlist.get(i).userName = data.member_id.name;
                }
                binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(VideoBookDetailsActivity.this));
                SingleTypeBindingAdapter commentlistItemBindingAdapter = new SingleTypeBindingAdapter<>(VideoBookDetailsActivity.this, data.commentlist, R.layout.item_comment_rsc_list_item);
                commentlistItemBindingAdapter.setItemPresenter(VideoBookDetailsActivity.this);
                binding.itemRecyclerView.setAdapter(commentlistItemBindingAdapter);
            }
        });
        adapter.addSingleHeaderConfig(1, R.layout.head_video_book_details, data);
        // The header decorator runs whenever the header view is bound, but the guard lets it wire
        // listeners and the recommend list only once. onPaySuccess clears headBinding so that a
        // reload wires the new header again.
        adapter.setHeadDecorator((BaseDataBindingDecorator<VideoBookDetailsBean, HeadVideoBookDetailsBinding>) (headBinding, position, itemViewType, data) -> {
            if (this.headBinding != null) return;
            this.headBinding = headBinding;
            if (data.position != null && data.position.size() > 0) {
                SingleTypeBindingAdapter adapter1 = new SingleTypeBindingAdapter<>(getApplicationContext(), data.position, R.layout.item_video_book);
                headBinding.recyclerViewRecommend.setAdapter(adapter1);
                headBinding.recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(this));
                headBinding.recyclerViewRecommend.setNestedScrollingEnabled(false);
                adapter1.setItemPresenter(new BaseBindingItemPresenter<VideoBookHomeBean.VideoBookItemBean>() {
                    @Override
                    public void onItemClick(int position, VideoBookHomeBean.VideoBookItemBean item) {
                        onEBookDetails(position, item);
                    }
                });
                this.headBinding.tvRecommendTitle.setVisibility(View.VISIBLE);
                this.headBinding.recyclerViewRecommend.setVisibility(View.VISIBLE);
            } else {
                this.headBinding.tvRecommendTitle.setVisibility(View.GONE);
                this.headBinding.recyclerViewRecommend.setVisibility(View.GONE);
            }

            // Toggles the description between 4 lines and an effectively unlimited 9999 lines,
            // swapping the button text between collapse and view-all.
            headBinding.tvDescAll.setOnClickListener(view -> {
                if (!isOpenDesc) {
                    headBinding.tvDesc.setMaxLines(9999);
                    headBinding.tvDescAll.setText("收起");
                } else {
                    headBinding.tvDesc.setMaxLines(4);
                    headBinding.tvDescAll.setText("查看全部");
                }
                isOpenDesc = !isOpenDesc;
            });

            // The song id compared here is the string form of sonCatalog_id, which is the same
            // format addSongList uses. The seek bar is enabled only while the saved chapter is the
            // one playing.
            if (StarrySky.with().isCurrMusicIsPlaying("" + data.sounds.rstep.play.sonCatalog_id)) {
                this.headBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_details_stop);
                this.headBinding.seekBar.setEnabled(true);
            } else {
                this.headBinding.seekBar.setEnabled(false);
                this.headBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_details_play);
            }

            this.headBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeks only when the user releases the thumb. The bar's max is the track
                    // duration set in initSongPlayInfo, so progress is in the player's position
                    // units.
                    StarrySky.with().seekTo(seekBar.getProgress());
                }
            });
            this.headBinding.rating.setRating(this.data.score);
        });
        adapter.setHeadPresenter(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setRefreshLoaderMore(false, true);
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> paramsMap, int mPage) {
                // Each comment page request is scoped to this book's sounds id and resource type.
                // mPage is not used here.
                paramsMap.put("resource_id", data.sounds.id);
                paramsMap.put("resource_type", data.sounds.resource_type);
                return mViewModel.getCommentRscListData(paramsMap);
            }
        });
        mBinding.recyclerView.setIsShowErrorToast(false);
        mBinding.recyclerView.setEmptyMsg("暂无评论,快去评论吧");
        mBinding.recyclerView.setIsShowPageManager(false);
        // Starts the first comment page load now that the adapter and network config are in place.
        mBinding.recyclerView.firstLoad();

    }

    /**
     * Connects the player to the screen: a timer refreshes progress while the current song plays,
     * and a lifecycle-bound observer reacts to player state changes. A listener is also registered
     * here and must be removed in onDestroy.
     */
    private void initVideoEvent() {
        // 监控播放进度
        timerTask.setUpdateProgressTask(() -> {
            // The progress update runs only for the song the screen considers current, so a
            // different song in the shared player does not move this seek bar.
            if (songInfo == null) return;
            if (StarrySky.with().isCurrMusicIsPlaying(songInfo.getSongId())) {
                initSongPlayInfo();
            }
        });
        StarrySky.with().playbackState().observe(this, stage -> {
            if (stage == null) return;
            // The current song is taken from every state update, so songInfo follows the player
            // even when playback was started elsewhere, such as by skipToNext.
            songInfo = stage.getSongInfo();
            switch (stage.getStage()) {
                case "START":
                    isPlayingVideo = 1;
                    // Play time is reported on start, pause, stop and completion. This lets the
                    // play-time manager record listening sessions at both ends.
                    AudioPlayManager.getInstance().postPlayTime();
                    AudioPlayManager.getInstance().setCurrentPlaySongInfo(songInfo);
                    if (headBinding != null) {
                        headBinding.seekBar.setEnabled(true);
                        headBinding.tvCatalogTitle.setText(songInfo.getSongName());
                        headBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_details_stop);
                    }
                    // START closes the loading dialog that onPlay opened. ERROR below closes it
                    // too, so a failed load does not leave the dialog up.
                    LoadingFragmentManager.getInstance().dismissLoadingDialog();
                    Logger.d("---------- play start");
                    timerTask.startToUpdateProgress();
                    break;
                case "PAUSE":
                case "STOP":
                    if (headBinding != null) {
                        headBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_details_play);
                    }
                    StarrySky.with().getNowPlayingSongInfo();
                    Logger.d("---------- play PAUSE");
                    AudioPlayManager.getInstance().postPlayTime();
                    timerTask.stopToUpdateProgress();
                    break;
                case "SWITCH":
                    Logger.d("---------- play SWITCH");
                    break;
                case "COMPLETION":
                    Logger.d("---------- play COMPLETION");
                    AudioPlayManager.getInstance().postPlayTime();
                    timerTask.stopToUpdateProgress();
                    if (headBinding != null) {
                        // On completion the bar and elapsed time are reset to zero, and the play
                        // icon is restored.
                        headBinding.seekBar.setProgress(0);
                        headBinding.progressText.setText("00:00");
                        headBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_details_play);
                    }
                    break;
                case "ERROR":
                    LoadingFragmentManager.getInstance().dismissLoadingDialog();
                    break;
            }
        });

        playerEventListener = new OnPlayerEventListener() {
            @Override
            public void onPlayerStart() {

            }

            @Override
            public void onPlayerPause() {

            }

            @Override
            public void onPlayerStop() {

            }

            @Override
            public void onMusicSwitch(@NotNull SongInfo songInfo) {

            }

            @Override
            public void onPlayCompletion(@NotNull SongInfo songInfo) {

            }

            @Override
            public void onBuffering() {

            }

            @Override
            public void onError(int i, @NotNull String s) {

            }
        };
        // Registered on the shared player instance. onDestroy removes the same object, which is
        // why it is kept in a field.
        StarrySky.with().addPlayerEventListener(playerEventListener);
    }

    /**
     * Copies position, duration and buffered position from the player into the header seek bar and
     * time labels. It does nothing before the header is bound.
     */
    private void initSongPlayInfo() {
        if (headBinding == null) return;
        long position = StarrySky.with().getPlayingPosition();
        long duration = StarrySky.with().getDuration();
        long buffered = StarrySky.with().getBufferedPosition();
        // The long duration is cast to int for the SeekBar. The max is reset only when the
        // duration changes, for example after switching chapters.
        if (headBinding.seekBar.getMax() != duration) {
            headBinding.seekBar.setMax((int) duration);
        }
        headBinding.seekBar.setProgress((int) position);
        headBinding.seekBar.setSecondaryProgress((int) buffered);
        headBinding.progressText.setText(TimeUtils.formatMusicTime(position));
        headBinding.timeText.setText(TimeUtils.formatMusicTime(duration));
    }

    @Override
    public void showEmpty(String msg) {
        mPageManage.showEmpty(msg);
    }

    @Override
    public void initView() {
        // Creates the timer before any event wiring uses it, and reads the book id before
        // requestNetData needs it.
        super.initView();
        mBinding.setView(this);
        id = getIntent().getLongExtra("id", 0);
        timerTask = new TimerTaskManager();
        ToolbarUtils.initToolBar(mBinding.toolbar, this);
    }

    @Override
    public void initData() {
        super.initData();
        requestNetData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initVideoEvent();
    }


    @Override
    public void onAudioBookOrder() {
        // Returns early when the user is not logged in. Otherwise a bought book plays right away,
        // and an unbought one places an order whose result arrives in returnAudioBookOrder.
        if (!AccountManager.getInstance().isLoginToLogin(this)) return;
        if (isBuy) {
            onPlay(data.sounds.id, 0);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("resource_id", data.sounds.id);
            map.put("note", "");
            mViewModel.onAudioBookOrder(map);
        }
    }

    public void onAddBookList() {
        if (!AccountManager.getInstance().isLoginToLogin(this)) return;
        // The dialog is created once per activity and reused. It is shown on the fragment manager
        // of the current foreground activity, and only when not already visible.
        if (addBookListDialogFragment == null) {
            addBookListDialogFragment = FragmentManager.getAddBookListDialogFragment(data.sounds.id, 4);
        }
        if (!addBookListDialogFragment.isShowing()) {
            addBookListDialogFragment.show(AppActivityManager.getAppActivityManager().currentActivity().getSupportFragmentManager());
        }
    }

    /**
     * Plays the chapter at playIndex with play_type 0, the same toggle used by the main play
     * button.
     */
    public void onAudition() {
        onPlay(data.sounds.id, 0);
    }

    @Override
    public void onAddBookWish(VideoBookDetailsBean bean) {
        if (!AccountManager.getInstance().isLoginToLogin(this)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("resource_id", bean.sounds.id);
        map.put("resource_type", bean.sounds.resource_type);
        // The current bookshelf flag decides between removing and adding.
        // returnAddAndDeleteBookShelf then flips the local flag.
        if (bean.bookshelf) {
            mViewModel.deleteBookShelf(map);
        } else {
            mViewModel.addBookShelf(map);
        }
    }

    @Override
    public void onBookDetails(int position, VideoBookDetailsBean bean) {
        IntentManager.toBookDetailsTypeActivity(this, bean.book.resource_id, bean.book.resource_type);
    }

    @Override
    public void onEBookDetails(int position, VideoBookHomeBean.VideoBookItemBean item) {
        IntentManager.toBookDetailsTypeActivity(this, item.id, item.resource_type);
    }


    @Override
    public void share(VideoBookDetailsBean bean) {
        // The share dialog is built from the first bean passed in, and later calls reuse it.
        if (shareFragment == null) {
            ShareShowBean shareBookDetailsShowBean = ShareShowBean.getShareBookDetailsShowBean();
            shareFragment = FragmentManager.getShareFragment(this, bean.share_info, shareBookDetailsShowBean);
        }
        shareFragment.show(getSupportFragmentManager());
    }


    public void onCatalog(VideoBookDetailsBean bean) {
        // The dialog keeps the catalog data it was created with, until onPaySuccess discards it.
        // The current song, buy state and listener are pushed again on every open.
        if (audioPlayListDialogFragment == null) {
            audioPlayListDialogFragment = FragmentManager.getAudioPlayListDialogFragment(bean.sounds.id, catalogsFragmentData);
        }

        if (!audioPlayListDialogFragment.isShowing()) {
            audioPlayListDialogFragment.show(AppActivityManager.getAppActivityManager().currentActivity().getSupportFragmentManager());
        }
        audioPlayListDialogFragment.setPlaySongInfo(songInfo);
        audioPlayListDialogFragment.setBookIsBuy(bean.isbuy);
        audioPlayListDialogFragment.setAudioPlayListDialogFragmentListener(this);
    }


    public void play() {

    }

    /**
     * play_type selects the action: 1 previous chapter, 2 next chapter, 0 play/pause toggle for
     * the current chapter, 3 restart the current chapter as a trial. Every path that reaches the
     * end shows a loading dialog and sets isPlayingVideo to 2. The dialog stays until the observer
     * sees START or ERROR.
     */
    @Override
    public void onPlay(long sounds_id, int play_type) {
        //1.上一章 , 2.下一章, 3. 试读
        if (readCatalogList == null || readCatalogList.size() == 0 || playIndex == -1) {
            if (isBookCache){
                ToastUtils.showShort("没有已缓存的音频");
            }else {
                ToastUtils.showShort("没有可播放的音频,请先购买");
            }
            return;
        }
        // Moves one chapter within the queue. Example: playIndex 3 with 5 songs and play_type 2
        // gives index 4. At playIndex 4, 4 >= 5 - 1 reports that there is no next chapter.
        // Previous and next use the player's own skip, so the queue and playIndex stay aligned.
        if (play_type == 1 || play_type == 2) {
            if (play_type == 1 && playIndex == 0) {
                ToastUtils.showShort("没有上一章");
                return;
            }
            if (play_type == 2 && playIndex >= songListInfos.size() - 1) {
                ToastUtils.showShort("没有下一章");
                return;
            }
            int index = (play_type == 1) ? playIndex - 1 : playIndex + 1;
            // The target chapter's url field must not be empty before skipping.
            if (TextUtils.isEmpty(readCatalogList.get(index).url)) {
                ToastUtils.showShort("播放的数据出现错误");
                return;
            }
            songInfo = songListInfos.get(index);
            if (play_type == 1) {
                StarrySky.with().skipToPrevious();
            }
            if (play_type == 2) {
                StarrySky.with().skipToNext();
            }
            playIndex = index;
        } else if (play_type == 0 || play_type == 3) {
            CatalogSunListBean sunListBean = readCatalogList.get(playIndex);
            if (sunListBean == null) {
                ToastUtils.showShort("播放数据出现错误");
                return;
            }

            SongInfo mSongInfo = songListInfos.get(playIndex);
            // Another song is playing, so it is stopped and its time reported, and the chosen
            // chapter is started below.
            if (StarrySky.with().isPlaying() && !StarrySky.with().isCurrMusicIsPlaying(mSongInfo.getSongId())) {
                AudioPlayManager.getInstance().postPlayTime();
                StarrySky.with().stopMusic();
            } else {
                // For the toggle on the same song, or with nothing playing: a playing song is
                // paused, a request still waiting for START is ignored, and a song that has
                // started before is resumed. Only in the idle state 0 does it fall through to
                // start from the queue. play_type 3 always falls through.
                if (play_type == 0) {
                    if (StarrySky.with().isPlaying()) {
                        StarrySky.with().pauseMusic();
                        return;
                    } else if (isPlayingVideo == 2) {
                        return;
                    } else if (isPlayingVideo == 1) {
                        StarrySky.with().playMusic();
                        return;
                    }
                }
            }
            songInfo = mSongInfo;
            StarrySky.with().playMusicByIndex(playIndex);
            // When the chosen chapter is the saved last-play chapter with a positive time,
            // playback seeks there to resume.
            if (data.sounds.rstep.play.time > 0 && sunListBean.sonCatalog_id == data.sounds.rstep.play.sonCatalog_id) {
                StarrySky.with().seekTo(data.sounds.rstep.play.time);
            }
        }

        LoadingFragmentManager.getInstance().showLoadingDialog(this, "正在播放此章节");
        // Pressing back on the loading dialog cancels the request by stopping playback and
        // resetting the state to idle. Returning false leaves normal back handling to the dialog.
        LoadingFragmentManager.getInstance().setDialogFragmentKeyListener(new DialogFragmentKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isPlayingVideo = 0;
                    StarrySky.with().stopMusic();
                }
                return false;
            }
        });
        isPlayingVideo = 2;
    }


    /**
     * Appends one SongInfo per chapter, in list order. The song id is the sonCatalog_id, the URL
     * is the downloaded file in cache mode or the remote url otherwise, and the name is the book
     * title and chapter title on two lines.
     */
    private void addSongList(List<CatalogSunListBean> list) {
        for (CatalogSunListBean catalogSunListBean : list) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId("" + catalogSunListBean.sonCatalog_id);
            if (isBookCache) {
                songInfo.setSongUrl(catalogSunListBean.cacheFilePath);
            } else {
                songInfo.setSongUrl(TextUtils.isEmpty(catalogSunListBean.url) ? "" : catalogSunListBean.url);
            }
            songInfo.setSongCover(TextUtils.isEmpty(catalogSunListBean.pic) ? "" : catalogSunListBean.pic);
            songInfo.setSongName(data.sounds.title + "\n" + catalogSunListBean.title);
            songInfo.setAlbumId("" + id);
            Map<String, String> mMapHeadData = new HashMap<>();
            // Extra data carried with each song: isCanRead is "1" when the chapter is readable or
            // the whole book is bought, and catalogId identifies the parent catalog.
            mMapHeadData.put("isCanRead", (catalogSunListBean.can_read == 1 || data.isbuy) ? "1" : "0");
            mMapHeadData.put("catalogId", "" + catalogSunListBean.catalog_id);
            songInfo.setMMapHeadData(mMapHeadData);
            songListInfos.add(songInfo);
        }
    }


    @Override
    public void onPlaySpeed() {
        // Cycles 1 to 1.5 to 2 and back to 1, updates the speed icon and applies the new rate to
        // the player. It relies on headBinding already being bound.
        if (playSpeed == 1) {
            playSpeed = 1.5f;
            headBinding.ivVideoSpeed.setImageResource(R.drawable.ic_video_details_speed_1_5);
        } else if (playSpeed == 1.5f) {
            playSpeed = 2;
            headBinding.ivVideoSpeed.setImageResource(R.drawable.ic_video_details_speed_2);
        } else {
            playSpeed = 1;
            headBinding.ivVideoSpeed.setImageResource(R.drawable.ic_video_details_speed_1);
        }
        StarrySky.with().onDerailleur(false, playSpeed);

    }

    @Override
    public void onCatalogTryRead(long catalogId) {
        // Resets the request state, then selects the chapter whose sonCatalog_id matches. If none
        // matches, playIndex keeps its previous value, and that chapter is restarted as a trial.
        isPlayingVideo = 0;
        for (int i = 0; i < readCatalogList.size(); i++) {
            if (readCatalogList.get(i).sonCatalog_id == catalogId) {
                playIndex = i;
                break;
            }
        }
        onPlay(data.sounds.id, 3);
    }


    @Override
    public void onCatalogBuy(CatalogListBean catalogListBean) {
        // The right button buys only the chapter and the left buys the whole book. Both order
        // calls lead to returnPlaceOrderBean and then payment.
        FragmentManager.getMessageDialogFragment("购买此章节", "购买该图书", "购买该章节", new MessageDlialogListener() {
            @Override
            public void onRightClick() {
                mViewModel.soundsCatalogOrderPay(catalogListBean.play.sonCatalog_id);
            }

            @Override
            public void onLeftClick() {
                mViewModel.soundsOrderPay(data.sounds.id);
            }
        }).show(getSupportFragmentManager());
    }


    public void onAddEvaluation() {
        IntentManager.toResourcesReviewActivity(this, data.sounds.id, 0, 4);
    }

    @Override
    public void onItemClick(int position, ReviewListBean item) {

    }

    @Override
    public void onItemReviews(CommentRscListBean commentRscListBean, int position) {
        // Both comment and reply clicks open the common review screen for that item's id.
        IntentManager.toCommonReviewActivity(this, 0, commentRscListBean.id, 10, 0);
    }

    @Override
    public void onItemReviews(CommentRscListBean.CommentlistBean item, int column) {
        IntentManager.toCommonReviewActivity(this, 0, item.id, 10, 0);

    }

    @Override
    public void onUserDetails(long userId, int position) {
        IntentManager.toMineUserDetailsActivity(this, userId);
    }

    @Override
    public void returnAudioBookOrder(PlaceOrderBean placeOrderBean) {
        // Opens payment for the new order. Success comes back as a PayStatusEvent handled by
        // onPaySuccess.
        PayManager.getInstance().modePay(this, placeOrderBean.order_no);
    }


    @Override
    public void returnAddAndDeleteBookShelf(BaseRequestData data) {
        ToastUtils.showShort(data.msg);
        // The request succeeded, so the local flag is flipped to match and the new state is
        // broadcast with this book id for other screens.
        this.data.setBookshelf(!this.data.bookshelf);
        EventBus.getDefault().post(new BookAddAndDeleteCollectionEvent(this.data.bookshelf, id));
    }

    /**
     * Stores the returned play position as the book's rstep. When nothing is playing it starts
     * that track directly, with sounds_id as the song id; otherwise the click pauses playback. The
     * icons are set on headBinding, so the header must already be bound.
     */
    @Override
    public void returnCatalogPlayBean(RstepBean data) {
        this.data.sounds.rstep = data;
        Logger.d(this.data.sounds.rstep.play.url + "播放url");
        isClickPlay = true;
        if (!StarrySky.with().isPlaying()) {
            songInfo = new SongInfo();
            songInfo.setSongId("" + this.data.sounds.rstep.play.sounds_id);
            songInfo.setSongUrl(this.data.sounds.rstep.play.url);
            songInfo.setSongCover(this.data.sounds.rstep.play.pic);
            songInfo.setSongName(this.data.sounds.rstep.play.title);
            StarrySky.with().playMusicByInfo(songInfo);
            headBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_details_stop);
        } else {
            headBinding.ivVideoPlay.setImageResource(R.drawable.ic_video_details_play);
            StarrySky.with().pauseMusic();
        }

    }

    @Override
    public void returnPlaceOrderBean(int buyBookType, PlaceOrderBean placeOrderBean) {
        // The purchase type is kept together with the order before payment starts.
        this.buyBookType = buyBookType;
        PayManager.getInstance().modePay(this, placeOrderBean.order_no);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_book_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress task and unregisters the player listener, because the player instance
        // outlives this activity.
        timerTask.removeUpdateProgressTask();
        StarrySky.with().removePlayerEventListener(playerEventListener);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPlayEvent(AudioPlayEvent event) {
        if (event.action == 1) {
            return;
        }
        if (data != null && data.sounds != null && data.sounds.id > 0) {
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReviewsAddSuccessEvent(ReviewsAddSuccessEvent event) {
        // A new review raises the displayed comment count by one and reloads the comment pages.
        data.comment_num = ++data.comment_num;
        mBinding.recyclerView.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PayStatusEvent event) {
        // After a successful payment the cached play-list dialog and header binding are dropped,
        // so both are rebuilt from the reloaded details with the new buy state.
        if (event.status) {
            if (audioPlayListDialogFragment != null) {
                audioPlayListDialogFragment.dismiss();
            }
            audioPlayListDialogFragment = null;
            headBinding = null;
            requestNetData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteReviewsEvent(DeleteReviewsEvent event) {
        // A deleted review lowers the displayed count by one and reloads the comment pages.
        data.comment_num = --data.comment_num;
        mBinding.recyclerView.refresh();
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true has the base activity register this instance on EventBus, which is
        // required for the @Subscribe methods above.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share manager so that share flows started from
        // ShareDialogFragment can complete.
        UMShareManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

}
