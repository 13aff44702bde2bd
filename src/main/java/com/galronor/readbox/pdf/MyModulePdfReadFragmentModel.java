/*
 * Base view model that loads a resource's details and table of contents, then hands off to a
 * subclass to open the PDF. getInitDataDetail chains the steps across threads. First it fetches
 * details into content on an I/O thread. Then it checks content and calls initPdfData on the main
 * thread, fetches the catalog into catalist on I/O, and finally asks the fragment to refresh its
 * catalog on the main thread. content and catalist are shared state: background steps write them,
 * and later steps and subclasses read them.
 */
package com.galronor.readbox.pdf;

import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import com.artifex.mupdf.fitz.ui.IPdfReader;
import com.galronor.readbox.BaseViewModel;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.bean.BaseResponse;
import com.galronor.readbox.bean.Content;
import com.galronor.readbox.bean.DataList;
import com.galronor.readbox.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class MyModulePdfReadFragmentModel extends BaseViewModel {


    /**
     * Stays null until getDetail receives a successful response with data; subclasses read it in
     * initPdfData.
     */
    public Content content;
    /**
     * Holds the same object as myModulePdfReadFragment at construction. setMyModulePdfReadFragment
     * does not clear it, so background steps keep using it after the fragment reference is nulled.
     */
    public IPdfReader iPdfReader;
    private boolean isOnline = true;
    private boolean isBookshelf = false;
    private String resourceId;

    /**
     * 判断书架状态
     */
    public final ObservableBoolean bookshelf = new ObservableBoolean(false);
    /**
     * Set to null through setMyModulePdfReadFragment; the main-thread steps check it for null and
     * skip their UI work when it is.
     */
    public MyModulePdfReadFragment myModulePdfReadFragment;
    ArrayList<TableOfContent> catalist;


    public MyModulePdfReadFragmentModel(MyModulePdfReadFragment myModulePdfReadFragment, String resourceId) {
        this.myModulePdfReadFragment = myModulePdfReadFragment;
        this.resourceId = resourceId;
        this.iPdfReader = myModulePdfReadFragment;
    }

    public void getInitDataDetail() {
        isOnline = iPdfReader.isOnlineRead();
        // subscribeOn puts the just and getDetail stages on an I/O thread. Each observeOn then
        // moves the later stages, alternating between the main thread for UI and I/O for network.
        Observable.just(0)
                .map(getDetail())
                .observeOn(AndroidSchedulers.mainThread())
                .map(refreshPDF())
                .observeOn(Schedulers.io())   // 开子线程去干活
                 .map(getCatalogList())
                 .observeOn(AndroidSchedulers.mainThread())
                 .map(refreshCatalogData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Serializable>() {
                    @Override

                    public void accept(Serializable serializable) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An exception from any stage, such as a non-numeric resourceId failing
                        // Long.parseLong, ends the chain here and is only printed.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 子线程 获取书籍的详情
     */
    private Function<Integer, Integer> getDetail() {
        return new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                if (iPdfReader != null) {
                    // resourceId is parsed as a long, so a null or non-numeric id throws and ends
                    // the chain in the error consumer.
                    BaseResponse<Content> response = Content.detail(iPdfReader.getBasePdfReadFragment(), Long.parseLong(resourceId), AppGlobal.userId, "0", null);
                    // content is replaced only on a successful response with data. A failed
                    // request leaves it null, and refreshPDF then closes the screen.
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        content = response.getData();
                    }
                }
                // The input passes through unchanged; the result travels only through the content
                // field.
                return integer;
            }
        };
    }


    /**
     * 主线程开启 pdf 加载文件
     */
    public Function<Serializable, Serializable> refreshPDF() {
        return new Function<Serializable, Serializable>() {
            @Override
            public Serializable apply(Serializable serializable) throws Exception {
                // Returning a value instead of throwing lets the chain continue, because the later
                // steps do their own null checks.
                if (myModulePdfReadFragment == null) {
                    return 0;
                }
                // Clears the loading state before either outcome.
                setStatusLoading(false);
                if (content == null) {
                    Toast.makeText(myModulePdfReadFragment.getContext(), "详情失败", Toast.LENGTH_SHORT).show();
                    // Finishes the host activity when the details failed. The 0 passes on, and
                    // getCatalogList skips its work because content is still null.
                    myModulePdfReadFragment.getActivity().finish();
                    return 0;
                }
                // The subclass hook runs here on the main thread, once content is known to be set.
                initPdfData();
                return serializable;
            }
        };
    }
    /**
     * 主线程 更新目录数据
     */
    public Function<Serializable, Serializable> refreshCatalogData() {
        return new Function<Serializable, Serializable>() {
            @Override
            public Serializable apply(Serializable serializable) throws Exception {
                if (myModulePdfReadFragment == null) {
                    return serializable;
                }
                myModulePdfReadFragment.refreshCatalogData();
                return serializable;
            }
        };
    }
    /**
     * 子线程 获取目录列表数据
     */
    private Function<Serializable, Serializable> getCatalogList() {
        return new Function<Serializable, Serializable>() {
            @Override
            public Serializable apply(Serializable serializable) throws Exception {
                // Skips the network call when the details failed.
                if (content == null) {
                    return serializable;
                }
                StringUtils.getStringValue(content.getExtendData(), "AuthorizeToken");
                // Fetches the catalog for content's id. catalist keeps its previous value unless
                // the response, its data and its item list are all non-null.
                BaseResponse<DataList<TableOfContent>> response = TableOfContent.list(iPdfReader.getBasePdfReadFragment(), content.getId(), "", 0L, "false", "", null);
                if (response != null) {
                    if (response.getData() != null) {
                        if (response.getData().getItemList() != null) {
                            catalist = response.getData().getItemList();
                        }
                    }
                }
                return serializable;
            }
        };
    }

    public ArrayList<TableOfContent> getCatalist() {
        return catalist;
    }

    public ObservableBoolean getBookshelf() {
        return bookshelf;
    }

    /**
     * Plain-boolean read of the same bookshelf observable that the layout binds to.
     */
    public boolean getIsBookShelf() {
        return bookshelf.get();
    }


    /**
     * 开始真正的加载pdf数据
     */
    abstract void initPdfData();

    /**
     * 获取到当前的目录状态
     */
    public boolean directoryDisplayStatus() {
        // Always true in this base class; callers gate catalog highlighting on it.
        return true;
    }

    /**
     * Passing null detaches the UI: refreshPDF and refreshCatalogData then return early, though
     * iPdfReader still holds the fragment.
     */
    public void setMyModulePdfReadFragment(MyModulePdfReadFragment myModulePdfReadFragment) {
        this.myModulePdfReadFragment = myModulePdfReadFragment;
    }
}
