/*
 * Shows an audiobook's chapter catalog as a two-level list and lets the user expand parent
 * chapters, buy, try, play or download chapters. initView reads the book id and chapter list from
 * the arguments and passes the list to showContent. If the FileDownloader service is not yet
 * connected, the list is built only after it connects through DownloadTasksManager. Before the
 * list is built, handlerDownLoadTask gives every bought chapter a download task id and path,
 * either reused from the local DB or newly created. Each row's download button picks its action
 * from its own label. The shared taskDownloadListener finds the row for a task through the task
 * tag and updates it.
 */
package com.android.xxbookread.dialogFragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.CatalogListBean;
import com.android.xxbookread.bean.DownloadAudioBean;
import com.android.xxbookread.bean.VideoBookDetailsBean;
import com.android.xxbookread.databinding.DialogFragmentAudioPlayListBinding;
import com.android.xxbookread.databinding.ItemDialogFragmentAudioPlayBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.AudioPlayManager;
import com.android.xxbookread.manager.DownloadTasksManager;
import com.android.xxbookread.part.videobook.contract.VideoBookDetailsContract;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.dialogfragment.BaseDialogFragment;
import com.android.xxbookread.widget.interfaces.BasePageManageView;
import com.android.xxbookread.widget.manager.RxJavaHttpManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.pagemanage.PageManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.lzx.starrysky.provider.SongInfo;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 音频弹窗目录
 */
public class AudioPlayListDialogFragment extends BaseDialogFragment<DialogFragmentAudioPlayListBinding> implements BasePageManageView<List<CatalogListBean>>, BaseBindingItemPresenter<CatalogListBean> {

    /**
     * Page-state helper used to show the error state when building the download tasks fails, and
     * the empty state.
     */
    private PageManager mPageManage;
    /**
     * 章节集合
     */
    private List<CatalogListBean> data;
    /**
     * 书Id
     */
    public long id;
    /**
     * 音频播放器歌曲信息
     */
    private SongInfo songInfo;

    /**
     * Filled from songInfo in initView; stays null when no song info was set.
     */
    private String sonCatalogId;//子Id

    /**
     * Boxed so initView can tell whether setBookIsBuy was called; null is turned into false there.
     */
    private Boolean isBookBuy;
    /**
     * 音频详情对象
     */
    private VideoBookDetailsBean videoBookDetailsBean;
    /**
     * 有声书专辑目录下载Adapter
     */
    private SingleTypeBindingAdapter adapter;

    /**
     * Filled from songInfo in initView together with sonCatalogId.
     */
    private String catalogId;
    /**
     * 监听在Service是否链接的监听
     */
    private FileDownloadConnectListener fileDownloadConnectListener;

    /**
     * item点击类型
     * 0、父布局
     * 1、子布局
     */
    private int clickItemType;
    /**
     * item点击的位置
     */
    private int clickItemPosition;
    /**
     * 功能位置类型
     * 2、购买
     * 3、下载
     */
    private int clickItemActionType;

    /**
     * Host callbacks for buy, try, play and order actions, set through
     * setAudioPlayListDialogFragmentListener.
     */
    private VideoBookDetailsContract.View videoBookDetailsContractListener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_fragment_audio_play_list;
    }

    /**
     * Binds the fragment as the layout's view, so layout click handlers call methods such as
     * directoryClose and bookPurchase. It then shows the chapter list passed in the arguments,
     * without a network request. The arguments bundle must hold "id" and "catalogsList".
     */
    @Override
    public void initView(Context context, View view, AttributeSet attrs) {
        mBinding.setView(this);
        id = getArguments().getLong("id");
        List<CatalogListBean> sounds = getArguments().getParcelableArrayList("catalogsList");
        showContent(sounds);
        // The currently playing chapter ids are taken only when setPlaySongInfo was called before
        // the view was created.
        if (songInfo != null) {
            sonCatalogId = AudioPlayManager.getInstance().getSonCatalogId(songInfo);
            catalogId = AudioPlayManager.getInstance().getCatalogId(songInfo);
        }
        // Falls back to not bought when setBookIsBuy was never called, so the binding never
        // receives null.
        if (isBookBuy == null) {
            isBookBuy = false;
        }
        mBinding.setIsBookBuy(isBookBuy);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * 注意,必须要保证在onDestroy时进行一次重置的监听回调
     */
    @Override
    public void onDestroy() {
        // Hands the connect listener back to the manager; it is the counterpart of the onCreate
        // call in showContent.
        super.onDestroy();
        DownloadTasksManager.getInstance().onDestroy(fileDownloadConnectListener);
    }

    /**
     * Wraps requestNetData so a retry action can reload the catalog.
     */
    private Runnable getRetryRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                requestNetData();
            }
        };
    }

    /**
     * Loads the catalog for the book id. A success goes through showContent, the same path as the
     * list from the arguments, and a failure goes to showError.
     */
    public void requestNetData() {
        RetrofitJsonManager.getInstance().getApiService()
                .getCatalog(id)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new ProgressObserver<ArrayList<CatalogListBean>>(false, null) {
                    @Override
                    public void _onNext(ArrayList<CatalogListBean> albumClipCoverResultBeans) {
                        showContent(albumClipCoverResultBeans);
                    }

                    @Override
                    public void _onError(String msg, int errorNo) {
                        super._onError(msg, errorNo);
                        showError(msg, errorNo);
                    }
                });
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void showContent(List<CatalogListBean> data) {
        this.data = data;
        if (!FileDownloader.getImpl().isServiceConnected()) {
            fileDownloadConnectListener = new FileDownloadConnectListener() {
                @Override
                public void connected() {
                    // Connection callbacks are posted to the UI thread before any view work.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initRecyclerViewUI();
                        }
                    });
                }

                @Override
                public void disconnected() {
                    // On disconnect the existing rows are only redrawn, so each rebind runs
                    // initDownloadUI again.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    });
                }
            };
            DownloadTasksManager.getInstance().onCreate(fileDownloadConnectListener);
        } else {
            initRecyclerViewUI();
        }
    }
    /**
     * Building the list always goes through the download-task step, so rows are bound only after
     * every bought chapter has its task id and path.
     */
    private void initRecyclerViewUI() {
        handlerDownLoadTask(data);
    }

    /**
     * 初始化章节列表
     */
    private void initCatalogsRcyclerView() {
        // The outer adapter lists the top-level chapters. Each outer row's decorator builds an
        // inner adapter over that chapter's son list with the same item layout, and both levels
        // use this fragment as item presenter.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new SingleTypeBindingAdapter<CatalogListBean>(getContext(), data, R.layout.item_dialog_fragment_audio_play);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<CatalogListBean, ItemDialogFragmentAudioPlayBinding>() {
            @Override
            public void decorator(ItemDialogFragmentAudioPlayBinding binding, int position, int viewType, CatalogListBean data) {
                binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.itemRecyclerView.setFocusableInTouchMode(false);
                // Marks children on every bind so the shared item layout can tell child rows from
                // parents.
                for (CatalogListBean bean : data.son) {
                    bean.isChildCatalog = true;
                }
                // Download state is shown only for bought chapters with is_son other than 1. Rows
                // with is_son == 1 are the ones whose expansion onItemClick toggles.
                if (data.is_buy == 1 && data.is_son != 1) {
                    initDownloadUI(binding, data);
                }
                binding.tvDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Click type 0 marks a top-level row; the captured position is the outer
                        // adapter position.
                        onCatalogDownload(0, position, data, binding);
                    }
                });
                // A new inner adapter is created on each outer bind, so child rows are rebuilt
                // whenever the parent row is redrawn.
                SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter<CatalogListBean>(getContext(), data.son, R.layout.item_dialog_fragment_audio_play);
                adapter.setItemPresenter(AudioPlayListDialogFragment.this);
                binding.itemRecyclerView.setAdapter(adapter);
                adapter.setItemDecorator(new BaseDataBindingDecorator<CatalogListBean, ItemDialogFragmentAudioPlayBinding>() {
                    @Override
                    public void decorator(ItemDialogFragmentAudioPlayBinding binding, int position, int viewType, CatalogListBean data) {
                        if (data.is_buy == 1 && data.is_son != 1) {
                            initDownloadUI(binding, data);
                        }

                        binding.tvDownload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Click type 1 marks a child row; the position is within the
                                // parent's son list.
                                onCatalogDownload(1, position, data, binding);
                            }
                        });
                    }
                });
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

    }

    /**
     * Registers the row binding with the manager under the chapter's task id, then picks the row
     * state. Pending, started or connected shows downloading progress. When the final file or its
     * temp file exists, a downloaded status shows Delete, progress shows downloading, and anything
     * else shows not downloaded with the stored byte counts. With no file, the row shows not
     * downloaded with 0 of 0.
     */
    private void initDownloadUI(ItemDialogFragmentAudioPlayBinding binding, CatalogListBean data) {
        DownloadTasksManager.getInstance().updateViewHolder(data.downloadTaskId, binding);
        binding.tvDownload.setEnabled(true);
        // Until the manager is ready, statuses cannot be queried, so the button is disabled and a
        // loading text is set.
        if (DownloadTasksManager.getInstance().isReady()) {
            final int status = DownloadTasksManager.getInstance().getStatus(data.downloadTaskId, data.downloadTaskPath);
            if (status == FileDownloadStatus.pending || status == FileDownloadStatus.started || status == FileDownloadStatus.connected) {
                // start task, but file not created yet
                updateDownloading(binding, status, DownloadTasksManager.getInstance().getSoFar(data.downloadTaskId)
                        , DownloadTasksManager.getInstance().getTotal(data.downloadTaskId));
            } else if (!TextUtils.isEmpty(data.downloadTaskPath) && (new File(data.downloadTaskPath).exists()
                    || new File(FileDownloadUtils.getTempPath(data.downloadTaskPath)).exists())) {//判断路径和文件是否存在
                // A file on disk alone is not enough for Delete; the recorded status must also
                // count as downloaded, because a partial download leaves a temp file.
                if (DownloadTasksManager.getInstance().isDownloaded(status)) {
                    // already downloaded and exist
                    binding.tvDownloadStatus.setVisibility(View.GONE);
                    binding.tvDownload.setText(R.string.delete);
                } else if (status == FileDownloadStatus.progress) {
                    // downloading
                    updateDownloading(binding, status, DownloadTasksManager.getInstance().getSoFar(data.downloadTaskId)
                            , DownloadTasksManager.getInstance().getTotal(data.downloadTaskId));
                } else {
                    // not start
                    updateNotDownloaded(binding, status, DownloadTasksManager.getInstance().getSoFar(data.downloadTaskId)
                            , DownloadTasksManager.getInstance().getTotal(data.downloadTaskId));
                }
            } else {
                // not start
                updateNotDownloaded(binding, status, 0, 0);
            }
        } else {
            // The button stays disabled until a later rebind finds the manager ready.
            binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_loading);
            binding.tvDownload.setEnabled(false);
        }
    }

    /**
     * 操作下载
     *
     * @param catalogList
     */
    private void handlerDownLoadTask(List<CatalogListBean> catalogList) {
        // 1. 展开所有章节及其子章节
        List<CatalogListBean> catalogs = new ArrayList<>();
        if (catalogList != null && catalogList.size() > 0) {
            for (int i = 0; i < catalogList.size(); i++) {
                CatalogListBean firstData = catalogList.get(i);
                catalogs.add(firstData);
                List<CatalogListBean> secondList = firstData.son;
                catalogs.addAll(secondList);
            }
        }
        // 2. 为所有的已购买的音频章节, 生成下载任务
        Observable.fromIterable(catalogs)
                .map(new Function<CatalogListBean, CatalogListBean>() {
                    @Override
                    public CatalogListBean apply(CatalogListBean bean) throws Exception {
                        // Only bought chapters whose is_son is not 1 get a task, which matches the
                        // rows that show download state.
                        if (bean.is_buy == 1 && bean.is_son != 1) {
                            // Reuses the stored id and path, so a partly or fully downloaded file
                            // is found again after the dialog is reopened.
                            DownloadAudioBean downloadAudioBean = DownloadTasksManager.getInstance().getDownloadInfoFromDB(id, bean.play.sonCatalog_id);
                            if (downloadAudioBean != null) {
                                bean.downloadTaskId = downloadAudioBean.downloadTaskId;
                                bean.downloadTaskPath = downloadAudioBean.downloadTaskPath;
                                Logger.d("------downloadAudioBean");
                                Logger.d("------downloadAudioBean + db");
                            } else {
                                // The id is derived from the url and path the same way
                                // FileDownloader derives it when a task is created with that url
                                // and path, so the id stored here matches the task that
                                // onCatalogDownload later starts.
                                String apkPath = DownloadTasksManager.getInstance().createTask(bean.play.url);
                                int downloadTaskId = FileDownloadUtils.generateId(bean.play.url, apkPath);
                                bean.downloadTaskId = downloadTaskId;
                                bean.downloadTaskPath = apkPath;
                                Logger.d("------downloadAudioBean + create");
                                // New records start with status 0; completed sets status 1 for the
                                // chapter.
                                DownloadTasksManager.getInstance().addDownloadInfoFromDB(id, bean.play.sonCatalog_id, apkPath, downloadTaskId, bean.play.url, 0);
                            }
                        }
                        return bean;
                    }
                })
                .buffer(catalogs.size() > 0 ? catalogs.size() : 1)
                .flatMap(new Function<List<CatalogListBean>, ObservableSource<List<CatalogListBean>>>() {
                    @Override
                    public ObservableSource<List<CatalogListBean>> apply(List<CatalogListBean> catalogList) throws Exception {
                        return Observable.just(catalogList);
                    }
                })
                .compose(RxSchedulersHelper.applyIoTransformer())
                .subscribe(new CommonObserver<List<CatalogListBean>>() {
                    @Override
                    public void onNext(List<CatalogListBean> catalogListBeans) {
                        super.onNext(catalogListBeans);
                        // Builds the list from data rather than from the emitted batch; both hold
                        // the same updated chapter objects.
                        initCatalogsRcyclerView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure while reading or writing download records shows the page
                        // error state instead of the list.
                        if (mPageManage != null) {
                            mPageManage.showError();
                        }
                    }
                });
    }

    @Override
    public void showError(String errorMessage, int ivId) {

    }

    /**
     * Shows the empty state with the given message.
     */
    @Override
    public void showEmpty(String emptyMessage) {
        mPageManage.showEmpty(emptyMessage);
    }

    @Override
    public void onItemClick(int position, CatalogListBean bean) {
        if (bean.is_son == 1) {
            bean.isSon = !bean.isSon;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 下载章节
     *
     * @param clickItemType
     * @param bean
     */
    public void onCatalogDownload(int clickItemType, int clickItemPosition, CatalogListBean bean, ItemDialogFragmentAudioPlayBinding mBinding) {
        // Stops when the account check fails, before any click state is recorded.
        if (!(AccountManager.getInstance().isLoginToLogin(getBaseActivity()))) {
            return;
        }

        this.clickItemType = clickItemType;
        this.clickItemActionType = 3;
        this.clickItemPosition = clickItemPosition;
        CharSequence text = mBinding.tvDownload.getText();
        // The labels come from updateDownloading (Pause), updateNotDownloaded (Start) and
        // completion or initDownloadUI (Delete).
        if (text.equals(UIUtils.getString(R.string.pause))) {
            FileDownloader.getImpl().pause(bean.downloadTaskId);
        } else if (text.equals(UIUtils.getString(R.string.start))) {
            // to start
            final BaseDownloadTask task = FileDownloader.getImpl().create(bean.play.url)
                    .setPath(bean.downloadTaskPath)
                    .setCallbackProgressTimes(100)
                    .setListener(taskDownloadListener);

            // Links the task and this row in the manager so that checkCurrentItemBinding can read
            // the row binding back from the task tag in each callback.
            DownloadTasksManager.getInstance().addTaskForViewHolder(task);
            DownloadTasksManager.getInstance().updateViewHolder(bean.downloadTaskId, mBinding);
            task.start();
        } else if (text.equals(UIUtils.getString(R.string.delete))) {
            // Resetting with status 0 falls to the default branch of updateNotDownloaded, so the
            // row reads not downloaded.
            new File(bean.downloadTaskPath).delete();
            mBinding.tvDownload.setEnabled(true);
            updateNotDownloaded(mBinding, 0, 0, 0);
            // With the record gone, the next handlerDownLoadTask run creates a fresh record and
            // task id for this chapter.
            DownloadTasksManager.getInstance().deleteDownloadInfoFromDB(this.id, bean.play.sonCatalog_id);
        }
    }

    /**
     * 购买章节
     *
     * @param clickItemType
     * @param bean
     */
    public void onCatalogBuy(int clickItemType, int clickItemPosition, CatalogListBean bean) {
        if (!(AccountManager.getInstance().isLoginToLogin(getBaseActivity()))) {
            return;
        }
        this.clickItemType = clickItemType;
        this.clickItemActionType = 2;
        this.clickItemPosition = clickItemPosition;
        if (videoBookDetailsContractListener != null) {
            videoBookDetailsContractListener.onCatalogBuy(bean);
        }
    }

    /**
     * 试读
     *
     * @param clickItemType
     * @param bean
     */
    public void onCatalogTryRead(int clickItemType, int clickItemPosition, CatalogListBean bean) {
        if (!(AccountManager.getInstance().isLoginToLogin(getBaseActivity()))) {
            return;
        }
        if (videoBookDetailsContractListener != null) {
            videoBookDetailsContractListener.onCatalogTryRead(bean.play.sonCatalog_id);
        }
        this.dismiss();
    }

    /**
     * 目录点击关闭
     */
    public void directoryClose() {
        this.dismiss();
    }


    /**
     * 购买有声书
     */
    public void bookPurchase() {
        if (AccountManager.getInstance().isLoginToLogin(getBaseActivity())) {
            videoBookDetailsContractListener.onAudioBookOrder();
        }
    }


    /**
     * Only shows a short toast.
     */
    public void onSectionItemClick(int i, CatalogListBean bean) {
        ToastUtils.showShort("点击了");
    }

    /**
     * Must be called before the user acts on a row, or the buy, try and play actions do nothing.
     */
    public void setAudioPlayListDialogFragmentListener(VideoBookDetailsContract.View listener) {
        videoBookDetailsContractListener = listener;
    }

    /**
     * Asks the host to play the chapter's sounds_id from position 0, then closes the dialog.
     */
    public void onAudition(int position, CatalogListBean bean) {
        if (videoBookDetailsContractListener != null) {
            videoBookDetailsContractListener.onPlay(bean.sounds_id, 0);
        }
        this.dismiss();
    }

    public void setPlaySongInfo(SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    /**
     * Stored for later use; not read by the methods in this class.
     */
    public void setVideoBookDetail(VideoBookDetailsBean videoBookDetailsBean) {
        this.videoBookDetailsBean = videoBookDetailsBean;
    }

    /**
     * One listener is shared by every task this dialog starts, and each callback first finds the
     * row for the task.
     */
    private FileDownloadListener taskDownloadListener = new FileDownloadSampleListener() {

        // Returns null when the task has no row tag, or when the tagged row now shows a different
        // chapter whose task id differs. This way a recycled row is not overwritten by another
        // chapter's progress.
        private ItemDialogFragmentAudioPlayBinding checkCurrentItemBinding(BaseDownloadTask task) {

            if (task.getTag() == null) {
                return null;
            }
            ItemDialogFragmentAudioPlayBinding binding = (ItemDialogFragmentAudioPlayBinding) task.getTag();
            if (binding.getItemData().downloadTaskId != task.getId()) {
                return null;
            }

            return binding;
        }


        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);

            ItemDialogFragmentAudioPlayBinding binding = checkCurrentItemBinding(task);
            if (binding == null) {
                return;
            }
            // Shows pending text and switches the button to Pause.
            updateDownloading(binding, FileDownloadStatus.pending, soFarBytes, totalBytes);
        }

        @Override
        protected void started(BaseDownloadTask task) {
            super.started(task);

            ItemDialogFragmentAudioPlayBinding binding = checkCurrentItemBinding(task);
            if (binding == null) {
                return;
            }
            // Only the status text changes here; the button label keeps the value set at pending.
            binding.tvDownloadStatus.setVisibility(View.GONE);
            binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_started);
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);

            ItemDialogFragmentAudioPlayBinding binding = checkCurrentItemBinding(task);
            if (binding == null) {
                return;
            }
            // Passes the pending status, so the row keeps the pending text and the Pause label
            // rather than a percentage.
            updateDownloading(binding, FileDownloadStatus.pending, soFarBytes, totalBytes);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);

            ItemDialogFragmentAudioPlayBinding binding = checkCurrentItemBinding(task);
            if (binding == null) {
                return;
            }
            // Also passes the pending status, so the percentage branch of updateDownloading is not
            // reached from here.
            updateDownloading(binding, FileDownloadStatus.pending, soFarBytes, totalBytes);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);

            ItemDialogFragmentAudioPlayBinding binding = checkCurrentItemBinding(task);
            if (binding == null) {
                return;
            }
            // Resets the row to Start with the error text, then drops the task's row link so later
            // callbacks for this id find no row.
            updateNotDownloaded(binding, FileDownloadStatus.error, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
            DownloadTasksManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);

            ItemDialogFragmentAudioPlayBinding binding = checkCurrentItemBinding(task);
            if (binding == null) {
                return;
            }
            // Resets the row to Start so the next tap resumes the same path. The error status
            // picks its text, and the row link is dropped.
            updateNotDownloaded(binding, FileDownloadStatus.error, task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
            DownloadTasksManager.getInstance().removeTaskForViewHolder(task.getId());
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);

            ItemDialogFragmentAudioPlayBinding binding = checkCurrentItemBinding(task);
            if (binding == null) {
                return;
            }
            // Same object as binding; read here to reach the chapter for the DB update.
            ItemDialogFragmentAudioPlayBinding viewHolder = (ItemDialogFragmentAudioPlayBinding) task.getTag();
            CatalogListBean downloadCatalog = viewHolder.getItemData();
            binding.tvDownload.setText(UIUtils.getString(R.string.delete));
            binding.tvDownloadStatus.setVisibility(View.GONE);
            DownloadTasksManager.getInstance().removeTaskForViewHolder(task.getId());
            // Marks the chapter's DB record as downloaded (1), which is what initDownloadUI later
            // checks.
            DownloadTasksManager.getInstance().editDownloadStatusFromDB(id, downloadCatalog.play.sonCatalog_id, 1);
        }
    };

    /**
     * Hides the status view, sets its text from the status and sets the button to Pause. The
     * percent is used only in the default branch: 30 of 120 bytes gives 0.25, shown as 25. With a
     * total of 0 the float division gives NaN or Infinity instead of throwing.
     */
    public void updateDownloading(ItemDialogFragmentAudioPlayBinding binding, int status, long sofar, long total) {
        binding.tvDownloadStatus.setVisibility(View.GONE);
        final float percent = sofar
                / (float) total;
        switch (status) {
            case FileDownloadStatus.pending:
                binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_pending);
                break;
            case FileDownloadStatus.started:
                binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_started);
                break;
            case FileDownloadStatus.connected:
                binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_connected);
                break;
            case FileDownloadStatus.progress:
                binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_progress);
                break;
            default:
                binding.tvDownloadStatus.setText(
                        UIUtils.getString(R.string.tasks_manager_demo_status_downloading, (int) (percent * 100)));
                break;
        }

        binding.tvDownload.setText(UIUtils.getString(R.string.pause));
    }

    /**
     * Picks the error, paused or not-downloaded text from the status and sets the button to Start,
     * so the next tap starts or resumes the download.
     */
    public void updateNotDownloaded(ItemDialogFragmentAudioPlayBinding binding, int status, long sofar, long total) {
        if (sofar > 0 && total >= 0) {
            final float percent = sofar
                    / (float) total;
        }
        binding.tvDownloadStatus.setVisibility(View.GONE);
        switch (status) {
            case FileDownloadStatus.error:
                binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_error);
                break;
            case FileDownloadStatus.paused:
                binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_paused);
                break;
            default:
                binding.tvDownloadStatus.setText(R.string.tasks_manager_demo_status_not_downloaded);
                break;
        }

        binding.tvDownload.setText(UIUtils.getString(R.string.start));
    }

    /**
     * Read only in initView, so it must be called before the dialog's view is created to have any
     * effect.
     */
    public void setBookIsBuy(boolean isBookBuy) {
        this.isBookBuy = isBookBuy;
    }
}
