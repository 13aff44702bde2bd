/*
 * Wraps the app's book API calls and caches book text as local HTML files under the external
 * storage "xxsy" folder. The three content loaders reuse a cached file only when its stored
 * creation time still matches and the file exists. Otherwise they fetch the content, write it
 * through saveAllBookContent or saveSingleBookContent, and emit the file path to the caller's
 * observer. Catalogue lists become TreeNode trees with purchase flags taken from the read
 * authorisation. FBReader cursor positions are mapped through the table of contents and the
 * part-code lists to catalogue entries, which postReadReocd uses to report reading progress.
 * getTocText replaces the shared tOCTree field on every call, and the part-code lists are stored
 * only through their setters.
 */
package com.android.xxbookread.widget.manager;

import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.xxbookread.bean.BookInfoBean;
import com.android.xxbookread.bean.BookNoteLineBean;
import com.android.xxbookread.bean.ReadReocdBean;
import com.android.xxbookread.bean.ReadShowBean;
import com.android.xxbookread.manager.DownloadTasksManager;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.rxschedulers.RxSchedulersHelper;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;
import com.android.xxbookread.widget.utils.UIUtils;
import com.zenvovel.common.BookDetailBean;
import com.zenvovel.common.BookEvaluationBean;
import com.zenvovel.common.BookLineBean;
import com.zenvovel.common.BookListBean;
import com.zenvovel.common.BookListFavBean;
import com.zenvovel.common.BookMemuBean;
import com.zenvovel.common.BookNoteBean;
import com.zenvovel.view.recyclerviewtreeview.TreeNode;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.text.view.ModelDumper;

/**
 *  书籍管理器
 */

public class BookManager {

    /**
     * 书籍保存根目录
     */
    public static final String BOOK_BASE = "/sdcard/xxsy";

    /**
     * 接口请求基地址
     */
    public static final String URL_BASE = "https://books.example/";

    private static final String TITLE_AFT = "</h3>";
    private static final String TITLE_PRE = "<h3>";

    /**
     * CPU 核心数
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 核心线程数
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    /**
     * 最大线程数
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * 超时时长，秒
     */
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * 下载任务线程池
     */
    private ExecutorService mDownloadTaskExecutors;

    /**
     * 线程命名
     */
    private ThreadFactory threadFactory = new ThreadFactory() {
        // Shared by every thread the factory makes, so pool threads are named "AsyncTask #1",
        // "AsyncTask #2" and so on without duplicates, even when threads are created concurrently.
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };

    /**
     * Set only through setPartCodeList; nothing in this class reads it except the getter.
     */
    private List<String> partCodeList;
    /**
     * Paragraph-to-part-code mapping kept for callers; postReadReocd takes its own list argument
     * and does not read this field.
     */
    private List<ModelDumper.PartCodeParagraphsBean> partCodeParagraphsList;
    /**
     * Replaced with the current book model's tree on each getTocText call that finds a model, and
     * left unchanged when the model is null.
     */
    private TOCTree tOCTree;

    public List<String> getPartCodeList() {
        return partCodeList;
    }

    public List<ModelDumper.PartCodeParagraphsBean> getPartCodeParagraphsList() {
        return partCodeParagraphsList;
    }

    public void setPartCodeList(List<String> partCodeList) {
        this.partCodeList = partCodeList;
    }

    public void setPartCodeParagraphsList(List<ModelDumper.PartCodeParagraphsBean> list) {
        this.partCodeParagraphsList = list;
    }

    //上报阅读进度信息
    public void postReadReocd(final long resource_id, final int resource_type, List<ModelDumper.PartCodeParagraphsBean> partCodeParagraphsList, FBReaderApp fbReader, List<BookMemuBean.CatalogList> catalogLists){
        // With no part-code mapping or no catalogue, no position can be resolved, so nothing is
        // reported.
        if(partCodeParagraphsList==null || partCodeParagraphsList.size()==0){
            return;
        }
        if(catalogLists==null || catalogLists.size() == 0){
            return;
        }
        // Paragraph index of the first paragraph currently shown; the whole lookup below keys off
        // this one number.
        int start_paragraph_index = fbReader.BookTextView.getStartCursor().getParagraphIndex();
        Logger.d("getStartCursor---"+start_paragraph_index);
        // An empty result means the paragraph has no known part code, and the report is skipped
        // rather than sent with a blank start_part.
        String start_partcode = PartCodeManager.getInstance().getPartCodeParagraph(start_paragraph_index,partCodeParagraphsList);
        if(TextUtils.isEmpty(start_partcode)){
            return;
        }
        // Two steps: getTocText finds the TOC entry that covers the paragraph, then getCatalogData
        // matches that entry's text against the catalogue titles to get the article id the server
        // expects.
        String tocText = BookManager.getInstance().getTocText(fbReader,catalogLists,start_paragraph_index);
        BookMemuBean.CatalogList catalogList = BookManager.getInstance().getCatalogData(catalogLists,tocText);
        if(catalogList==null){
            return;
        }
        ReadReocdBean readReocdBean = new ReadReocdBean();
        readReocdBean.article_id = catalogList.getId();
        readReocdBean.start_part = start_partcode;
        // The word offset is always "0", so progress is recorded only down to the part, not the
        // word.
        readReocdBean.start_word = "0";
        // Fire-and-forget: the observer overrides nothing, so neither success nor failure reaches
        // the caller.
        RetrofitJsonManager.getInstance().getApiService().postReadReocd(resource_id,resource_type,JSON.toJSONString(readReocdBean))
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(new CommonObserver<Object>(){});
    }

    // 结果为 -1 时取下一段，为 -2 时取下一个字
    public String getPartCodeParagraphSection(int paragraphIndex,int wordIndex,List<ModelDumper.PartCodeParagraphsBean> partCodeParagraphList){
        List<ModelDumper.PartCodeParagraphsBean> partCodes = partCodeParagraphList;
        // The manager signals "try further on" with the strings "-1" and "-2", so the result must
        // never be null, because equals is called on it.
        String partCode = PartCodeManager.getInstance().getPartCodeParagraphSection(partCodes,paragraphIndex,wordIndex);
        // Example: paragraph 5, word 0 gives "-1", so paragraph 6, word 0 is tried; if that gives
        // "-2", paragraph 6, word 1 is tried next. Each retry adds a stack frame, and the
        // recursion ends only when a result is neither sentinel.
        if(partCode.equals("-1")){
            return getPartCodeParagraphSection(paragraphIndex+1,wordIndex,partCodeParagraphList);
        }else if(partCode.equals("-2")){
            return getPartCodeParagraphSection(paragraphIndex,wordIndex+1,partCodeParagraphList);
        }else {
            return partCode;
        }
    }

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static BookManager getInstance() {
        // The holder class is initialised on the first call, so the instance is created lazily,
        // and the JVM's class-initialisation lock makes that creation happen once.
        return BookManagerSingleton.INSTANCE;
    }

    /**
     * 获取书籍详情
     * @param book_id
     * @return
     */
    public Observable<BookDetailBean> getBookDetail(String book_id){
        // Nothing subscribes here; the caller's subscription drives the request, and the returned
        // stream already has the shared HTTP transformer applied.
        return RetrofitJsonManager.getInstance().getApiService().getBookDetail(book_id)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    /**
     * 获取阅读书籍详情
     * @param resource_id
     * @return
     */
    public Observable<BookInfoBean> getBookInfoDetails(String resource_id){
        return RetrofitJsonManager.getInstance().getApiService().getReadBookDetail(resource_id)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    /**
     * 获取文章详情
     * @param resource_id
     * @return
     */
    public Observable<BookInfoBean> getArticeInfoDetails(String resource_id){
        return RetrofitJsonManager.getInstance().getApiService().getReadArticleDetail(resource_id)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    /**
     * 获取书籍评论列表
     *
     * @param page
     * @param sort
     * @param subscriber
     */
    public void getBookEvaluation(int page, int sort, CommonObserver<List<BookEvaluationBean>> subscriber) {
        // Same pattern as the list getters below: the paging arguments go in a map, and the
        // caller's observer receives the transformed result.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        params.put("sort", sort);
        RetrofitJsonManager.getInstance().getApiService().getBookEvaluation(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(subscriber);
    }


    /**
     * 获取书籍观点列表
     * @param page
     * @param page_size
     * @param subscriber
     */
    public void getBookListFav(int page, int page_size, CommonObserver<BookListFavBean> subscriber){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        params.put("page_size", page_size);
        RetrofitJsonManager.getInstance().getApiService().getBookFavList(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取书籍书评列表
     * @param page
     * @param page_size
     * @param subscriber
     */
    public void getBookList(int page, int page_size, CommonObserver<BookListBean> subscriber){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        params.put("page_size", page_size);
        RetrofitJsonManager.getInstance().getApiService().getBookLists(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取书籍划线列表
     * @param page
     * @param page_size
     * @param subscriber
     */
    public void getBookLine(int page, int page_size, CommonObserver<BookLineBean> subscriber){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        params.put("page_size", page_size);
        RetrofitJsonManager.getInstance().getApiService().getBookLine(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(subscriber);
    }

    public void getBookNote(int page, int page_size, CommonObserver<BookNoteBean> subscriber){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        params.put("page_size", page_size);
        RetrofitJsonManager.getInstance().getApiService().getBookNote(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(subscriber);
    }

    public Observable<BookMemuBean> getBookMenu(String book_id){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("resource_id", book_id);
        // Asks the server for a JSON response; the result is returned unsubscribed, like
        // getBookDetail.
        params.put("callbacktype", "json");
        return RetrofitJsonManager.getInstance().getApiService().getBookMenu(params)
                .compose(RxJavaHttpManager.applyTransformer());
    }

    /**
     * 获取全书内容
     */
    public void getAllBookContentLocalPath(String oid, int dataType, String cmodel, long bookCreateTime,CommonObserver<String> subscriber) {
        // The folder is created when missing so that the FileOutputStream opened later in
        // saveAllBookContent has a parent directory.
        String basePath = Environment.getExternalStorageDirectory() + "/xxsy/";
        File baseDir = new File(basePath);
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        // Example: oid "123" gives ".../xxsy/books_123.html"; isBookCatalogIsDownload builds the
        // same name to detect a whole-book download.
        final String localPath = basePath + "books_" + oid + ".html";
        long localPathCreateTime = SPManager.BookData.getBookCreateTime(localPath);
        // Fetches again when no time was stored (0 or less), when the server's creation time
        // differs (stored 1000, passed 1200), or when the file is gone; only when all three checks
        // pass is the cached path reused.
        if (localPathCreateTime <= 0 || localPathCreateTime != bookCreateTime || !(new File(localPath)).exists()){
            // The new time is saved before the fetch. A failed write therefore relies on the file
            // being deleted, so the existence check forces a fetch next time.
            SPManager.BookData.saveBookCreateTime(localPath,bookCreateTime);
            getAllBookContent(oid, dataType, cmodel, new CommonObserver<List<List<ReadShowBean>>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    // Passing the disposable on lets the caller cancel the network request.
                    subscriber.onSubscribe(disposable);
                }

                @Override
                public void onNext(List<List<ReadShowBean>> readShowBeans) {
                    super.onNext(readShowBeans);
                    // The chapters are handed to the writer, which later emits the path and
                    // completes on the caller's observer; the onComplete below is not forwarded,
                    // so the caller never sees two completions.
                    saveAllBookContent(localPath,readShowBeans,subscriber);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    subscriber.onError(e);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }else {
            // Cache hit: the caller gets only onNext with the path, with no onSubscribe or
            // onComplete call.
            subscriber.onNext(localPath);
        }
    }

    /**
     * The whole-book file counts as covering every chapter; otherwise the chapter's own file
     * decides.
     */
    public boolean isBookCatalogIsDownload(long book_id ,long catalogId){
        String basePath = Environment.getExternalStorageDirectory() + "/xxsy/";
        final String localPath = basePath + "books_" + book_id + ".html";
        if(new File(localPath).exists()){
            return true;
        }
        // The ids are joined with no separator, e.g. book 12 and catalog 345 give
        // "books_catalogs12345.html", which matches the name written by
        // getBookCatalogsContentLocalPath.
        final String localPathCatalog = basePath + "books_catalogs" + book_id + catalogId + ".html";
        return new File(localPathCatalog).exists();
    }

    /**
     * 获取全书章节内容
     */
    public void getBookCatalogsContentLocalPath(final long book_id , final long catalogId , long bookCreateTime, CommonObserver<String> subscriber) {
        String basePath = Environment.getExternalStorageDirectory() + "/xxsy/";
        File baseDir = new File(basePath);
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        final String localPath = basePath + "books_catalogs" + book_id + catalogId + ".html";
        long localPathCreateTime = SPManager.BookData.getBookCreateTime(localPath);
        // Same three-way freshness test as the whole-book loader, applied to this chapter's own
        // file and stored time.
        if (localPathCreateTime <= 0 || localPathCreateTime != bookCreateTime || !(new File(localPath)).exists()){
            SPManager.BookData.saveBookCreateTime(localPath,bookCreateTime);
            // Only the catalog id is sent to the server; book_id serves only to build the file
            // name.
            getBookCatalogsContent(catalogId,new CommonObserver<List<ReadShowBean>>(){
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    subscriber.onSubscribe(disposable);
                }

                @Override
                public void onNext(List<ReadShowBean> readShowBeans) {
                    super.onNext(readShowBeans);
                    // A single chapter is a flat list, so the one-level writer is used, and it
                    // emits after 5 seconds rather than 8.
                    saveSingleBookContent(localPath,readShowBeans,subscriber);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    subscriber.onError(e);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }else {
            subscriber.onNext(localPath);
        }
    }

    /**
     * 获取书籍试读内容
     * @param resource_id   资源id
     * @param dataType      数据类型  0数字内容（默认） 1有声读物 2主播说
     */
    public void getBookTryReadContentLocalPath(FragmentActivity activity, long resource_id, int dataType, long book_id , long bookCreateTime, CommonObserver<String> subscriber){
        String basePath = Environment.getExternalStorageDirectory() + "/xxsy/";
        File baseDir = new File(basePath);
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        // Named from book_id and resource_id joined with no separator, so the trial text is cached
        // apart from the full-book and chapter files.
        final String localPath = basePath + "books_tryRead" + book_id + resource_id + ".html";
        long localPathCreateTime = SPManager.BookData.getBookCreateTime(localPath);
        if (localPathCreateTime <= 0 || localPathCreateTime != bookCreateTime || !(new File(localPath)).exists()){
            SPManager.BookData.saveBookCreateTime(localPath,bookCreateTime);
            // The trial fetch reports through ProgressObserver, and its result is handled in
            // _onNext, which passes it to the same nested-list writer as the whole book.
            getBookTryReadContent(resource_id, dataType, new ProgressObserver<List<List<ReadShowBean>>>(false,null){
                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    subscriber.onSubscribe(disposable);
                }

                @Override
                public void _onNext(List<List<ReadShowBean>> readShowBeans) {
                    saveAllBookContent(localPath,readShowBeans,subscriber);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    subscriber.onError(e);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }else {
            subscriber.onNext(localPath);
        }
    }

    /**
     * 多次保存到本地
     * @param localPath
     */
    private void saveAllBookContent(String localPath,List<List<ReadShowBean>> listArrayList,CommonObserver<String> subscriber) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // Opening the stream truncates any existing file, so a stale copy is overwritten
                // rather than appended to. This runs when subscribe is called, on the scheduler
                // the transformer below chooses.
                FileOutputStream fos = new FileOutputStream(localPath);
                try {
                // The file is the plain concatenation of every bean's HTML in list order; getBytes
                // uses the platform default charset, which is UTF-8 on Android.
                for (List<ReadShowBean> list : listArrayList) {
                    for (ReadShowBean bean : list) {
                        String content = bean.content;
                        fos.write(content.getBytes());
                        // Image URLs are pulled from each chunk and queued for download while the
                        // text is written.
                        List<String> imgList = getImgSrc(content);
                        DownloadTasksManager.getInstance().downloadBookImage(imgList);
                    }
                }
                fos.flush();
                } catch (Exception e) {
                    // On any write failure the file is closed and deleted, then the exception is
                    // rethrown so that the emitter reports it to the caller's onError.
                    deletePartlyWrittenFile(fos, localPath);
                    throw e;
                }
                fos.close();
                // The path is emitted only 8000 ms after the file is closed, posted through
                // UIUtils; the caller waits that long even when the write was instant.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        emitter.onNext(localPath);
                        emitter.onComplete();
                    }
                },8000);
            }
        }).compose(RxSchedulersHelper.<String>applyIoTransformer())
                .subscribe(subscriber);
    }

    /**
     * Closes the stream of a chapter file whose writing failed and deletes the file, so that a
     * partly written file is not later taken for a saved one.
     */
    private static void deletePartlyWrittenFile(FileOutputStream fos, String localPath) {
        // A failure to close is swallowed so that the delete below still runs.
        try {
            fos.close();
        } catch (Exception ignored) {
        }
        new File(localPath).delete();
    }

    private void saveSingleBookContent(String localPath,List<ReadShowBean> list,CommonObserver<String> subscriber) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // Same steps as saveAllBookContent for a flat list: truncate, write each bean,
                // queue its images, and delete the file on failure.
                FileOutputStream fos = new FileOutputStream(localPath);
                try {
                    for (ReadShowBean bean : list) {
                        String content = bean.content;
                        fos.write(content.getBytes());
                        List<String> imgList = getImgSrc(content);
                        DownloadTasksManager.getInstance().downloadBookImage(imgList);
                    }
                fos.flush();
                } catch (Exception e) {
                    deletePartlyWrittenFile(fos, localPath);
                    throw e;
                }
                fos.close();
                // Emission is delayed 5000 ms here, against 8000 ms for the whole book.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        emitter.onNext(localPath);
                        emitter.onComplete();
                    }
                },5000);
            }
        }).compose(RxSchedulersHelper.<String>applyIoTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取试读内容
     * @param resource_id
     * @param dataType
     * @param subscriber
     */
    private void getBookTryReadContent(long resource_id, int dataType, ProgressObserver<List<List<ReadShowBean>>> subscriber) {
        // Unlike getAllBookContent, no img or rsup flags are sent for trial content.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("resource_id", resource_id);
        params.put("resource_type", dataType);
        params.put("cab", 1);  // 0字节字数（默认） 1汉字字数  备注:汉字字数为 汉字字数 = utf8字节数/3
        RetrofitJsonManager.getInstance().getApiService().getReadShowTreRead(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(subscriber);
    }


    /**
     * The third argument goes to the server unchanged as "page".
     */
    public void getAllBookContent(String oid, int dataType, String paging, CommonObserver<List<List<ReadShowBean>>> subscriber) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("resource_id", oid);
        params.put("resource_type", dataType);
        params.put("page", paging);
        params.put("img", 2);  // 获取图片原地址
        params.put("rsup", 1);  // 是否上报音频播放进度 1是  0否
        params.put("cab", 1);  // 0字节字数（默认） 1汉字字数  备注:汉字字数为 汉字字数 = utf8字节数/3
        RetrofitJsonManager.getInstance().getApiService().getReadShow(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(subscriber);
    }

    /**
     * 获取全书目录对应内容
     * @param article_id
     * @param subscriber
     */
    public void getBookCatalogsContent(long article_id, CommonObserver<List<ReadShowBean>> subscriber) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("resource_id", article_id);
        params.put("img", 2);  // 获取图片原地址
        params.put("rsup", 1);  // 是否上报音频播放进度 1是  0否
        params.put("cab", 1);  // 0字节字数（默认） 1汉字字数  备注:汉字字数为 汉字字数 = utf8字节数/3
        RetrofitJsonManager.getInstance().getApiService().getReadShowCatalog(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .subscribe(subscriber);
    }

    public List<TreeNode> setCatalogDetailsData(List<BookMemuBean.CatalogList> catalogLists, int isCatalogBuy, int book_type, BookDetailBean.Book.Read_auth authorization ){
        // Only two levels are built here: top entries and their direct children; grandchildren get
        // no nodes and no flags. getChild() must not be null, because it is iterated directly.
        List<TreeNode> data  = new ArrayList<>();
        for(BookMemuBean.CatalogList catalogList : catalogLists){
            catalogList.isCanCatalogBuy = isCatalogBuy;
            catalogList.readProbation = book_type;
            catalogList.index = 0;
            // Rule used at every level: is_auth 1 marks the entry bought. Otherwise a non-empty
            // catalog list decides by id membership, and with a null or empty list the existing
            // isCatalogBuy value is left unchanged. authorization itself must not be null.
            if(authorization.is_auth == 1){
                catalogList.isCatalogBuy = 1;
            }else {
                if(authorization.catalog != null && authorization.catalog.size() > 0){
                    if(authorization.catalog.contains(catalogList.getId())){
                        catalogList.isCatalogBuy = 1;
                    }else {
                        catalogList.isCatalogBuy = 0;
                    }
                }
            }
            TreeNode _treeNode = new TreeNode(catalogList);
            data.add(_treeNode);
            for(BookMemuBean.CatalogList childCatalogList : catalogList.getChild()){
                childCatalogList.isCanCatalogBuy = isCatalogBuy;
                childCatalogList.readProbation = book_type;
                // Children also get index 0 here, whereas the recursive setCatalogData gives them
                // their depth.
                childCatalogList.index = 0;
                if(authorization.is_auth == 1){
                    childCatalogList.isCatalogBuy = 1;
                }else {
                    if(authorization.catalog != null && authorization.catalog.size() > 0){
                        if(authorization.catalog.contains(childCatalogList.getId())){
                            childCatalogList.isCatalogBuy = 1;
                        }else {
                            childCatalogList.isCatalogBuy = 0;
                        }
                    }
                }
                TreeNode _childTreeNode = new TreeNode(childCatalogList);
                _treeNode.addChild(_childTreeNode);
            }
        }
        return data;
    }

    /**
     * 设置章节列表数据
     */
    public List<TreeNode> setCatalogData(List<BookMemuBean.CatalogList> catalogLists,int isCatalogBuy,int book_type,BookDetailBean.Book.Read_auth authorization) {
        // Builds the full tree at any depth: top entries get index 0 and the overload below
        // recurses with depth 1, 2 and so on.
        List<TreeNode> data  = new ArrayList<>();
        List<String> fileIds = new ArrayList<>();
        for(BookMemuBean.CatalogList catalogList : catalogLists){
            catalogList.isCanCatalogBuy = isCatalogBuy;
            catalogList.readProbation = book_type;
            catalogList.index = 0;
            if(authorization.is_auth == 1){
                catalogList.isCatalogBuy = 1;
            }else {
                if(authorization.catalog != null && authorization.catalog.size() > 0){
                    if(authorization.catalog.contains(catalogList.getId())){
                        catalogList.isCatalogBuy = 1;
                    }else {
                        catalogList.isCatalogBuy = 0;
                    }
                }
            }
            TreeNode _treeNode = new TreeNode(catalogList);
            data.add(_treeNode);
            // Hands the children to the recursive overload, which returns at once for a null or
            // empty child list.
            setCatalogData(1, _treeNode, catalogList.getChild(),isCatalogBuy,book_type,authorization);
        }
        return data;
    }

    //根据name,获取其在目录的位置
    public BookMemuBean.CatalogList getCatalogData(List<BookMemuBean.CatalogList> lists, String name) {
        // "注" and "*" are removed from both sides before comparing, so "Chapter 1*" and "Chapter
        // 1注" both match a title stored as "Chapter 1". name must not be null.
        String newName = name.replace("注","");
        newName = newName.replace("*","");
        // The search is depth-first in pre-order: an entry is tested before its children, and the
        // first match wins. It returns null when nothing matches.
        for (BookMemuBean.CatalogList list : lists) {
            String _newTitle = list.getTitle().replace("*","");
             _newTitle = _newTitle.replace("注","");
            if(_newTitle.equals(newName)){
                return list;
            }
            if(list.getChild() != null && list.getChild().size() > 0){
                // The unstripped name is passed down and stripped again at each level, which gives
                // the same result.
                BookMemuBean.CatalogList searchList = getCatalogData(list.getChild(), name);
                if(searchList != null){
                    return searchList;
                }
            }
        }
        return null;
    }

    //根据目录定位的段落获取书籍内容text
    public String getTocText(FBReaderApp fbReader, List<BookMemuBean.CatalogList> catalogLists,int scrollTo){
        // No model or no TOC gives "", which getCatalogData then matches only to a title that is
        // empty after stripping.
        BookModel bookModel = fbReader.Model;
        if (bookModel == null) {
            return "";
        }
        tOCTree = bookModel.TOCTree;
        if (tOCTree == null) {
            return "";
        }
        TOCTree no = null;
        // Keeps the last entry whose paragraph index is at most scrollTo and stops at the first
        // one past it, which assumes entries come in ascending paragraph order. Example: entries
        // at 0, 40 and 95 with scrollTo 60 give the entry at 40. Entries without a reference are
        // skipped.
        for (TOCTree reference : tOCTree) {
            TOCTree.Reference r = reference.getReference();
            if (r == null) {
                continue;
            }
            if (r.ParagraphIndex > scrollTo) {
                break;
            }
            no = reference;
        }
        // A position before every TOC entry falls back to the first catalogue title, so
        // catalogLists must not be empty here.
        if(no == null){
            return catalogLists.get(0).getTitle();
        }
        return no == null ? "" : no.getText();
    }

    /**
     * 设置章节数据
     */
    public void setCatalogData(int index, TreeNode<BookMemuBean.CatalogList> treeNode,List<BookMemuBean.CatalogList> list,int isCatalogBuy,int book_type,BookDetailBean.Book.Read_auth authorization) {
        // A null or empty child list ends the recursion.
        if(list == null || list.size() <= 0){
            return;
        }
        for (BookMemuBean.CatalogList child : list) {
            child.isCanCatalogBuy = isCatalogBuy;
            child.readProbation = book_type;
            // Records the depth of each entry; the top level is 0 and set by the caller.
            child.index = index;
            if(authorization.is_auth == 1){
                child.isCatalogBuy = 1;
            }else {
                if(authorization.catalog != null && authorization.catalog.size() > 0){
                    if(authorization.catalog.contains(child.getId())){
                        child.isCatalogBuy = 1;
                    }else {
                        child.isCatalogBuy = 0;
                    }
                }
            }
            TreeNode _treeNode = new TreeNode(child);
            treeNode.addChild(_treeNode);
            // Recursion goes as deep as the catalogue does, one stack frame per level.
            setCatalogData(index+1, _treeNode, child.getChild(),isCatalogBuy,book_type,authorization);
        }
    }

    /**
     * Holder class for the lazy singleton returned by getInstance.
     */
    private static class BookManagerSingleton {
        private static final BookManager INSTANCE = new BookManager();
    }


    public void  bookContentIsInvalid(long bookId , String content){

    }

    /**
     *
     * 提取出html代码中的所有图片的 图片地址
     *
     * @param htmlCode
     *
     *            html代码
     *
     * @return 图片地址的list集合
     */

    public static List<String> getImgSrc(String htmlCode) {

        String img = "";

        List<String> imgSrcList = new ArrayList<String>();

        Pattern p_image;

        Matcher m_image;

        // The outer pattern finds img tags case-insensitively. Because "." does not cross a line
        // break and ".*" is greedy, one match can span several tags on the same line.
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";

        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);

        m_image = p_image.matcher(htmlCode);

        // For each outer match the inner pattern collects every src inside it, so several images
        // on one line are all found. The list keeps duplicates in the order they appear.
        while (m_image.find()) {

            // 得到<img />数据

            img = img + "," + m_image.group();

            // 匹配<img>中的src数据

            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(m_image.group());

            while (m.find()) {

                imgSrcList.add(m.group(1));

            }

        }

        return imgSrcList;

    }

    private void  downLoad(final String path, final String filePath){
        // The pool is created on first use. With 8 cores it has 4 core threads (the larger of 2
        // and the smaller of 7 and 4) and at most 17 threads (8*2+1); with 2 cores it has 2 core
        // threads and at most 5.
        if (mDownloadTaskExecutors == null) {
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAXIMUM_POOL_SIZE,
                    KEEP_ALIVE_SECONDS,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(128),
                    threadFactory
            );
            // 设置允许核心线程超时关闭
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            mDownloadTaskExecutors = threadPoolExecutor;
        }
        // The Thread object serves only as a Runnable; its run method executes on a pool thread,
        // not on a thread of its own.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setReadTimeout(5000);
                    conn.setConnectTimeout(5000);
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestMethod("GET");
                    // Only HTTP 200 writes the file; any other status, or a connect or read wait
                    // longer than 5000 ms, leaves nothing written.
                    if (conn.getResponseCode() == 200) {

                        InputStream is = conn.getInputStream();
                        FileOutputStream fos = null;
                        if (is != null) {
                            File file = new File(filePath);
                            fos = new FileOutputStream(file);
                            // Copies the body in 1024-byte chunks; read returns -1 at the end of
                            // the stream, which ends the loop.
                            byte[] buf = new byte[1024];
                            int ch = -1;
                            while ((ch = is.read(buf)) != -1) {
                                fos.write(buf, 0, ch);
                            }
                        }
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        mDownloadTaskExecutors.execute(thread);
    }

    /**
     * Same two-step match as getImgSrc, applied to p tags: each data-partcode value is collected
     * in order, e.g. <p data-partcode="x1"> gives x1.
     */
    public List<String> getPartCode(String htmlCode) {

        String img = "";

        List<String> imgSrcList = new ArrayList<String>();

        Pattern p_image;

        Matcher m_image;

        // As with the image pattern, a greedy match can cover several p tags on one line, and the
        // inner loop then collects the attribute from each of them.
        String regEx_img = "<p.*data-partcode\\s*=\\s*(.*?)[^>]*?>";

        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);

        m_image = p_image.matcher(htmlCode);

        while (m_image.find()) {

            // 得到<p>数据

            img = img + "," + m_image.group();

            // 匹配<p>中的data-partcode数据

            Matcher m = Pattern.compile("data-partcode\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(m_image.group());

            while (m.find()) {

                imgSrcList.add(m.group(1));

            }

        }

        return imgSrcList;

    }

    /**
     * 获取划线列表
     */
    public Observable<List<BookNoteLineBean>> getLscribinGone(String oid, String resource_type, String member_id, String order) {
        // The parameter values are passed through as given; resource_type and order are strings
        // here, while other calls pass numbers.
        Map<String, Object> params = new HashMap();
        params.put("resource_id", oid);
        params.put("resource_type", resource_type);
        params.put("member_id", member_id);
        params.put("order", order);
        return RetrofitJsonManager.getInstance().getApiService()
                .getlscribingone(params)
                .compose(RxJavaHttpManager.applyTransformer())
                .onErrorReturn(new Function<Throwable, List<BookNoteLineBean>>() {
                    @Override
                    public List<BookNoteLineBean> apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        return new ArrayList<>();
                    }
                });
    }
}
