/*
 * Loads a book's details and body text from the remote service, packs the body into a minimal EPUB
 * archive on disk, and hands its path to the reader fragment. It then layers user underlines, idea
 * lines, supplementary notes, quotes and a speech-reading catalog over the opened text. Network
 * and file work runs in RxJava chains on the io scheduler, and results come back on the Android
 * main thread, where they call into the fragment. The resource config carries the file path,
 * authorization flag and book HTML between stages, xxcontent holds the fetched details and
 * catalog, and noteUnderline mirrors the drawn note records. Character positions come from a
 * position manager built lazily from the book HTML, so the position features depend on
 * getContentDetail having stored that HTML first.
 */
package com.galronor.readbox.epub;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.galronor.readbox.ApiConfig;
import com.galronor.readbox.BaseViewModel;
import com.galronor.readbox.R;
import com.galronor.readbox.ResourceConfig;
import com.galronor.readbox.app.AppConfig;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.bean.Content;
import com.galronor.readbox.epub.tts.data.TTSCatalog;
import com.galronor.readbox.epub.tts.data.TTSDataBean;
import com.galronor.readbox.util.StringUtils;
import com.lzy.okserver.bean.AuthorzieParametersBean;
import com.lzy.okserver.bean.IAuthorizeRequestData;
import com.lzy.okserver.bean.LicenseRequest;
import com.lzy.okserver.bean.PublicResponseData;
import com.lzy.okserver.networkbean.BookMark;
import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;
import com.lzy.okserver.xianxiaodata.XXBaseResponse;
import com.lzy.okserver.xianxiaodata.XXBookMark;
import com.lzy.okserver.xianxiaodata.XXBookMarkItem;
import com.lzy.okserver.xianxiaodata.XXCatalog;
import com.lzy.okserver.xianxiaodata.XXId;
import com.lzy.okserver.xianxiaodata.XXQuote;
import com.lzy.okserver.xianxiaodata.XXResource;
import com.lzy.okserver.xianxiaodata.XXSupNote;
import com.lzy.okserver.xianxiaodata.XXUserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.jsoup.nodes.Node;

/**
 * Holds per-book reading state for one fragment instance. Every UI effect goes through the
 * fragment passed to the constructor, which is also the first argument of each service request
 * made here.
 */
public class EpubReadViewModel extends BaseViewModel {

    private EpubReadFragment epubReadFragment;
    public boolean isGalroNor;

    public EpubReadViewModel(EpubReadFragment epubReadFragment) {
        this.epubReadFragment = epubReadFragment;
    }

    /**
     * Must be set through setResourceConfig before getContentDetail, initSup or any note call
     * runs, because each of them reads the content id and resource type from it without a null
     * check.
     */
    public ResourceConfig config;
    public ResourceConfig getResourceConfig(){
        return config;
    }
    public void setResourceConfig(ResourceConfig config){
        this.config = config;
    }
    private boolean isOnline = true;


    /**
     * Read only by creatParameter, which dereferences it, so it must be assigned before that call.
     */
    public Content content;

    /**
     * Set by the first stage of getContentDetail when the details request succeeds, and left null
     * otherwise; the getters below fall back to defaults while it is null.
     */
    public XXResource xxcontent;

    /**
     * Holds the message for the failure toast in getContentDetail. Stages overwrite it freely,
     * including on success paths, and it is displayed only when the chain ends with false.
     */
    private String res = "";

    public final ObservableField<String> bookTitle = new ObservableField<>("");

    /**
     * Runs three stages in order on the io thread: fetch the details, choose the file path and
     * obtain the book HTML, then build the EPUB archive if the file is absent. Each stage passes a
     * Boolean on, and a false from the second stage makes the third return at once. The
     * main-thread subscriber then either opens the book or shows res and closes the activity.
     */
    public void getContentDetail() {

        Observable.just(0).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) {

                // A failed details request does not stop the chain, because this stage always
                // returns true. xxcontent stays null, so the next stage treats the book as
                // unauthorized and uses the trial path.
                XXBaseResponse result = XXResource.info(epubReadFragment, config.getContentId(), config.getXxResourceType(), null);

                if (result != null && result.code == 1 && result.posts != null) {
                    xxcontent = (XXResource) result.posts;
                } else {

                    res = "获取资源详情失败";
                }

                return true;
            }
        }).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                //获取授权
                if (xxcontent != null && xxcontent.getRead_auth() != null && xxcontent.getRead_auth().is_auth == 1) {
                    // For content id 42 and type 3, the authorized path is DIR_BOOK_EPUB followed
                    // by 42/3/42.epub. The else branch inserts a tryRead folder, giving
                    // 42/3/tryRead/42.epub, so full and trial copies live in separate files.
                    config.setPath(AppConfig.DIR_BOOK_EPUB + config.getContentId() + File.separator + config.getXxResourceType() + File.separator +  config.getContentId() + ".epub" );
                    config.setAuth(true);
                } else {
                    config.setPath(AppConfig.DIR_BOOK_EPUB + config.getContentId() + File.separator +config.getXxResourceType() + File.separator + "tryRead" + File.separator +config.getContentId() + ".epub");
                    config.setAuth(false);
                }

                File localFile = new File(config.getPath());

                // 删除旧文件，重新生成
                if(localFile.exists()){
                    localFile.delete();
                }


                // The file was just deleted, so this branch is taken only if the delete did not
                // take effect. It then reuses the HTML stored in the archive's OPS/resource.html
                // entry, the same entry name the third stage writes.
                if(localFile.exists()){
                    ZipFile zipFile = new ZipFile(config.getPath());
                    String bookHtml = "";
                    ZipEntry zipEntry = zipFile.getEntry("OPS/resource.html");
                    if(zipEntry != null){
                        Scanner scanner = new Scanner(zipFile.getInputStream(zipEntry));
                        // Lines are appended with no separator because nextLine drops line
                        // endings, so the stored HTML is one continuous string.
                        while(scanner.hasNext()){
                            String pageLine = scanner.nextLine();
                            bookHtml += pageLine;
                        }
                        scanner.close();
                        config.setBookHtml(bookHtml);
                    }
                    else {
                        // An archive without the body entry fails the whole load rather than being
                        // rebuilt.
                        res = "资源获取失败";
                        return false;
                    }

                }else{

                    // Downloads the body markup; the authorization flag chosen above is sent with
                    // the request.
                    XXBaseResponse bookInfo = XXResource.show(epubReadFragment
                            , config.isAuth()
                            , config.getContentId()
                            , config.getXxResourceType()
                            , config.getXxResourceType() + ""
                            , "1"
                            , null);


                    if (bookInfo != null && bookInfo.code == 1 && bookInfo.posts != null) {
                        try {

                            // Wraps the returned body fragment in an XHTML document. Renaming
                            // data-partcode attributes to id makes catalog anchors such as
                            // resource.html#p12 resolve, so <p data-partcode="p12"> becomes <p
                            // id="p12">. Both replacements are plain text, so they apply wherever
                            // the string appears, and a sup holding one space is emptied.
                            String bookHtmlTemplate = "<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n" +
                                    "<!DOCTYPE html PUBLIC \" -//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">\n" +
                                    "<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"zh-CN\"><body>" + ((String) bookInfo.posts).replace("data-partcode","id").replace("<sup> </sup>","<sup></sup>") + "</body>\n</html>";

                            config.setBookHtml(bookHtmlTemplate);

                        } catch (Exception e) {

                            // Catches failures inside the try, including a posts value that is not
                            // a String and cannot be cast.
                            res = "资源获取异常"+e.getMessage();
                            return false;
                        }
                    } else {

                        res = "资源获取失败";
                        return false;

                    }
                }


                return true;
            }
        }).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {

                // A failure from the previous stage is passed straight through, so no archive is
                // written.
                if (!aBoolean) {
                    return aBoolean;
                }

                File localFile = new File(config.getPath());

                // An archive that survived the earlier delete is kept as it is.
                if (localFile.exists()) {
                    return true;
                }


                //生成epub
                try {

                    ZipOutputStream zipOutputStream = null;
                    //指定生成的zip文件存放位置
                    if (!localFile.getParentFile().exists()) {
                        boolean mkdir = localFile.getParentFile().mkdirs();
                        res = "创建文件夹" + (mkdir ? "成功" : "失败");
                    }
                    boolean mkfile = localFile.createNewFile();
                    res = "创建文件夹" + (mkfile ? "成功" : "失败");


                    // Entries follow the EPUB container layout: mimetype first, then
                    // META-INF/container.xml pointing to OPS/content.opf, then the package,
                    // navigation and body files under OPS. These names must stay in step with the
                    // paths inside getContainer and getOpf and with the entry the second stage
                    // reads back.
                    zipOutputStream = new ZipOutputStream(new FileOutputStream(localFile));
                    ZipEntry zipEntry = new ZipEntry("mimetype");
                    zipOutputStream.putNextEntry(zipEntry);
                    zipOutputStream.write(getMimetype());
                    zipOutputStream.closeEntry();

                    ZipEntry metaEntry = new ZipEntry("META-INF/");
                    ZipEntry metainfEntry = new ZipEntry("META-INF/container.xml");
                    // putNextEntry closes any open entry before starting the next one, so each
                    // directory entry ends empty without its own closeEntry call.
                    zipOutputStream.putNextEntry(metaEntry);
                    zipOutputStream.putNextEntry(metainfEntry);
                    zipOutputStream.write(getContainer());
                    zipOutputStream.closeEntry();

                    ZipEntry opfEntry = new ZipEntry("OPS/");
                    ZipEntry opsEntry = new ZipEntry("OPS/content.opf");
                    ZipEntry ncxEntry = new ZipEntry("OPS/toc.ncx");
                    zipOutputStream.putNextEntry(opfEntry);
                    zipOutputStream.putNextEntry(opsEntry);
                    zipOutputStream.write(getOpf());
                    // The table of contents is built from xxcontent's catalog at this point; when
                    // details failed to load, the navigation map is empty.
                    zipOutputStream.putNextEntry(ncxEntry);
                    zipOutputStream.write(getToc());
                    zipOutputStream.closeEntry();

                    //写入zip文件中

                    ZipEntry zipEntry1 = new ZipEntry("OPS/resource.html");
                    zipOutputStream.putNextEntry(zipEntry1);
                    // The body is written as UTF-8, matching the encoding declared in its XML
                    // header.
                    zipOutputStream.write(config.getBookHtml().getBytes("UTF-8"));
                    zipOutputStream.closeEntry();


                    // finish writes the zip central directory, which the archive needs before a
                    // reader can open it.
                    zipOutputStream.finish();

                    //关闭zip文件
                    zipOutputStream.close();
                    return true;
                } catch (Exception e) {
                    // Any I/O failure during packing fails the load with this message.
                    res = "压缩异常" + e.getMessage();
                    return false;
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                if (aBoolean) {

                    initOnlineBook();

                } else {

                    // Falls back to a generic message when no stage recorded one.
                    if (res.isEmpty()) {
                        res = "资源处理异常";
                    }

                    Toast.makeText(epubReadFragment.getContext(), res, Toast.LENGTH_LONG).show();
                    // The reader cannot work without a book file, so the hosting activity is
                    // closed after the toast.
                    epubReadFragment.getActivity().finish();

                }


            }
        });

    }


    /**
     * Opens the archive that the load chain has just ensured exists at the config's path.
     */
    private void initOnlineBook() {

        epubReadFragment.openBook(config.getPath());

    }

    /**
     * Builds the authorization request from content: its authorize URL and external id, a license
     * URL made from the API base URL plus the licence path, and content's id as the resource id.
     * The data file id is empty and the response holder is freshly created.
     */
    public IAuthorizeRequestData creatParameter() {
        IAuthorizeRequestData authorizeRequestData = new IAuthorizeRequestData();
        AuthorzieParametersBean authorzieParametersBean = new AuthorzieParametersBean();
        LicenseRequest licenseRequest = new LicenseRequest();
        PublicResponseData publicResponseData = new PublicResponseData();
        authorzieParametersBean.setAuthorzieUrl(content.getAuthorizeUrl());
        authorzieParametersBean.setContentexternalid(content.getExternalId());
        licenseRequest.setLicenseUrl(ApiConfig.API_BASE_URL + "/Licence/GetLicence");
        licenseRequest.setDataFileExternalId("");
        licenseRequest.setResourceId(content.getId());
        authorizeRequestData.setAuthorzieBean(authorzieParametersBean);
        authorizeRequestData.setLicenseRequest(licenseRequest);
        authorizeRequestData.setPublicResponseData(publicResponseData);
        return authorizeRequestData;
    }

    /**
     * Returns an empty string until the details have loaded.
     */
    public String getTitle() {
        if (xxcontent != null) {
            return xxcontent.getTitle();
        }
        return "";
    }

    public void downloadClick() {


        if (!AppGlobal.isLogin) {

        }
    }

    public boolean getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        IsRecommend = isRecommend;
    }

    public String getCurrentSelectText() {
        return currentSelectText.get();
    }

    /**
     * Data-binding flag that starts false; this class only exposes it, and the same holds for the
     * collect, download and bookshelf flags below.
     */
    private final ObservableBoolean hasBookMark = new ObservableBoolean(false);

    public ObservableBoolean getHasBookMark() {
        return hasBookMark;
    }


    private final ObservableBoolean isCollect = new ObservableBoolean(false);


    public ObservableBoolean getIsCollect() {
        return isCollect;
    }

    private final ObservableBoolean isDown = new ObservableBoolean(false);

    private final ObservableBoolean isBookshelf = new ObservableBoolean(false);

    public ObservableBoolean getIsDown() {
        return isDown;
    }

    //是否加入了书架
    public ObservableBoolean getIsBookshelf() {
        return isBookshelf;
    }

    public final ObservableField<String> currentSelectText = new ObservableField<>("暂无目录");


    public void checkBookShelf(final boolean isCurrent) {

    }

    public void getReadBookMarkData() {

    }

    public void refreshCurrentBookmark(boolean isCurrent) {

    }

    public void addBookShelf(boolean isDown) {

    }

    public void bookmarkClick() {

    }

    public void checkDownloadState(String tag) {

    }


    public void updateReadProcess() {

    }

    private boolean IsRecommend;

    /**
     * Note and underline records that match what is drawn. initUnderline and refreshNoteUnderline
     * replace the whole list, addNoteUnderline and deleteNoteUnderline edit it in place, and
     * getLocalNoteUnderline searches it by position.
     */
    ArrayList<LocalNoteUnderline> noteUnderline = new ArrayList<>();

    public void initUnderline() {
        initUnderline(false);
    }

    /**
     * Clears the fragment's drawn regions first, so reloaded records are not drawn on top of old
     * ones. It then loads and positions the records on the io thread and draws them on the main
     * thread.
     */
    public void initUnderline(final boolean isCallBack) {
        if (this.epubReadFragment != null) {
            this.epubReadFragment.clearUnderlineRegion();
        }

        Observable.just(0).map(new Function<Integer, ArrayList<LocalNoteUnderline>>() {
            @Override
            public ArrayList<LocalNoteUnderline> apply(Integer integer) {

                ArrayList<LocalNoteUnderline> userNoteUnderlineHashMap = getUnderlineNoteList();

                // Records go to the position manager before drawing, because the main-thread step
                // draws each one from its startPosition and endPosition.
                preparePosition(userNoteUnderlineHashMap);

                return userNoteUnderlineHashMap;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ArrayList<LocalNoteUnderline>>() {
            @Override
            public void accept(final ArrayList<LocalNoteUnderline> userNoteUnderlineHashMap) throws Exception {
                noteUnderline = userNoteUnderlineHashMap;
                for (LocalNoteUnderline noteUnderline : noteUnderline) {
                    addLocalNoteUnderline(noteUnderline);
                }

                // The repaint is skipped when the loaded list is empty.
                if (userNoteUnderlineHashMap.size() > 0) {
                    epubReadFragment.rePaint();
                }

                // Callers that pass true also get the fragment's note list refreshed after
                // drawing.
                if (isCallBack) {
                    epubReadFragment.refreshNoteUnderline();
                }
            }
        });
    }

    /**
     * Fetches supplementary notes and keeps those that map to a position in the book HTML. It
     * hands them to the fragment, then repaints on the main thread when the request succeeded.
     */
    public void initSup() {
        Observable.just(0).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) {
                XXBaseResponse result = XXSupNote.list(epubReadFragment, config.getContentId(), config.getXxResourceType(), null);
                if (result != null && result.code == 1 && result.posts != null) {
                    final ArrayList<XXSupNote> supNotes = new ArrayList<>();
                    for (XXSupNote item : (ArrayList<XXSupNote>) result.posts) {
                        // Items without a start part are dropped, and so are items whose resolved
                        // position is zero or less.
                        if (!TextUtils.isEmpty(item.getStart_part())) {
                            int position = getPositionManager().getPositionByPart(item.getStart_part(), item.getStart_word());
                            if (position > 0) {
                                item.setStartPosition(position);

                                supNotes.add(item);
                            }
                        }
                    }
                    epubReadFragment.addSupNote(supNotes);
                    return true;
                }
                // Returns false only when the request fails; a successful response with no usable
                // items still triggers a repaint.
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) throws Exception {
                if (b) {
                    epubReadFragment.rePaint();
                }
            }
        });
    }

    /**
     * Draws one record: type 0 becomes a styled underline, type 1 an idea underline, and any other
     * type draws nothing.
     */
    private void addLocalNoteUnderline(LocalNoteUnderline mark) {

        if (mark != null) {
            // A record whose start and end are both 0 is skipped when its percent is nonzero. For
            // example, start 0, end 0, percent 35 draws nothing, while start 0, end 0, percent 0
            // falls through and is drawn.
            if (mark.startPosition == mark.endPosition && mark.startPosition == 0) {
                if (mark.percent != 0) {
                    return;
                }

            }

            if (mark.type == 0) {
                epubReadFragment.addUnderlineRegion(mark.startPosition, mark.endPosition, mark.getStyle());
            } else if (mark.type == 1) {
                epubReadFragment.addIdeaUnderlineRegion(mark.startPosition, mark.endPosition);
            }

        }
    }

    /**
     * Mirrors addLocalNoteUnderline by type. The fragment's note list is refreshed even when mark
     * is null.
     */
    private void removeLocalNoteUnderline(LocalNoteUnderline mark) {
        if (mark != null) {
            if (mark.type == 0) {
                epubReadFragment.removeCross(mark.startPosition, mark.endPosition);
            } else if (mark.type == 1) {
                epubReadFragment.removeIdeaUnderlineRegion(mark.startPosition, mark.endPosition);
            }

        }
        epubReadFragment.refreshUnderlineNote();
    }


    //-----------------------------------------------------------------生成epub
    private byte[] getMimetype() {
        // Holds the EPUB media type written as the archive's first entry. UTF-8 is always
        // available in Java, so the catch path is not expected to run.
        byte[] result = null;
        try {
            result = "application/epub+zip".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The container file tells EPUB readers where the package document is; its full-path must
     * equal the OPS/content.opf entry name used in getContentDetail.
     */
    private byte[] getContainer() {
        String content = "<?xml version=\"1.0\" ?>\n"
                + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n"
                + "   <rootfiles>\n"
                + "      <rootfile full-path=\"OPS/content.opf\" media-type=\"application/oebps-package+xml\"/>\n"
                + "   </rootfiles>\n" + "</container>";
        byte[] result = null;
        try {
            result = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Describes a single-document package: the manifest lists the navigation file and
     * resource.html, and the spine reads resource.html once, with toc.ncx as its table of
     * contents. Both hrefs are relative to OPS/, where the entries are written.
     */
    private byte[] getOpf() {
        String content = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<package xmlns=\"http://www.idpf.org/2007/opf\" unique-identifier=\"BookId\" version=\"2.0\">\n"
                + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\" "
                + "xmlns:dcterms=\"http://purl.org/dc/terms/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:opf=\"http://www.idpf.org/2007/opf\">\n"
                + "</metadata>\n" + "<manifest>\n"
                + "<item id=\"toc\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\" />"
                + "<item id=\"resource\" href=\"resource.html\" media-type=\"application/xhtml+xml\" />\n" + "</manifest>\n"
                + "<spine toc=\"toc\">\n" + "<itemref idref=\"resource\" />\n" + "</spine>\n" + "</package>\n";
        byte[] result = null;
        try {
            result = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }


    // 目录的角标
    int index = 1;

    /**
     * Serializes xxcontent's catalog into an NCX navigation map; with no details or an empty
     * catalog, the NCX is still produced with an empty navMap. The index field is the running
     * counter for navPoint ids and play order. All recursive getNavPoint calls share it, and it is
     * reset to 1 here before the walk.
     */
    private byte[] getToc() {
        StringBuilder sb = new StringBuilder();

        if (xxcontent != null && !xxcontent.catalog_list.isEmpty()) {
            // 重置目录角标
            index = 1;
            // 获取目录栏
            final int catalogs = xxcontent.catalog_list.size();

            for (int i = 0; i < catalogs; i++) {
                // 递归
                sb.append(getNavPoint(xxcontent.catalog_list.get(i)));
            }

        }

        // 拼装好了后，加入整个Contents中
        byte[] result = null;
        try {
            result = getNcx(sb.toString()).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Emits one navPoint in pre-order and nests each child's navPoint inside its parent, before
     * the parent's closing tag. For a catalog A with children B and C, followed by a top-level D,
     * the counter gives A=1, B=2, C=3, D=4. Titles are HTML-escaped, a null title becomes the text
     * null, and each entry points to resource.html#partcode.
     */
    private String getNavPoint(XXCatalog catalog) {
        StringBuilder sb = new StringBuilder();
        if (catalog != null) {
            sb.append("<navPoint id=\"navPoint-" + index + "\" playOrder=\"" + index + "\">" + "<navLabel>"
                    + "<text>" + TextUtils.htmlEncode(String.valueOf(catalog.title)) + "</text></navLabel>" + "<content src=\"resource.html#" + catalog.partcode + "\" />");

            index++;

            // The child list is read without a null check, so every catalog entry must carry a
            // list, even an empty one.
            if (catalog.child.size() > 0) {
                int childCatalogs = catalog.child.size();
                for (int i = 0; i < childCatalogs; i++) {
                    sb.append(getNavPoint(catalog.child.get(i)));
                }
            }
        }
        sb.append("</navPoint>");

        return sb.toString();
    }

    /**
     * Wraps the navPoints in the NCX root and its navMap element.
     */
    private String getNcx(String sb) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
                + "<!DOCTYPE ncx PUBLIC \"-//NISO//DTD ncx 2005-1//EN\" \"http://www.daisy.org/z3986/2005/ncx-2005-1.dtd\">" +
                "<ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\">\n"
                + "<navMap>" + sb + "</navMap>" + "</ncx>";
    }

    // 把 data-partcode 复制为 id（已有 id 时不覆盖），递归处理子节点
    private void setId(Node node) {
        if (node != null) {
            String partCode = node.attr("data-partcode");
            String id = node.attr("id");
            if (partCode != null && !partCode.isEmpty() && (id == null || id.isEmpty())) {
                node.attributes().put("id", partCode);
            }
        }
        if (node.childNodes() != null && node.childNodes().size() > 0) {
            for (Node child : node.childNodes()) {
                setId(child);
            }
        }
    }

    /**
     * Created on first use by getPositionManager and reused for the life of this view model.
     */
    private PositionManager positionManager;


    //-------------------------------------------------------热点生成---------------------------------------------------
    private void preparePosition(final ArrayList<LocalNoteUnderline> underline) {

        // Null entries are skipped; every other record is handed to the position manager in list
        // order.
        for (LocalNoteUnderline item : underline) {
            if (item != null) {
                getPositionManager().getPosition(item);
            }
        }

    }

    /**
     * Built from the book HTML present at the first call; later changes to the config's HTML are
     * not seen by the cached instance.
     */
    public PositionManager getPositionManager() {
        if (positionManager == null) {
            positionManager = new PositionManager(config.getBookHtml());
        }
        return positionManager;
    }

    /**
     * Chooses which note lists getUnderlineNoteList loads: public records plus the user's own when
     * true, and only the user's own when false.
     */
    private boolean isShowIdea = true;
    private boolean isSHowUnderline = true;

    /**
     * With no existing region, underlines the current selection for a logged-in user. Given a
     * drawn region, it deletes the stored record at exactly that range and reports statistic 118.
     */
    public void makeCrossClick(final ZLTextView.UnderlineRegion mark) {

        if (mark == null) {
            if (!AppGlobal.isLogin) {
                Toast.makeText(epubReadFragment.getContext(), "请登录后再试", Toast.LENGTH_SHORT).show();
                return;
            }

            ZLTextView.UnderlineRegion underline = epubReadFragment.getCurrentSelection(0);
            if (underline != null) {
                epubReadFragment.getSelectionText(underline);
            }
            // A null record from convertPart is handled by addNoteUnderline, which shows the
            // failure toast.
            addNoteUnderline(getPositionManager().convertPart(underline));

        } else {
            // If no stored record matches the region's exact start and end, deleteNoteUnderline
            // receives null and does nothing.
            LocalNoteUnderline makeUnderline = getLocalNoteUnderline(mark);

            deleteNoteUnderline(makeUnderline);
            epubReadFragment.stat(118);
        }
    }

    /**
     * Works like makeCrossClick, but the new-selection path opens the note editor instead of
     * saving at once. Statistics 116 and 117 mark opening the editor and deleting.
     */
    public void makeNoteClick(ZLTextView.UnderlineRegion mark) {
        if (mark == null) {
            if (!AppGlobal.isLogin) {
                Toast.makeText(epubReadFragment.getContext(), "请登录后再试", Toast.LENGTH_SHORT).show();
                return;
            }

            ZLTextView.UnderlineRegion underline = epubReadFragment.getCurrentSelection(-1);
            if (underline != null) {
                epubReadFragment.getSelectionText(underline);
            }
            editNote(underline);

            epubReadFragment.stat(116);
        } else {
            LocalNoteUnderline makeUnderline = getLocalNoteUnderline(mark);
            deleteNoteUnderline(makeUnderline);
            epubReadFragment.stat(117);
        }
    }

    public void editNoteClick(ZLTextView.UnderlineRegion mark) {
        editNote(mark);
    }


    /**
     * Saves a record through createOrUpdate, passing its id so that a record already known to the
     * server is updated rather than added. On success the stage stores the returned id, fills in
     * the current user as owner when absent, and stamps the save time. The main thread then draws
     * and lists the record once and shows the result toast.
     */
    private void addNoteUnderline(final LocalNoteUnderline line) {
        if (line == null) {
            Toast.makeText(epubReadFragment.getContext(), "添加失败", Toast.LENGTH_SHORT).show();

            return;
        }

        Observable.just(0).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) {

                XXBaseResponse xxBaseResponse = LocalNoteUnderline.createOrUpdate(epubReadFragment

                        , config.getContentId()
                        , config.getXxResourceType()
                        , line.start_article_id
                        , line.start_part
                        , line.start_word + ""
                        , line.end_article_id
                        , line.end_part
                        , line.end_word + ""
                        , line.excerpt
                        , line.percent
                        , line.publicType
                        , line.type + ""
                        , line.note
                        , line.id
                        , null);

                if (xxBaseResponse != null && xxBaseResponse.code == 1 && xxBaseResponse.posts != null) {
                    XXId xxId = (XXId) xxBaseResponse.posts;
                    line.id = xxId.ascribing_id;

                    // A new record has no owner yet; setting the current user lets editNote's
                    // ownership check accept it later.
                    if( line.member_id == null){
                        line.member_id = new XXUserInfo();
                        line.member_id.id = AppGlobal.userId;
                    }

                    // The stamp is the device's local time, formatted as year-month-day
                    // hour:minute:second.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date currentTime = new Date();

                    line.create_time_str = formatter.format(currentTime);

                    return true;
                }
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) throws Exception {
                if (b) {
                    // An edited record is already in the list, so it is neither drawn again nor
                    // added twice; only the fragment's note list is refreshed for it.
                    if (!noteUnderline.contains(line)) {
                        noteUnderline.add(line);
                        addLocalNoteUnderline(line);
                        epubReadFragment.rePaint();
                        // After a new record is drawn, the full list is reloaded in the
                        // background.
                        refreshNoteUnderline();
                    }
                    epubReadFragment.refreshUnderlineNote();
                }
                Toast.makeText(epubReadFragment.getContext(), b ? "添加成功" : "添加失败", Toast.LENGTH_SHORT).show();
            }
        });



    }

    /**
     * Reloads and positions all records on the io thread and swaps them into noteUnderline without
     * redrawing. The subscriber ignores the returned value.
     */
    private void refreshNoteUnderline() {
        Observable.just(0).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) {

                ArrayList<LocalNoteUnderline> underlineHashMap = getUnderlineNoteList();

                preparePosition(underlineHashMap);

                noteUnderline = underlineHashMap;

                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) throws Exception {

            }
        });
    }

    /**
     * Builds a fresh list from one or two service calls. A failed response adds nothing, so the
     * result is never null but may be empty. When ideas are shown, the public list and the user's
     * own list are appended one after the other as returned.
     */
    private ArrayList<LocalNoteUnderline> getUnderlineNoteList() {
        ArrayList<LocalNoteUnderline> map = new ArrayList<>();

        // 想法线
        if (isShowIdea) {
            // 全部公开的
            XXBaseResponse xxBaseResponse = LocalNoteUnderline.alllist(epubReadFragment
                    , config.getContentId()
                    , config.getXxResourceType()
                    , 0L
                    , null);

            if (xxBaseResponse != null && xxBaseResponse.code == 1 && xxBaseResponse.posts != null) {
                Collection<LocalNoteUnderline> list = (Collection<LocalNoteUnderline>) xxBaseResponse.posts;


                map.addAll(list);
            }

            // 自己的
            XXBaseResponse xxBaseResponse1 = LocalNoteUnderline.list(epubReadFragment
                    , config.getContentId()
                    , config.getXxResourceType()
                    , AppGlobal.userId
                    , 0L
                    , "0"
                    , null);

            if (xxBaseResponse1 != null && xxBaseResponse1.code == 1 && xxBaseResponse1.posts != null) {
                Collection<LocalNoteUnderline> list = (Collection<LocalNoteUnderline>) xxBaseResponse1.posts;

                map.addAll(list);
            }
        }else {
            // 只有自己的线
            XXBaseResponse xxBaseResponse1 = LocalNoteUnderline.list(epubReadFragment
                    , config.getContentId()
                    , config.getXxResourceType()
                    , AppGlobal.userId
                    , 0L
                    , null
                    , null);

            if (xxBaseResponse1 != null && xxBaseResponse1.code == 1 && xxBaseResponse1.posts != null) {
                Collection<LocalNoteUnderline> list = (Collection<LocalNoteUnderline>) xxBaseResponse1.posts;


                map.addAll(list);
            }
        }



        return map;
    }


    public void deleteNoteUnderline(final LocalNoteUnderline line) {
        // Only records with a server id above zero can be deleted; anything else returns without a
        // request or a toast.
        if (line != null && line.id > 0L ) {

            Observable.just(line.id).map(new Function<Long, Boolean>() {
                @Override
                public Boolean apply(Long item) {

                    XXBaseResponse xxBaseResponse = LocalNoteUnderline.delete(epubReadFragment, line.id, null);

                    if (xxBaseResponse != null && xxBaseResponse.code == 1 && xxBaseResponse.posts != null) {
                        return true;
                    }

                    return false;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean b) throws Exception {
                    if (b) {
                        // Removes every entry with the same id, not only the given object.
                        Iterator<LocalNoteUnderline> it = noteUnderline.iterator();
                        while (it.hasNext()) {
                            if (it.next().id == line.id) {
                                it.remove();
                            }
                        }
                        // The drawn region is removed using the passed record's type and range.
                        removeLocalNoteUnderline(line);
                        epubReadFragment.rePaint();
                    }

                    Toast.makeText(epubReadFragment.getContext(), b ? "删除成功" : "删除失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Delegates the lookup from character index to part to the position manager.
     */
    public PartItem getPartByIndex(int index) {
        return getPositionManager().getPartByIndex(index);
    }

    /**
     * Opens the note dialog for a region. An existing record is edited only if it belongs to the
     * current user; otherwise the region is converted into a new record. Saving goes through
     * addNoteUnderline, so the same path both creates and updates.
     */
    private void editNote(ZLTextView.UnderlineRegion region) {
        LocalNoteUnderline nNoteUnderline = region == null ? null : getLocalNoteUnderline(region);
        if (nNoteUnderline == null) {
            nNoteUnderline = getPositionManager().convertPart(region);
            if (nNoteUnderline == null) {
                Toast.makeText(epubReadFragment.getContext(), "添加失败", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Records with no owner, or owned by another user, are left untouched without any
            // message.
            if (nNoteUnderline.member_id == null) {
                return;
            }
            if(nNoteUnderline.member_id.id != AppGlobal.userId){
                return;
            }
        }

        View view = epubReadFragment.getLayoutInflater().inflate(R.layout.popup_note, null, false);
        final AlertDialog alert = new AlertDialog.Builder(epubReadFragment.getContext()).setView(view).create();

        final LinearLayout note_public_parent = view.findViewById(R.id.note_public_parent);
        final LinearLayout note_sync = view.findViewById(R.id.note_sync);
        final TextView note_public_text = view.findViewById(R.id.note_public_text);
        final TextView syncText = view.findViewById(R.id.note_sync_text);

        final EditText note = view.findViewById(R.id.note);


        final LocalNoteUnderline finalNUnderline = nNoteUnderline;
        // The public toggle starts from the record's publicType, where 1 means public, and its
        // label follows the toggle state.
        note_public_parent.setSelected(finalNUnderline.publicType == 1);
        note_public_text.setText(finalNUnderline.publicType == 1 ? "公开笔记" : "私密笔记");
        // The sync toggle only flips its own selected state.
        note_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                note_sync.setSelected(!note_sync.isSelected());

            }
        });
        note_public_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                note_public_parent.setSelected(!note_public_parent.isSelected());
                note_public_text.setText(note_public_parent.isSelected() ? "公开笔记" : "私密笔记");

            }
        });
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is refused with a prompt and the dialog stays open; otherwise the
                // note text and visibility are copied into the record before saving.
                if (!StringUtils.isEmpty(note.getText())) {

                    finalNUnderline.note = note.getText().toString();

                    finalNUnderline.publicType = note_public_parent.isSelected() ? 1 : 0;

                    addNoteUnderline(finalNUnderline);
                    InputMethodManager imm = (InputMethodManager) epubReadFragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(note.getApplicationWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    alert.dismiss();

                } else {
                    Toast.makeText(epubReadFragment.getContext(), "请输入笔记内容", Toast.LENGTH_SHORT).show();
                }

            }
        });

        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                InputMethodManager imm = (InputMethodManager) epubReadFragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(note.getApplicationWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });


        // The dialog shows the selected excerpt and prefills any existing note text for editing.
        TextView select_text = view.findViewById(R.id.select_text);
        select_text.setText(finalNUnderline.excerpt);


        note.setText(finalNUnderline.note);




        alert.show();

    }

    /**
     * Linear search for the first record whose start and end positions both equal the region's.
     * region must be non-null whenever the list has entries.
     */
    public LocalNoteUnderline getLocalNoteUnderline(ZLTextView.UnderlineRegion region) {
        for (LocalNoteUnderline mark : noteUnderline) {
            if (mark.getStartPosition() == region.start && mark.getEndPosition() == region.end) {
                return mark;
            }
        }
        return null;
    }

    /**
     * Flattens the item lists of all bookmark groups into one list, skipping null groups and empty
     * lists, then lets the position manager convert them into the result list. Null or empty input
     * returns an empty list without touching the position manager.
     */
    public ArrayList<BookMark> getBookMark(ArrayList<XXBookMark> markList) {

        ArrayList<BookMark> map = new ArrayList<>();

        if(markList == null || markList.isEmpty()){
            return map;
        }

        ArrayList<XXBookMarkItem> tempList = new ArrayList<>();
        if(markList != null && !markList.isEmpty()){
            for (XXBookMark item : markList) {
                if (item != null && item.getList() != null && !item.getList().isEmpty()) {
                    tempList.addAll(item.getList());
                }
            }
        }

        getPositionManager().convertBookMark(map,  tempList);

        return map;
    }

    public boolean isShowIdea() {
        return isShowIdea;
    }

    public void setShowIdea(boolean showIdea) {
        isShowIdea = showIdea;
    }

    public boolean isSHowUnderline() {
        return isSHowUnderline;
    }

    public void setSHowUnderline(boolean SHowUnderline) {
        isSHowUnderline = SHowUnderline;
    }

    /**
     * Returns the live list, so callers see later in-place changes but not the replacement made by
     * a reload.
     */
    public ArrayList<LocalNoteUnderline> getNoteUnderline() {
        return noteUnderline;
    }

    /**
     * Builds a citation header of author, title, publisher and publication year, ending with the
     * progress label and no value; returns null before the details load.
     */
    public String getCopyString() {
        if(xxcontent != null){
            String content = "作者："+xxcontent.getAuthor() + "\n"
                    + "书名："+xxcontent.getTitle() + "\n"
                    +"出版社："+xxcontent.getPublisher() + "\n"
                    +"出版年份："+xxcontent.getPublish_date() + "\n"
                    +"文章进度：";
            return content;
        }
        return null;
    }

    /**
     * True only when read authorization is present with is_auth equal to 1.
     */
    public boolean getHasBuy() {
        if(xxcontent != null){
            if(xxcontent.getRead_auth() != null && xxcontent.getRead_auth().is_auth == 1){
                return true;
            }
        }
        return false;

    }

    /**
     * Returns true when details are missing or the book is not authorized. For an authorized book
     * it follows read_pdf: read_pdf 0 gives false, and any other value gives true.
     */
    public  boolean showToPDF(){
        if(xxcontent == null){
            return true;
        }

        if(xxcontent.getRead_auth() == null || xxcontent.getRead_auth().is_auth != 1){
            return true;
        }

        return xxcontent.getRead_pdf() != 0;
    }

    /**
     * Looks up the part at the region's start position, asks the service for a formatted quote of
     * that part, and shows it next to the region. A failed request or an empty quote becomes an
     * empty string and a failure toast.
     */
    public void makeQuoteClick(final ZLTextView.UnderlineRegion underlineRegion) {
        Observable.just(0).map(new Function<Integer, String>() {
            @Override
            public String apply(Integer integer) {
                PartItem item = getPartByIndex(underlineRegion.start);

                XXBaseResponse xxBaseResponse = XXQuote.quoteformat(epubReadFragment, config.getContentId(), config.getXxResourceType() , item.part, null);

                if (xxBaseResponse != null && xxBaseResponse.code == 1 && xxBaseResponse.posts != null ) {
                    if( !TextUtils.isEmpty(((XXQuote) xxBaseResponse.posts).quote)){
                        return ((XXQuote) xxBaseResponse.posts).quote;
                    }

                }

                return "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String xxQuote) throws Exception {
                if(TextUtils.isEmpty(xxQuote)){
                    Toast.makeText(epubReadFragment.getContext(), "文献引用获取失败", Toast.LENGTH_SHORT).show();
                }else{
                    epubReadFragment.showQuote(underlineRegion, xxQuote);

                }
            }
        });
    }



    /**
     * Built once by getTTSDataBean and then returned unchanged.
     */
    private TTSDataBean ttsDataBean;

    /**
     * Returns null until the details are loaded. The first call after that prepares the position
     * manager's inner text and then its catalog, before asking it for part text. It then builds
     * one speech entry per top-level catalog item at level 1, with children at deeper levels.
     */
    public TTSDataBean getTTSDataBean() {
        if (ttsDataBean == null && xxcontent != null) {
            ArrayList<TTSCatalog> ttsCatalogs = new ArrayList<>();

            getPositionManager().getInnerText();
            getPositionManager().prepareCatalog(xxcontent.catalog_list);
            if (!xxcontent.catalog_list.isEmpty()) {
                int catalogs = xxcontent.catalog_list.size();
                for (int i = 0; i < catalogs; i++) {
                    // 递归

                    XXCatalog catalog = xxcontent.catalog_list.get(i);
                    String sendPart = getPositionManager().getPartCodeText(catalog.partcode);
                    // is_allow is the negation of isInHtml for the entry's part code.
                    boolean is_allow = !getPositionManager().isInHtml(catalog.partcode);

                    TTSCatalog ttsCatalog = new TTSCatalog(catalog.id, catalog.partcode, catalog.title, sendPart, 1, is_allow);
                    getChildTTSCatalog(ttsCatalog, catalog);
                    ttsCatalogs.add(ttsCatalog);
                }

            }

            // The bean also carries the book's id, type, title and cover, plus the position
            // manager's part-code start id.
            ttsDataBean = new TTSDataBean(xxcontent.getId(), config.getXxResourceType(), xxcontent.getTitle(), xxcontent.getCover_src(), ttsCatalogs, getPositionManager().getPartCodeStartId());
        }
        return ttsDataBean;
    }

    /**
     * Recursively attaches children one level below their parent, so a top-level entry at level 1
     * gets children at 2 and grandchildren at 3. For a catalog without children it returns before
     * setChild, leaving the entry's child list as constructed.
     */
    private void getChildTTSCatalog(TTSCatalog ttsCatalog, XXCatalog catalog) {
        ArrayList<TTSCatalog> ttsCatalogs = new ArrayList<>();
        if (catalog == null || catalog.child == null || catalog.child.size() == 0) {
            return;
        }
        int catalogs = catalog.child.size();
        for (int i = 0; i < catalogs; i++) {
            // 递归
            XXCatalog catalogI = catalog.child.get(i);


            String sendPart = getPositionManager().getPartCodeText(catalogI.partcode);

            boolean is_allow = !getPositionManager().isInHtml(catalogI.partcode);

            TTSCatalog ttsCatalog1 = new TTSCatalog(catalogI.id, catalogI.partcode, catalogI.title, sendPart, ttsCatalog.getLevel() + 1, is_allow);
            getChildTTSCatalog(ttsCatalog1, catalogI);
            ttsCatalogs.add(ttsCatalog1);
        }
        ttsCatalog.setChild(ttsCatalogs);
    }


    /**
     * Sets the lock state on the given tree in place and returns the same instance.
     */
    public TOCTree initTocTree(TOCTree tree) {
        checkTocIsLock(tree);
        return tree;
    }

    private void checkTocIsLock(TOCTree tree) {
        if (tree != null) {
            if (!TextUtils.isEmpty(tree.getHref())) {
                // Strips the anchor prefix that getNavPoint wrote, so resource.html#p12 is looked
                // up as p12; the node is locked when that part is not in the HTML. Nodes without
                // an href keep their lock state, but their children are still visited.
                String href = tree.getHref().replace("resource.html#", "");
                tree.setLock(!getPositionManager().isInHtml(href));
            }
            if (tree.hasChildren()) {
                for (TOCTree tocTree : tree.subtrees()) {
                    checkTocIsLock(tocTree);
                }
            }
        }

    }

}
