/*
 * View model for a PDF reading fragment that fetches the document's table of contents in the
 * background and hands it back to the fragment. The constructor keeps the same fragment twice: as
 * the concrete fragment that receives the refresh callback, and as the IPdfReader that supplies
 * the online flag and the context for the fetch. getInitDataDetail runs a chain of steps. It
 * passes a seed value through, fetches the catalog into catalist when content is set, and then
 * calls the fragment's refreshCatalogData on the main thread, where the fragment can read the list
 * through getCatalist. content must be assigned before getInitDataDetail runs, or no catalog is
 * fetched.
 */
package com.galronor.readbox.pdf;

import androidx.databinding.ObservableBoolean;

import com.artifex.mupdf.fitz.ui.IPdfReader;
import com.galronor.readbox.BaseViewModel;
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

public abstract class MyModulePdfReadFragmentModelDemo2 extends BaseViewModel {

    /**
     * setMyModulePdfReadFragment later replaces only the concrete fragment reference; iPdfReader
     * keeps the instance given here.
     */
    public MyModulePdfReadFragmentModelDemo2(MyModulePdfReadFragmentDemo2 myModulePdfReadFragment,String resourceId) {
        this.myModulePdfReadFragment=myModulePdfReadFragment;
        this.resourceId=resourceId;
        iPdfReader=myModulePdfReadFragment;
    }

    /**
     * Defaults to true and is overwritten from the reader on every getInitDataDetail call.
     */
    private boolean isOnline = true;


    public IPdfReader iPdfReader;
    public Content content;
    /**
     * Null until a fetch returns a complete response; an incomplete or missing response leaves the
     * earlier list in place.
     */
    ArrayList<TableOfContent> catalist;
    public MyModulePdfReadFragmentDemo2 myModulePdfReadFragment;
    private boolean isBookshelf = false;
    public final ObservableBoolean bookshelf = new ObservableBoolean(false);
    private String resourceId;



    /**
     * 加载目录数据
     */
    public void getInitDataDetail() {
        // 获取是否是在线阅读
        isOnline = iPdfReader.isOnlineRead();
        // subscribeOn(io) runs the seed and the first two maps on an IO thread. The first
        // observeOn moves refreshCatalogData to the main thread so the fragment can touch views.
        // The second keeps the subscriber on the main thread. An exception in any map skips the
        // refresh and goes straight to the error consumer.
        Observable.just(0)
                .map(getDetail())
                .map(getCatalogList())
                .observeOn(AndroidSchedulers.mainThread())
                .map(refreshCatalogData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Serializable>() {
                    @Override
                    public void accept(Serializable serializable) throws Exception {

                        // On success, loading is cleared after the catalog refresh has run on the
                        // main thread.
                        setStatusLoading(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure also clears loading, so a failed fetch does not leave the
                        // indicator showing; the throwable is not reported further.
                        setStatusLoading(false);
                    }
                })
        ;
    }

    /**
     * Identity step that returns the seed unchanged.
     */
    private Function<Integer, Integer> getDetail() {
        return new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer serializable) throws Exception {

                return serializable;
            }
        };
    }

    /**
     * Subclasses must supply this; nothing in this class calls it.
     */
    abstract void initPdfData();




    /**
     * Runs after the catalog step has set catalist and returns its input unchanged.
     */
    public Function<Serializable, Serializable> refreshCatalogData() {
        return new Function<Serializable, Serializable>() {
            @Override
            public Serializable apply(Serializable serializable) throws Exception {
                myModulePdfReadFragment.refreshCatalogData();
               return serializable;
            }
        };
    }



    /**
     * 获取目录列表
     */
    private Function<Serializable, Serializable> getCatalogList() {
        return new Function<Serializable, Serializable>() {
            @Override
            public Serializable apply(Serializable serializable) throws Exception {
                // Without content the network call is skipped and catalist keeps its current
                // value.
                if (content == null) {
                    return serializable;
                }
                StringUtils.getStringValue(content.getExtendData(),"AuthorizeToken");
                // The call returns the response directly rather than asynchronously, which is why
                // this step must stay on the background thread chosen by subscribeOn.
                BaseResponse<DataList<TableOfContent>> map = TableOfContent.list(iPdfReader.getBasePdfReadFragment(),content.getId(), "", 0L, "false", "", null);
                // Each level is null-checked, and only a response that reaches a non-null item
                // list replaces catalist.
                if(map!=null && map.getData()!=null &&map.getData().getItemList() !=null){
                    catalist=map.getData().getItemList();
                }
                return serializable;
            }
        };
    }


    public boolean directoryDisplayStatus() {
       return true;
    }


    public ArrayList<TableOfContent> getCatalist(){
        return catalist;
    }

    public ObservableBoolean getBookshelf() {
        return bookshelf;
    }

    /**
     * Reads the observable flag, not the isBookshelf field.
     */
    public boolean getIsBookShelf() {
        return bookshelf.get();
    }


    public void setMyModulePdfReadFragment(MyModulePdfReadFragmentDemo2 myModulePdfReadFragment) {
        this.myModulePdfReadFragment = myModulePdfReadFragment;
    }
}
