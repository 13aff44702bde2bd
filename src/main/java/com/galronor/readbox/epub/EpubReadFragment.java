/*
 * Hosts an EPUB reader on top of SampleEpubReadFragment and layers purchase prompts, bookmarks,
 * favourites, notes and underlines, quotes, reading-history reporting and text-to-speech
 * follow-along onto it. A factory method stores ids in the arguments, onCreate reads them into
 * fields and builds the view model's ResourceConfig, onViewCreated asks the view model for content
 * detail, and onLoadSuccess runs once the book is laid out to restore position, marks and title.
 * Network work goes through NormalAsyncTask: doInBackground calls the server and onPostExecute
 * updates the views. TTS progress arrives through onProgress only between onResume and onPause.
 * markCurrentReading and onPageChanged share the isAuto, isAutoPageChange and isInitPos flags to
 * decide when the page follows the spoken sentence.
 */
package com.galronor.readbox.epub;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.utils.PxDpUtils;
import com.bumptech.glide.Glide;
import com.galronor.readbox.ApiConfig;
import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.ResourceConfig;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.epub.NoteDetailRecycleAdapter.NoteDetailItem;
import com.galronor.readbox.epub.tts.NotificationHelper;
import com.galronor.readbox.epub.tts.TTSActivity;
import com.galronor.readbox.epub.tts.TTSHelper;
import com.galronor.readbox.epub.tts.TTSService;
import com.galronor.readbox.epub.tts.event.AudioBgChangeEvent;
import com.galronor.readbox.epub.tts.event.AudioPauseEvent;
import com.galronor.readbox.epub.tts.event.AudioPlayOrPauseEvent;
import com.galronor.readbox.epub.tts.event.AudioStartEvent;
import com.galronor.readbox.epub.tts.event.AudioStopEvent;
import com.galronor.readbox.util.GuideLocal;
import com.galronor.readbox.util.StringUtils;
import com.galronor.readbox.view.guide.NewbieGuide;
import com.galronor.readbox.view.guide.model.GuidePage;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.help.UnifyBusinessManager;
import com.lzy.okserver.networkbean.BookMark;
import com.lzy.okserver.networkbean.History;
import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;
import com.lzy.okserver.xianxiaodata.XXBaseResponse;
import com.lzy.okserver.xianxiaodata.XXBookMark;
import com.lzy.okserver.xianxiaodata.XXId;
import com.lzy.okserver.xianxiaodata.XXReadRequest;
import com.lzy.okserver.xianxiaodata.XXResource;
import com.lzy.okserver.xianxiaodata.XXSupNote;
import com.norveto.mediaplay.video.aliyunvideocommon.utils.ThreadUtils;
import com.norveto.mediaplay.video.aliyunvideocommon.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.geometerplus.android.fbreader.comtominterface.EPUBMenuFunction;
import org.geometerplus.android.fbreader.core.SampleEpubReadFragment;
import org.geometerplus.android.fbreader.core.SpecialPopupWindow;
import org.geometerplus.android.fbreader.core.search.MessageLooper.OnMessageListener;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.text.view.ZLTextView.UnderlineRegion;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EpubReadFragment extends SampleEpubReadFragment implements TTSHelper.OnAudioTTSProgressCallBack {
    /**
     * When true, onLoadSuccess starts read-aloud as soon as the book has loaded.
     */
    private boolean showTTS;
    private long bookId;
    private String userId;
    /**
     * Part code to open at on load, paired with start_word; null or empty leaves the base class's
     * starting position in place.
     */
    private String partcode;
    /**
     * Word offset inside partcode; a value above 0 jumps to that exact word, and 0 or less jumps
     * to the part's table-of-contents entry instead.
     */
    private int start_word;
    /**
     * Passed with bookId to every server call; it defaults to 1 when the arguments carry no
     * "resourceType" key.
     */
    private int resourceType;


    private String skuExternalId;
    /**
     * Key for the unified history calls in getHistoryList and historyCreate; it is 0 unless the
     * two-argument newInstance supplied it.
     */
    private long skuId;
    private View endVeiw;
    private View firstVeiw;
    private boolean isSearch = false;
    private ArrayList<String> searchKeyWordList = new ArrayList<>();
    private String imageBaseUrl = "https://reader.example";

    private String bookPath = "/storage/emulated/0/111xianxiao/17022.epub";
    private String bookHtmlPath = "/storage/emulated/0/111xianxiao/17022.html";
    /**
     * Set at the very end of onLoadSuccess; until then markCurrentReading ignores TTS progress,
     * because positions cannot be resolved before the book is laid out.
     */
    private boolean isLoaded = false;
    /**
     * Guards getTocTree so the view model's initTocTree runs on the first call only.
     */
    private boolean isInitToc = false;
    /**
     * Whether the page should follow the spoken sentence. onPageChanged clears it on a manual
     * turn, and markCurrentReading sets it again when the sentence is on screen. It is volatile
     * because it is written from the page-change path and read on the UI thread.
     */
    private volatile boolean isAuto = true;

    private EpubReadViewModel epubReadViewModel;
    private boolean isAutoPageChange = true;
    /**
     * False until the first TTS progress after each onResume or onPause, so that first progress
     * jumps once to the spoken sentence even when auto-follow is off.
     */
    private boolean isInitPos = false;
    /**
     * Start position of the sentence highlighted last; markCurrentReading compares against it to
     * repaint only when the sentence changes.
     */
    private int currentStartPos = -1;
    private long cId = -1;

    /**
     * Builds an instance for a book opened by id. The bundle keys must match the ones onCreate
     * reads, or the fields keep their defaults.
     */
    public static EpubReadFragment newXXInstance(long bookId, String userId, String partcode, int start_word, boolean showTTS, int resourceType) {
        EpubReadFragment fragment = new EpubReadFragment();
        Bundle args = new Bundle();
        args.putLong("bookId", bookId);
        args.putString("userId", userId);
        args.putString("partcode", partcode);
        args.putInt("start_word", start_word);
        args.putBoolean("showTTS", showTTS);
        args.putInt("resourceType", resourceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds an instance keyed only by skuExternalId; onCreate then leaves bookId and skuId at 0,
     * start_word at 0 and resourceType at 1.
     */
    public static EpubReadFragment newInstance(String skuExternalId) {
        EpubReadFragment fragment = new EpubReadFragment();
        Bundle args = new Bundle();
        args.putString("skuExternalId", skuExternalId);
        fragment.setArguments(args);
        return fragment;
    }

    public static EpubReadFragment newInstance(String skuExternalId, long skuId) {
        EpubReadFragment fragment = new EpubReadFragment();
        Bundle args = new Bundle();
        args.putString("skuExternalId", skuExternalId);
        args.putLong("skuId", skuId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads an image embedded in the book through Glide and blocks until the bitmap is ready, so
     * it must run off the main thread. Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the
     * image keeps its own dimensions. A missing context, an interrupted wait or a failed load
     * falls through to the base class's result.
     */
    @Override
    public Bitmap getInnerImageBitmap(String url) {
        int width = Integer.MIN_VALUE, height = Integer.MIN_VALUE;
        try {
            if (getContext() != null)
                return Glide.with(getContext()).asBitmap().load(url).into(width, height).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return super.getInnerImageBitmap(url);
    }

    /**
     * The EventBus registration here pairs with the unregister in onDestroy. The view model is
     * created before the arguments are read, and the ResourceConfig is built afterwards so it
     * carries the real bookId and resourceType, or 0 and 1 when no arguments were given.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        epubReadViewModel = new EpubReadViewModel(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            resourceType = bundle.getInt("resourceType", 1);
            showTTS = bundle.getBoolean("showTTS");
            bookId = bundle.getLong("bookId");
            userId = bundle.getString("userId");
            partcode = bundle.getString("partcode");
            start_word = bundle.getInt("start_word");
            skuExternalId = bundle.getString("skuExternalId");
            skuId = bundle.getLong("skuId");
        }
        ResourceConfig conf = new ResourceConfig();
        conf.setContentId(bookId).setXxResourceType(resourceType);
        epubReadViewModel.setResourceConfig(conf);
    }

    @Override
    public ZLAndroidWidget.CallBackScrollListener getCallBackScrollListener() {
        return super.getCallBackScrollListener();
    }

    /**
     * Can be called from a non-UI thread, so all work is posted to the activity's UI thread; a
     * detached fragment does nothing. Readers who have not bought the book get a purchase popup,
     * created once and reused. It is shown only when it is not already up and the content detail
     * with its price has loaded. Buyers get a short end-of-book toast.
     */
    @Override
    public void showEndView() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!epubReadViewModel.getHasBuy()) {
                        if (buyNowWindow == null) {
                            buyNowWindow = new BuyNowWindow(getContext());
                        }
                        if (!buyNowWindow.isShowing() && epubReadViewModel.xxcontent != null) {
                            buyNowWindow.show(epubReadViewModel.xxcontent.getPrice());
                        }
                    } else {
                        Toast.makeText(getContext(), "阅读结束", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Starts the content-detail request before the custom UI is set up. Its result feeds
     * getHasBuy, the title and the price used later by showEndView and BuyNowWindow.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        epubReadViewModel.getContentDetail();
        setImageBaseUrl(ApiConfig.API_BASE_URL);
        initViewCustomUi();
        showMenuView(EPUBMenuFunction.Search);
    }


    /**
     * Resetting isInitPos makes the next TTS progress reposition the page once. Registering here,
     * and clearing in onPause, limits progress callbacks to the time the reader is in the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        isInitPos = false;
        TTSHelper.setAudioCallBack(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isInitPos = false;
        TTSHelper.setAudioCallBack(null);
    }

    private void initViewCustomUi() {
    }

    /**
     * Builds a square listen icon for the top menu. Its side is the pdf_bottom_height dimension
     * and it has 15dp padding on every edge. Its click handler does nothing.
     */
    private void setCustomTopMenuView() {
        ImageView iv = new ImageView(getContext());
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        int space_15 = PxDpUtils.dipToPx(getContext(), 15);
        iv.setPadding(space_15, space_15, space_15, space_15);
        iv.setImageResource(R.mipmap.ic_listener);
        int topHeight = (int) getContext().getResources().getDimension(R.dimen.pdf_bottom_height);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(topHeight, topHeight);
        iv.setLayoutParams(layoutParams);
        setTopMenu(iv);
    }

    /**
     * Builds a 50dp-wide, full-height vertical column with a share icon above an 11sp white label.
     * The label's top margin is set after setLayoutParams, which still takes effect because the
     * same params object is mutated before layout.
     */
    private void setCustomSelecedPopupView() {
        int selectPopuWidth = (int) getContext().getResources().getDimension(R.dimen.space_50);
        LinearLayout selectPopupMenu = new LinearLayout(getContext());
        LinearLayout.LayoutParams selectPopupMenuParams = new LinearLayout.LayoutParams(selectPopuWidth, -1);
        selectPopupMenu.setLayoutParams(selectPopupMenuParams);
        selectPopupMenu.setOrientation(LinearLayout.VERTICAL);
        selectPopupMenu.setGravity(Gravity.CENTER);


        ImageView shareIv = new ImageView(getContext());
        LinearLayout.LayoutParams shareIvParams = new LinearLayout.LayoutParams(
                (int) getContext().getResources().getDimension(R.dimen.space_18),
                (int) getContext().getResources().getDimension(R.dimen.space_20));
        shareIv.setLayoutParams(shareIvParams);
        shareIv.setImageResource(R.mipmap.ic_read_share);
        selectPopupMenu.addView(shareIv);


        TextView shareTv = new TextView(getContext());
        shareTv.setText("分享");
        LinearLayout.LayoutParams shareTvParams = new LinearLayout.LayoutParams(-2, -2);
        shareTv.setLayoutParams(shareTvParams);
        shareTv.setTextColor(getResources().getColor(R.color.white));
        shareTv.setTextSize(11);
        shareTvParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.space_5), 0, 0);
        selectPopupMenu.addView(shareTv);

        setSelectPopupMenu(selectPopupMenu);
    }

    /**
     * Buyers switch to the PDF reader and this activity is finished, so back does not return to
     * the EPUB; everyone else is sent to the purchase flow for the same book and resource type.
     */
    @Override
    protected void toPDF() {
        if (epubReadViewModel.getHasBuy()) {
            ReaderControl.openPdf(getActivity(), bookId, resourceType);
            getActivity().finish();
        } else {
            ReaderControl.buyNow(bookId, resourceType, getActivity());
        }
    }

    @Override
    protected void stat(int type) {
        ReaderControl.stat(type);
    }

    /**
     * Reads the view model's decision on offering the PDF switch; onLoadSuccess calls it once the
     * content is known.
     */
    protected void checkShowToPDF() {
        setShowToPDF(epubReadViewModel.showToPDF());
    }

    @Override
    public void searchInnerClick() {
        super.searchInnerClick();
    }

    /**
     * Requires login, then toggles the favourite on the server. The icon becomes selected only
     * when the response has code 1, a body, and a collect status of 1; any failure or null
     * response shows it as not collected.
     */
    @Override
    public void onShouCangClick() {
        if (!AppGlobal.isLogin) {
            Toast.makeText(getContext(), "请登录后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {

            @Override
            public Boolean doInBackground() {
                XXBaseResponse<XXResource.CollectStatus> response = XXResource.collect(this, bookId, resourceType + "", null);
                return response != null && response.code == 1 && response.posts != null && response.posts.getCollectStatus() == 1;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                setIsShouCang(aBoolean);
            }
        });
    }

    /**
     * Queries the favourite state without changing it, using the same success test as
     * onShouCangClick, and updates the icon when the query returns.
     */
    private void collectstatus() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {

            @Override
            public Boolean doInBackground() {
                XXBaseResponse<XXResource.CollectStatus> response = XXResource.collectstatus(this, bookId, resourceType + "", null);
                return response != null && response.code == 1 && response.posts != null && response.posts.getCollectStatus() == 1;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                setIsShouCang(aBoolean);
            }
        });
    }

    @Override
    public OnMessageListener getSearchResultItemClickEventListener() {
        return super.getSearchResultItemClickEventListener();
    }

    @Override
    public OnMessageListener getSearchEventListener() {
        return super.getSearchEventListener();
    }

    @Override
    public OnMessageListener getSearchCloseEventListener() {
        return super.getSearchCloseEventListener();
    }

    @Override
    public void reCordSearchHistory(String msg) {
        super.reCordSearchHistory(msg);
    }

    /**
     * Runs once the book is laid out, and the order matters. Bookmarks are requested early so
     * their state can refresh for the first page. The guide overlay appears only while the local
     * flag is unset, and the flag is then set so it shows once. Underlines and footnotes are
     * loaded before any jump. getTocTree runs before getInitToc so the view model has adjusted the
     * tree first. isLoaded is set last, so TTS follow-along starts only after everything above.
     */
    @Override
    public void onLoadSuccess(String msg) {
        super.onLoadSuccess(msg);
        checkShowToPDF();
        getBookMakeList();
        if (!GuideLocal.getEpubHandle(getActivity())) {
            NewbieGuide.with(getActivity())
                    .setLabel("guide1")
                    .alwaysShow(true)
                    .addGuidePage(GuidePage.newInstance()
                            .setLayoutRes(R.layout.handle_guide_simple)
                            .setType(1)
                    )
                    .show();
        }
        GuideLocal.setEpubHandle(getActivity());
        epubReadViewModel.initUnderline();
        epubReadViewModel.initSup();
        getTocTree();
        // A word offset resolves to an absolute position through the position manager. Otherwise
        // the part's TOC entry is looked up by the href "resource.html#" plus the part code; for
        // example, part "p3" looks for "resource.html#p3".
        if (this.partcode != null && !StringUtils.isEmpty(partcode)) {
            if (start_word > 0) {
                LocalNoteUnderline localNoteUnderline = new LocalNoteUnderline();
                localNoteUnderline.start_part = partcode;
                localNoteUnderline.start_word = start_word;
                epubReadViewModel.getPositionManager().getPosition(localNoteUnderline);
                int partStartIndex = localNoteUnderline.getStartPosition();
                setProgress(partStartIndex);
            } else {
                TOCTree toc = getInitToc(getTocTree(), "resource.html#" + partcode);
                gotoTocTree(toc);
            }
        }
        setTitle(epubReadViewModel.getTitle());
        collectstatus();
        setHasBuy(epubReadViewModel.getHasBuy());
        if (showTTS) {
            onAloudClick(); //开启朗读
        }
        isLoaded = true;
    }

    //获取目录树
    @Override
    public TOCTree getTocTree() {
        TOCTree rootTree = super.getTocTree();
        if (!isInitToc) {
            isInitToc = true;
            rootTree = epubReadViewModel.initTocTree(rootTree);
        }
        return rootTree;
    }

    /**
     * Depth-first, pre-order search that returns the first node whose href equals the given one
     * exactly. Children are searched in subtree order, and null comes back when the tree is null
     * or no node matches.
     */
    private TOCTree getInitToc(TOCTree tocTree, String href) {
        if (tocTree != null) {
            String ref = tocTree.getHref();
            if (!StringUtils.isEmpty(ref) && ref.equals(href)) {
                return tocTree;
            }
            if (tocTree.hasChildren()) {
                List<TOCTree> tocTrees = tocTree.subtrees();
                for (TOCTree chidTree : tocTrees) {
                    TOCTree toc = getInitToc(chidTree, href);
                    if (toc != null) {
                        return toc;
                    }
                }
            }
        }
        return null;
    }

    // 搜索历史列表
    @Override
    public OnMessageListener getSearchHistoryEventListener() {
        return super.getSearchHistoryEventListener();
    }

    // 显示隐藏的顶部，底部
    @Override
    public void showTopBottomBar() {
        super.showTopBottomBar();
        TTSService.readerActivityShowHide(true);
    }

    @Override
    public void hideTopBottomBar() {
        super.hideTopBottomBar();
        TTSService.readerActivityShowHide(false);
    }

    /**
     * Creates the note-detail dialog on first use and reuses it for later taps.
     */
    @Override
    protected void showNoteDetailDialog(List<UnderlineRegion> regions) {
        if (showNoteDialog == null) {
            showNoteDialog = new ShowNoteDetailDialog(getActivity());
        }
        showNoteDialog.show(regions);
    }

    /**
     * Creates the footnote dialog on first use and reuses it; a null note is ignored by
     * ShowSupNoteDialog.show.
     */
    @Override
    protected void showSupNoteDialog(XXSupNote xxSupNote) {
        if (showSupNoteDialog == null) {
            showSupNoteDialog = new ShowSupNoteDialog(getActivity());
        }
        showSupNoteDialog.show(xxSupNote);
    }

    /**
     * Server bookmarks for this book. It is null until the first successful list fetch or
     * addBookMark, and it is replaced or changed from background threads in getBookMakeList and
     * onBookmarkClick.
     */
    ArrayList<BookMark> bookMarkList;

    /**
     * Fetches the server bookmark list and converts it through the view model, replacing
     * bookMarkList only when the response has code 1 and a body. The selected state is refreshed
     * for the current page whether or not the fetch succeeded.
     */
    public void getBookMakeList() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                XXBaseResponse listXXBaseResponse = XXBookMark.list(this, bookId, resourceType, null);
                if (listXXBaseResponse != null && listXXBaseResponse.code == 1 && listXXBaseResponse.posts != null) {
                    bookMarkList = epubReadViewModel.getBookMark((ArrayList) listXXBaseResponse.posts);
                    return true;
                }
                return false;
            }

            @Override
            public void onPostExecute(Boolean object) {
                BookMakeSelectedState(getStartPosition());
            }
        });
    }

    /**
     * Returns the cached list as is, which may be null before any fetch.
     */
    @Override
    public List getBookMarks() {
        return bookMarkList;
    }

    @Override
    public List getNoteUnderline() {
        return epubReadViewModel.getNoteUnderline();
    }

    /**
     * Toggles the bookmark for the visible page, and requires login. A selected icon means a
     * bookmark lies on this page, so that bookmark is found and deleted on the server. Otherwise a
     * new bookmark is built from the page start and created on the server.
     */
    @Override
    public void onBookmarkClick() {
        if (!AppGlobal.isLogin) {
            Toast.makeText(getContext(), "请登录后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        BookMark bookMark = null;
        if (getBookmarkView() != null && getBookmarkView().isSelected()) {
            // Only looks the bookmark up; it is taken out of bookMarkList after the server
            // confirms the delete.
            bookMark = deleteBookMark(getStartPosition());
            if (bookMark == null) {
                return;
            }
            final BookMark finalBookMark = bookMark;
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    XXBaseResponse objectXXBaseResponse = XXBookMark.delete(this, finalBookMark.getId(), null);
                    if (objectXXBaseResponse != null && objectXXBaseResponse.code == 1) {
                        bookMarkList.remove(finalBookMark);
                        return true;
                    }
                    return false;
                }

                @Override
                public void onPostExecute(Boolean object) {
                    if (object != null)
                        BookMakeSelectedState(getStartPosition());
                }
            });
        } else {
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    BookMark bookMark = new BookMark();
                    // Title is the page text cut to its first 50 characters; a 120-character page
                    // gives 50 and a 30-character page stays whole.
                    int startPosition = getStartPosition();
                    double progress = getProgressPercentage();
                    String content = getCurrentContent();
                    {
                        if (content != null && content.length() > 50)
                            content = content.substring(0, 50);
                    }
                    bookMark.setTitle(content);
                    bookMark.setObjectId(bookId);
                    bookMark.setPosition(startPosition);
                    bookMark.setProgress(progress);
                    // Maps the absolute start index to a part code and word offset. When that
                    // fails, the bookmark is not created and no request is sent.
                    PartItem partItem = epubReadViewModel.getPartByIndex(startPosition);
                    if (partItem == null) {
                        return false;
                    }
                    XXBaseResponse response = XXBookMark.create(this, bookId, resourceType, partItem.part, partItem.word + "", bookMark.getTitle(), progress, null);
                    if (response != null && response.code == 1) {
                        return true;
                    }
                    return false;
                }

                @Override
                public void onPostExecute(Boolean object) {
                    if (object) {
                        // Reloads the whole list after a create so the new bookmark carries its
                        // server id, which a later delete needs.
                        getBookMakeList();
                    }
                }
            });
        }
    }

    /**
     * Formats the current wall-clock time as yyyy-MM-dd HH:mm:ss in the default locale and time
     * zone.
     */
    private String getTime() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(System.currentTimeMillis());
    }


    /**
     * Adds a bookmark locally without a server call, creating the list if needed, and refreshes
     * the icon; a null bookmark is ignored.
     */
    public void addBookMark(BookMark bookMark) {
        if (bookMark == null) {
            return;
        }
        if (bookMarkList == null) {
            bookMarkList = new ArrayList<>();
        }
        bookMarkList.add(bookMark);
        BookMakeSelectedState(bookMark.getPosition());
    }

    /**
     * Returns the last bookmark in list order whose position lies within the visible page range,
     * or null when the list is null or empty or nothing matches. For example, on a page spanning
     * 1000–1800 with bookmarks at 950, 1200 and 1500, it returns the one at 1500.
     */
    public BookMark deleteBookMark(int startPosition) {
        if (bookMarkList != null && bookMarkList.size() > 0) {
            BookMark bm = null;
            for (int i = 0; i < bookMarkList.size(); i++) {
                BookMark bookMark = bookMarkList.get(i);
                if (bookMark != null) {
                    if (bookMark.getPosition() >= getStartPosition() && bookMark.getPosition() <= getEndPosition()) {
                        bm = bookMark;
                    }
                }
            }
            if (bm == null) {
                return null;
            }
            return bm;

        }
        return null;
    }

    /**
     * Marks the bookmark icon selected when any bookmark falls inside the visible page range,
     * judged from getStartPosition and getEndPosition. Both branches refresh the bookmark text so
     * it matches the icon.
     */
    public void BookMakeSelectedState(int position) {
        if (bookMarkList != null && bookMarkList.size() > 0) {
            boolean matchPos = false;
            for (int i = 0; i < bookMarkList.size(); i++) {
                BookMark bookMark = bookMarkList.get(i);
                if (bookMark != null) {
                    if (bookMark.getPosition() >= getStartPosition() && bookMark.getPosition() <= getEndPosition()) {
                        matchPos = true;
                    }
                }
            }
            if (getBookmarkView() != null) {
                getBookmarkView().setSelected(matchPos);
            }
            refreshBookMarkText();
        } else {
            if (getBookmarkView() != null) {
                getBookmarkView().setSelected(false);
            }
            refreshBookMarkText();
        }
    }

    /**
     * isAutoPageChange is true when the last page change was started by the reader logic itself, including the
     * first change after load. Any later change with isAutoPageChange already false is a manual turn and stops
     * auto-follow of the TTS position, until the read sentence is visible again.
     */
    @Override
    public void onPageChanged(boolean isChanged) {
        // Runs on every call, so the icon tracks the page even when isChanged is false; history is
        // reported only on real changes.
        BookMakeSelectedState(getStartPosition());
        if (isChanged) {
            historyCreate();
            if (!isAutoPageChange) {
                isAuto = false;
            }
            isAutoPageChange = false;
        }
    }

    /**
     * Fetches the unified reading history for skuId and jumps to its stored read progress,
     * narrowed to int. A null result or a progress of 0 leaves the page where it is.
     */
    public void getHistoryList() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
            @Override
            public Serializable doInBackground() {
                return UnifyBusinessManager.getInstance().getHistoryList(skuId);
            }

            @Override
            public void onPostExecute(Serializable object) {
                if (object == null) return;
                int position = (int) ((History) object).getReadProcess();
                if (position != 0) {
                    gotoPage(position);
                }
            }
        });
    }

    /**
     * Reports progress twice in the background. The unified history gets skuId and the progress
     * percentage. The read-step endpoint gets the part and word at the page end, plus the
     * displayed percentage times 100 passed through valueTwoFloat. If the page end cannot be
     * mapped to a part, only the first report is sent and false is returned. The result is true
     * when the read step succeeds, and otherwise the first call's result cast to Boolean.
     */
    @Override
    public void historyCreate() {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Serializable object = UnifyBusinessManager.getInstance().historyCreate(skuId, getProgressPercentage());
                PartItem partItem = epubReadViewModel.getPartByIndex(getEndPosition());
                if (partItem == null) {
                    return false;
                }
                // Hand-built JSON. For part "p3" and word 120 it reads {"start_part": "p3",
                // "start_word": "120 ", "article_id": ""}, including the space inside the word
                // value.
                String reading_part_position = "{\"start_part\": \"" + partItem.part + "\", \"start_word\": \"" + partItem.word + " \", \"article_id\": \"\"}";
                String r_step = org.geometerplus.android.util.StringUtils.valueTwoFloat((float) (getlocalShowProgressPercentage() * 100.0)).toString();
                XXBaseResponse response = XXReadRequest.rstep(this, bookId, resourceType, reading_part_position, r_step, null);
                if (response != null && response.code == 1) {
                    return true;
                }
                return (Boolean) object;
            }

            @Override
            public void onPostExecute(Boolean object) {
            }
        });
    }

    @Override
    public String getCopyString() {
        String quote = epubReadViewModel.getCopyString();
        DecimalFormat df = new DecimalFormat("#.00");
        String p = df.format(getProgressPercentage() * 100) + "%";

        return "（" + quote + p + "）";
    }

    @Override
    public void makeCrossClick(UnderlineRegion underlineRegion, View v, int type) {
        epubReadViewModel.makeCrossClick(underlineRegion);
    }

    @Override
    public void makeNoteClick(UnderlineRegion underlineRegion, View v, int type) {
        epubReadViewModel.makeNoteClick(underlineRegion);
    }

    @Override
    public void editNoteClick(UnderlineRegion underlineRegion) {
        epubReadViewModel.editNoteClick(underlineRegion);
    }

    @Override
    public void makeQuoteClick(UnderlineRegion underlineRegion) {
        // The base class's getSelectionText runs before the view model builds the quote from the
        // same region.
        getSelectionText(underlineRegion);
        epubReadViewModel.makeQuoteClick(underlineRegion);
    }

    /**
     * True only while the TTS service is playing this fragment's bookId, not merely any book.
     */
    @Override
    public boolean isCurrentAudioPlaying() {
        return TTSService.isCurrentPlaying(bookId);
    }

    /**
     * Toggles the notes and underlines list, creating it on first use; the statistic 115 is
     * recorded only when it opens.
     */
    @Override
    protected void onUnderlineNoteClick() {
        if (underlineNotePopWindow == null) {
            underlineNotePopWindow = new UnderlineNotePopWindow(getContext());
        }
        if (underlineNotePopWindow.isHide()) {
            underlineNotePopWindow.show();
            stat(115);
        } else {
            underlineNotePopWindow.dismiss();
        }
    }

    /**
     * Read-aloud needs notifications, because TTSActivity is started only when they are enabled.
     * Otherwise the user is sent to a settings screen chosen by API level. Android O and later
     * opens the app details page, with NEW_TASK set. Lollipop through N opens the app notification
     * settings with package and uid extras. Older versions open app details through a "package:"
     * URI. A long toast then asks the user to enable notifications.
     */
    @Override
    public void onAloudClick() {
        if (NotificationHelper.isNotificationEnable(getActivity())) {
            //开始播放
            TTSActivity.start(getActivity(), epubReadViewModel.getTTSDataBean());
        } else {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
                intent.setData(uri);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getActivity().getApplicationContext().getPackageName());
                intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
            } else {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getActivity().getApplicationContext().getPackageName()));
            }
            startActivity(intent);
            Toast.makeText(getContext(), "请在系统设置中打开通知栏权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loading through Glide.with(this) ties the request to the fragment's lifecycle.
     */
    protected void setAudioCover(String coverUrl) {
        Glide.with(this).load(coverUrl).into(getAudioCoverView());
    }

    /**
     * Reopens the player with the data bean TTSService already holds, rather than building a new
     * one from this book, so it returns to whatever is playing. It does nothing when notifications
     * are disabled.
     */
    @Override
    protected void gotoAudio() {
        if (NotificationHelper.isNotificationEnable(getActivity())) {
            //开始播放
            TTSActivity.start(getActivity(), TTSService.getTTSDataBean());
        }
    }

    @Override
    protected void audioPlayStop() {
        // The TTS side handles this event; the -1 argument is passed through unchanged.
        EventBus.getDefault().post(new AudioPlayOrPauseEvent(-1));
    }

    /**
     * Posts a stop to the TTS side and hides the audio bar here, and clears cId.
     */
    @Override
    protected void audioClose() {
        cId = -1;
        EventBus.getDefault().post(new AudioStopEvent());
        showHideAudio(false);
    }

    /**
     * Both subscribers run on the main thread, because they touch views, and update the play and
     * pause display from the event's isStarted flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioPauseEvent(AudioPauseEvent event) {
        audioShowStatus(event.isStarted);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioStartEvent(AudioStartEvent event) {
        audioShowStatus(event.isStarted);
    }

    /**
     * Refreshes only windows that are currently showing. The note-detail dialog is rebuilt from
     * its stored regions and closes itself if none still has a note.
     */
    public void refreshUnderlineNote() {
        if (underlineNotePopWindow != null && underlineNotePopWindow.isShowing()) {
            underlineNotePopWindow.setData(getNoteUnderline());
        }
        if (showNoteDialog != null && showNoteDialog.isShowing()) {
            showNoteDialog.notifyAdapter();
        }
    }

    /**
     * Creates the quote popup on first use, shows it with the region and its source text, and
     * records statistic 119.
     */
    public void showQuote(UnderlineRegion underlineRegion, String readContent) {
        if (quotePopWindow == null) {
            quotePopWindow = new QuotePopWindow(getContext());
        }
        quotePopWindow.show(underlineRegion, readContent);
        stat(119);
    }

    /**
     * Jumps to a word inside a part. The LocalNoteUnderline only carries the part and word into
     * the position manager, which resolves them to an absolute start position.
     */
    public void gotoPartCode(String partcode, int start_position) {
        LocalNoteUnderline localNoteUnderline = new LocalNoteUnderline();
        localNoteUnderline.start_part = partcode;
        localNoteUnderline.start_word = start_position;
        epubReadViewModel.getPositionManager().getPosition(localNoteUnderline);
        int partStartIndex = localNoteUnderline.getStartPosition();
        setProgress(partStartIndex);
    }

    /**
     * Highlights the sentence being read and decides whether the page must move. partCode and
     * index are the TTS part and current word, and currentTextIndex and endTextIndex bound the
     * sentence within that part. It returns early for another book, before load completes, or
     * before the page has a positive end position.
     */
    private void markCurrentReading(boolean isCurrentBook, String partCode, int index, int currentTextIndex, int endTextIndex) {
        if (!isCurrentBook) return;
        if (!isLoaded) return;
        if (getEndPosition() <= 0) return;
        LocalNoteUnderline localNoteUnderline = new LocalNoteUnderline();
        localNoteUnderline.start_part = partCode;
        localNoteUnderline.end_part = partCode;
        // start_word is left as constructed, so getStartPosition yields the part's base offset;
        // the sentence start and the current word are added to that base.
        localNoteUnderline.end_word = endTextIndex;
        epubReadViewModel.getPositionManager().getPosition(localNoteUnderline);
        int startPosition = localNoteUnderline.getStartPosition() + currentTextIndex;
        int endWordPosition = localNoteUnderline.getStartPosition() + index;
        // The highlight region is updated before any page decision, so it moves even when the page
        // stays put.
        addCurrentReadingRegion(startPosition, localNoteUnderline.getEndPosition());
        boolean isChangePage = false;//是否要切换页面
        // Visible means the sentence starts on the page, ends on the page, or spans it. For
        // example, on a page covering 1000–1800, a sentence covering 1750–1900 counts as visible
        // by its start. Seeing the sentence again restores auto-follow.
        if (startPosition >= getStartPosition() && startPosition <= getEndPosition()
                || localNoteUnderline.getEndPosition() >= getStartPosition() && localNoteUnderline.getEndPosition() <= getEndPosition()
                || startPosition <= getStartPosition() && localNoteUnderline.getEndPosition() >= getEndPosition()) {
            isChangePage = true;
            isAuto = true;
        }
        if (isAuto || !isInitPos) {
            if (isChangePage) {
                // The spoken word has run past the page end. Turn the page and set isAutoPageChange so the
                // resulting onPageChanged is not taken as a manual page turn.
                if (endWordPosition > getEndPosition()) {
                    // For example, with the page ending at 1800 and the current word at 1820, the
                    // page turns forward.
                    nextPage();//前往下一页事件
                    isAutoPageChange = true;
                } else if (currentStartPos != startPosition) {
                    // The same sentence as last time needs no repaint, which saves a redraw on
                    // every word.
                    rePaint();
                }
            } else {
                // The first progress after resume jumps straight to the sentence, even when
                // auto-follow is off, and marks that jump as automatic.
                if (!isInitPos) {
                    isInitPos = true;
                    setProgress(startPosition);
                    isAutoPageChange = true;
                } else {
                    // When auto-following and the sentence lies wholly after or before the page,
                    // the page jumps to the current word. For example, with the page at 1000–1800
                    // and the word at 2040, it calls setProgress(2040). When auto-follow is off,
                    // the page is left alone.
                    if (getEndPosition() > 0 && (startPosition > getEndPosition() || localNoteUnderline.getEndPosition() < getStartPosition())) {
                        setProgress(endWordPosition);
                    }
                }
            }
        }
        currentStartPos = startPosition;
    }

    /**
     * May arrive off the UI thread, so all work is posted to it. Each progress shows the audio bar
     * and reloads the cover. The part code and current word are read from TTSService when the
     * runnable runs, while the sentence bounds come from this callback.
     */
    @Override
    public void onProgress(final long id, final int currentElementIndex, final int currentTextIndex, final String chapterTitle, final String partCode, final int startIndex, final int endIndex) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showHideAudio(true);
                setAudioCover(TTSService.getCoverUrl());
                markCurrentReading(bookId == id, TTSService.getCurrentPartCode(), TTSService.getCurrentTextIndex(), startIndex, endIndex);
            }
        });
    }

    /**
     * Updates the notes list only while it is showing; unlike refreshUnderlineNote, it leaves the
     * note-detail dialog alone.
     */
    public void refreshNoteUnderline() {
        if (underlineNotePopWindow != null && underlineNotePopWindow.isShowing()) {
            underlineNotePopWindow.setData(getNoteUnderline());
        }
    }

    @Override
    protected void onBgChange() {
        EventBus.getDefault().post(new AudioBgChangeEvent());
    }


    /**
     * The popups and dialogs below are created lazily on first use and kept for reuse for the
     * fragment's lifetime.
     */
    private QuotePopWindow quotePopWindow;

    private ShowNoteDetailDialog showNoteDialog;
    private ShowSupNoteDialog showSupNoteDialog;

    private UnderlineNotePopWindow underlineNotePopWindow;

    private BuyNowWindow buyNowWindow;


    /**
     * Unregisters from EventBus so no audio events reach a destroyed fragment, and reports the
     * reader's bars as shown to TTSService.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TTSService.readerActivityShowHide(true);
    }

    @Override
    public View getBottomLayout() {
        return null;
    }

    @Override
    public View getLeftLayout() {
        return null;
    }

    @Override
    public View getTopLayout() {
        return null;
    }

    /**
     * Full-width popup that lists the user's notes and underlines and has switches for showing
     * other people's notes and underlines. Its height is fixed at construction: the bound child
     * view's measured height minus the bottom menu's measured height. Each show reloads the list
     * from getNoteUnderline.
     */
    public class UnderlineNotePopWindow extends SpecialPopupWindow {
        private TextView title;
        private View back;
        private RecyclerView listView;
        private LinearLayout no_data;
        private View showhide_idea_parent;
        private View showhide_underline_parent;
        private ImageView showhide_idea_img1;
        private ImageView showhide_idea_img2;
        private ImageView showhide_underline_img;
        private TextView showhide_idea_text;
        private TextView showhide_underline_text;

        private ReadNoteUnderlineListAdapter_xx readNoteUnderlineListAdapter;
        private ArrayList<LocalNoteUnderline> dataList;

        public UnderlineNotePopWindow(Context context) {
            super(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.read_note_underline_popup_xx, null);
            setContentView(view);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(bindChildView().getMeasuredHeight() - getBottom_menu_scope().getMeasuredHeight());
            setAnimationStyle(org.geometerplus.zlibrary.ui.android.R.style.popupwindow_to_top);
            setTouchable(true);
            setOutsideTouchable(true);

            title = (TextView) view.findViewById(R.id.title);
            back = view.findViewById(R.id.back);
            listView = (RecyclerView) view.findViewById(R.id.bookMarkList);
            no_data = (LinearLayout) view.findViewById(R.id.no_data);

            showhide_idea_parent = view.findViewById(R.id.showhide_idea_parent);
            showhide_underline_parent = view.findViewById(R.id.showhide_underline_parent);
            showhide_idea_img1 = (ImageView) view.findViewById(R.id.showhide_idea_img1);
            showhide_idea_img2 = (ImageView) view.findViewById(R.id.showhide_idea_img2);
            showhide_underline_img = (ImageView) view.findViewById(R.id.showhide_underline_img);
            showhide_idea_text = (TextView) view.findViewById(R.id.showhide_idea_text);
            showhide_underline_text = (TextView) view.findViewById(R.id.showhide_underline_text);


            readNoteUnderlineListAdapter = new ReadNoteUnderlineListAdapter_xx(getActivity());
            listView.setLayoutManager(new LinearLayoutManager(getContext()));
            listView.setAdapter(readNoteUnderlineListAdapter);
            title.setText(epubReadViewModel.getTitle());
            // Each switch flips its flag in the view model, then refreshShowHide updates the
            // visuals and reloads underlines.
            showhide_idea_parent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    epubReadViewModel.setShowIdea(!epubReadViewModel.isShowIdea());
                    refreshShowHide();
                }
            });
            showhide_underline_parent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    epubReadViewModel.setSHowUnderline(!epubReadViewModel.isSHowUnderline());
                    refreshShowHide();
                }
            });
            readNoteUnderlineListAdapter.setReadBookmarkListClickListener(new ReadNoteUnderlineListAdapter_xx.ReadBookmarkListClickListener() {
                @Override
                public void onOpen(ReadNoteUnderlineListAdapter_xx.BookmarkInfo item) {
                    // A missing mark, or one with equal start and end at 0 but a nonzero percent,
                    // gets a toast saying it lies beyond the trial range. The jump and dismiss
                    // still run in every case.
                    if (item.getReadBookMark() == null
                            || item.getReadBookMark().startPosition == item.getReadBookMark().endPosition
                            && item.getReadBookMark().startPosition == 0
                            && (item.getReadBookMark().percent != 0)) {
                        ToastUtils.show(getContext(), "该笔记/划线已超出试读范围，不可查看");
                    }
                    setProgress(item.getIndex());
                    dismiss();
                }

                @Override
                public void onDelete(ReadNoteUnderlineListAdapter_xx.BookmarkInfo item) {
                    epubReadViewModel.deleteNoteUnderline(item.getReadBookMark());
                }

                @Override
                public void onClicked(ReadNoteUnderlineListAdapter_xx.BookmarkInfo item) {
                }
            });
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /**
         * A switch is shown selected when its content is hidden. The two idea images swap
         * visibility, and both labels flip between their show and hide wording.
         * initUnderline(true) reloads what is drawn on the page. The toast reports the state of
         * the notes switch only.
         */
        private void refreshShowHide() {
            showhide_idea_parent.setSelected(!epubReadViewModel.isShowIdea());
            showhide_idea_img1.setVisibility(epubReadViewModel.isShowIdea() ? View.VISIBLE : View.GONE);
            showhide_idea_img2.setVisibility(epubReadViewModel.isShowIdea() ? View.GONE : View.VISIBLE);
            showhide_underline_parent.setSelected(!epubReadViewModel.isSHowUnderline());
            showhide_idea_text.setText(epubReadViewModel.isShowIdea() ? "隐藏他人笔记" : "显示他人笔记");
            showhide_underline_text.setText(epubReadViewModel.isSHowUnderline() ? "隐藏他人划线" : "显示他人划线");
            epubReadViewModel.initUnderline(true);
            ToastUtils.show(getContext(), epubReadViewModel.isShowIdea() ? "已显示他人笔记" : "已隐藏他人笔记");
        }

        /**
         * Pushes dataList into the adapter, then shows the empty view when the adapter has no
         * items and the list otherwise.
         */
        private void initDate() {
            readNoteUnderlineListAdapter.refreshBookmark(dataList);
            if (readNoteUnderlineListAdapter == null || readNoteUnderlineListAdapter.getItemCount() <= 0) {
                no_data.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                no_data.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A non-null list must be an ArrayList or the cast throws ClassCastException; null clears
         * the list. Before the adapter exists, only the field is stored.
         */
        public void setData(List<LocalNoteUnderline> data) {
            if (data == null) {
                this.dataList = null;
            } else {
                this.dataList = (ArrayList<LocalNoteUnderline>) data;
            }
            if (readNoteUnderlineListAdapter != null) {
                initDate();
            }
        }

        /**
         * Anchored at the top of the reader's bound child view.
         */
        public void show() {
            setData(getNoteUnderline());
            showAtLocation(bindChildView(), Gravity.TOP, 0, 0);
        }
    }

    /**
     * Dialog listing the notes attached to the underline regions the user tapped. Dialog.onCreate
     * runs on the first show, so show(regions) fills the item list before the adapter exists, and
     * onCreate then builds the adapter and loads that list. Delete and edit go back through
     * makeNoteClick and editNoteClick.
     */
    public class ShowNoteDetailDialog extends Dialog implements View.OnClickListener {

        private ImageView close;
        private RecyclerView recycler_view;
        private Activity activity;
        private NoteDetailRecycleAdapter recycleAdapter;
        private List<UnderlineRegion> regions;
        private List<NoteDetailItem> lists = new ArrayList<>();

        public ShowNoteDetailDialog(Activity context) {
            super(context, R.style.CustomDialogStyle);
            activity = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The dialog is sized to the full display. If reading the display fails, params stays
            // null and setContentView gets no explicit size.
            ViewGroup.LayoutParams params = null;
            try {
                Display display = activity.getWindowManager().getDefaultDisplay();
                int width = display.getWidth();
                int height = display.getHeight();
                params = new ViewGroup.LayoutParams(width, height);
            } catch (Exception e) {
            }
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_show_notedetail, null, false);
            setContentView(v, params);
            initView(v);
            recycleAdapter = new NoteDetailRecycleAdapter(EpubReadFragment.this.getActivity());
            recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler_view.setAdapter(recycleAdapter);
            recycleAdapter.setItemClickListener(new NoteDetailRecycleAdapter.ItemClickListener() {
                @Override
                public void deleteNoteClick(UnderlineRegion underlineRegion) {
                    if (underlineRegion != null) {
                        makeNoteClick(underlineRegion, null, 0);
                    }
                }

                @Override
                public void editNoteItemClick(UnderlineRegion underlineRegion) {
                    if (underlineRegion != null) editNoteClick(underlineRegion);
                }
            });
            refresh(lists);
        }

        private void initView(View v) {
            close = (ImageView) v.findViewById(R.id.close);
            recycler_view = (RecyclerView) v.findViewById(R.id.recycler_view);
            v.setOnClickListener(this);
            close.setOnClickListener(this);
        }

        private void refresh(List<NoteDetailItem> lists) {
            if (recycleAdapter != null)
                recycleAdapter.refresh(lists);
        }

        /**
         * The close button dismisses, a view with id note_parent keeps the dialog open, and any
         * other click on the root dismisses.
         */
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.close) {
                dismiss();
                return;
            }
            if (viewId == R.id.note_parent) {
                return;
            }
            dismiss();
        }

        /**
         * regions must not be null. Only regions that the view model can match to a local note
         * become items. When none match, the dialog closes if open and is not shown, so an empty
         * dialog never appears.
         */
        public void show(List<UnderlineRegion> regions) {
            this.regions = regions;
            lists.clear();
            for (UnderlineRegion underlineRegion : regions) {
                LocalNoteUnderline localNoteUnderline = epubReadViewModel.getLocalNoteUnderline(underlineRegion);
                if (localNoteUnderline != null) {
                    lists.add(new NoteDetailItem(underlineRegion, localNoteUnderline));
                }
            }
            if (lists.size() == 0) {
                if (isShowing()) dismiss();
                return;
            }
            refresh(lists);
            show();
        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
            dismiss();
        }

        /**
         * Does nothing until onCreate has built the adapter; otherwise it rebuilds from the stored
         * regions, which can close the dialog when the last note is gone.
         */
        public void notifyAdapter() {
            if (recycleAdapter != null) {
                show(regions);
            }
        }

    }

    /**
     * Dialog showing a footnote's HTML content, sized to the full display. A note passed to show
     * before the first display is stored, and onCreate renders it once note_text exists.
     */
    public class ShowSupNoteDialog extends Dialog implements View.OnClickListener {

        private ImageView close;
        private TextView note_text;
        private Activity activity;
        private XXSupNote supNote;


        public ShowSupNoteDialog(Activity context) {
            super(context, org.geometerplus.zlibrary.ui.android.R.style.imageDialogStyle);
            activity = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ViewGroup.LayoutParams params = null;
            try {
                Display display = activity.getWindowManager().getDefaultDisplay();
                int width = display.getWidth();
                int height = display.getHeight();
                params = new ViewGroup.LayoutParams(width, height);
            } catch (Exception e) {
            }
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_show_sup_note, null, false);
            setContentView(v, params);
            initView(v);
            refresh(supNote);
        }

        private void initView(View v) {
            close = (ImageView) v.findViewById(R.id.close);
            note_text = (TextView) v.findViewById(R.id.note_text);
            v.setOnClickListener(this);
            close.setOnClickListener(this);
        }


        /**
         * A null note renders as empty text, and nothing happens before initView has found
         * note_text.
         */
        private void refresh(XXSupNote xxSupNote) {
            String content = "";
            if (xxSupNote != null) {
                content = xxSupNote.getContent();
            }
            if (note_text != null) {
                note_text.setText(Html.fromHtml(content));
            }
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.close) {
                dismiss();
                return;
            }
            if (viewId == R.id.note_parent) {
                return;
            }
            dismiss();
        }

        /**
         * A null note is ignored and the dialog stays as it was.
         */
        public void show(XXSupNote supNote) {
            if (supNote == null) return;
            this.supNote = supNote;
            refresh(supNote);
            show();
        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
            dismiss();
        }

    }

    /**
     * Bottom popup with a single purchase button that carries the price. Tapping the button starts
     * the purchase for this book and resource type, then closes the popup.
     */
    public class BuyNowWindow extends SpecialPopupWindow {
        private TextView buyNow;


        public BuyNowWindow(Context context) {
            super(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.read_buynow_popup_xx, null);
            setContentView(view);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            setAnimationStyle(org.geometerplus.zlibrary.ui.android.R.style.popupwindow_to_top);
            // Sets the fragment's own background colour to transparent, not the popup's.
            EpubReadFragment.this.setBackGroundColor(R.color.transparent);
            setTouchable(true);
            setOutsideTouchable(true);
            buyNow = (TextView) view.findViewById(R.id.buyNow);
            buyNow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReaderControl.buyNow(bookId, resourceType, getActivity());
                    dismiss();
                }
            });
        }


        /**
         * The label is the fixed buy prefix, two spaces, the price and the currency suffix, so a
         * price of "9.9" shows as prefix + "  9.9" + suffix.
         */
        public void show(String price) {
            if (buyNow != null) {
                buyNow.setText("立即购买" + "  " + price + "元");
            }
            showAtLocation(bindChildView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Full-screen popup that shows the selected excerpt with its source and copies both to the
     * clipboard. A successful copy also records the quote on the server through addQuote. Tapping
     * close or the background dismisses it.
     */
    public class QuotePopWindow extends SpecialPopupWindow {
        private TextView excerpt;
        private TextView quote;
        private TextView copy;
        private View close;
        private View parent;
        private String q;
        private String copyText;

        private UnderlineRegion underlineRegion;

        public QuotePopWindow(Context context) {
            super(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.read_quote_popup_xx, null);
            setContentView(view);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            setAnimationStyle(org.geometerplus.zlibrary.ui.android.R.style.popupwindow_to_top);
            EpubReadFragment.this.setBackGroundColor(R.color.transparent);
            setTouchable(true);
            setOutsideTouchable(true);
            excerpt = (TextView) view.findViewById(R.id.excerpt);
            quote = (TextView) view.findViewById(R.id.quote);
            copy = (TextView) view.findViewById(R.id.copy);
            close = view.findViewById(R.id.close);
            parent = view.findViewById(R.id.parent);
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            parent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            copy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed first. Empty copy text gives a failure toast, and
                    // nothing is stored or sent.
                    dismiss();
                    if (!TextUtils.isEmpty(copyText)) {
                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(copyText);
                        Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
                        // The view model's position manager converts the selected region into a
                        // part and word range for the server record.
                        addQuote(epubReadViewModel.getPositionManager().convertPart(underlineRegion), q);
                    } else {
                        Toast.makeText(getActivity(), "复制失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Sends the quote to the server on an io thread, and the result is observed on the main
         * thread. On success the local object takes the returned ascribing_id and a creation time
         * formatted as yyyy-MM-dd HH:mm:ss. The subscriber ignores the Boolean, so a failed save
         * changes nothing visible.
         */
        private void addQuote(LocalNoteUnderline localNoteUnderline, String note_startPart) {
            final LocalNoteUnderline finalLocalNoteUnderline = localNoteUnderline;
            Observable.just(0).
                    map(new Function<Integer, Boolean>() {
                        @Override
                        public Boolean apply(Integer integer) {
                            final LocalNoteUnderline localNoteUnderline = finalLocalNoteUnderline;
                            XXBaseResponse<XXId> reponse = LocalNoteUnderline.createOrUpdate(getContext(), bookId, resourceType, localNoteUnderline.start_article_id,
                                    localNoteUnderline.start_part, localNoteUnderline.start_word + "",
                                    localNoteUnderline.end_article_id, localNoteUnderline.end_part,
                                    localNoteUnderline.end_word + "", localNoteUnderline.excerpt, localNoteUnderline.percent, localNoteUnderline.publicType,
                                    "2", localNoteUnderline.note, localNoteUnderline.id, null);
                            if (reponse != null && reponse.code == 1 && reponse.posts != null) {
                                localNoteUnderline.id = reponse.posts.ascribing_id;
                                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                localNoteUnderline.create_time_str = sf.format(new Date());
                                return true;
                            }
                            return false;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {

                        }
                    });
        }

        /**
         * The copy text is reset on every show so a previous selection never leaks in. The excerpt
         * is indented with two full-width spaces, but the copied text carries the bare selection.
         * When a source is given, it is appended on a new line in full-width parentheses; for
         * example, selection "abc" and source "Q" copy as "abc\n（Q）".
         */
        public void show(UnderlineRegion underlineRegion, String q) {
            this.underlineRegion = underlineRegion;
            this.q = q;
            this.copyText = null;
            if (excerpt != null && underlineRegion != null) {
                excerpt.setText("　　"+underlineRegion.getSelectText());
                copyText = underlineRegion.getSelectText();
            }
            if (quote != null && q != null) {
                quote.setText(q);
                copyText += "\n（" + q + "）";
            }
            showAtLocation(bindChildView(), Gravity.TOP, 0, 0);
        }
    }

}
