/*
 * Holds the observable page-counter, progress and loading state of a PDF reading fragment so the
 * layout can bind to it directly. A reader and its fragment are attached through initModel, which
 * must run before getiPdfReader or fragmentWeakReference return anything useful. checkCurrentPage
 * moves the current index into lastIndex before storing the new page, so the bound page counter
 * has both a previous and a current page.
 */
package com.artifex.mupdf.fitz.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.lang.ref.WeakReference;

/**
 * 把BasePdfReadFragment中跟界面显示有关的变量统一放在这里，直接和界面绑定
 */
public class BasePdfReadFragmentViewModel {

    /**
     * Weak so this model does not keep the fragment alive; get() may return null once the fragment
     * is collected, and the reference itself stays null until initModel runs.
     */
    public WeakReference<BasePdfReadFragment> fragmentWeakReference = null;

    public BasePdfReadFragmentViewModel() {

    }

    private BasePdfReadFragmentViewModel(IPdfReader iPdfReader, BasePdfReadFragment pdfReadFragment) {
        this.iPdfReader = iPdfReader;
        this.fragmentWeakReference = new WeakReference<BasePdfReadFragment>(pdfReadFragment);
    }

    public void initModel(IPdfReader iPdfReader, BasePdfReadFragment pdfReadFragment) {
        this.iPdfReader = iPdfReader;
        this.fragmentWeakReference = new WeakReference<BasePdfReadFragment>(pdfReadFragment);
    }

    public void checkCurrentPage(int page) {
        setPage(page);
    }

    /**
     * 页码器 页码数 赋值
     * 需要一个上一页一个当前页两张页码
     */
    private void setPage(int page) {
        // Must run before index.set: with index 1, checkCurrentPage(5) leaves lastIndex 1 and
        // index 5; swapping the two lines would make both 5.
        lastIndex.set(index.get());
        index.set(page);
    }

    private final ObservableField<Integer> max = new ObservableField<>(0);

    /**
     * Starts at 1 while max and lastIndex start at 0.
     */
    private final ObservableField<Integer> index = new ObservableField<>(1);

    private final ObservableField<Integer> lastIndex = new ObservableField<>(0);

    private final ObservableField<Integer> beGoingIndex = new ObservableField<>(0);

    protected IPdfReader iPdfReader;


    private final ObservableField<Double> currentProgress = new ObservableField<>(0.00);


    public ObservableField<Integer> getMax() {
        return max;
    }

    public ObservableField<Integer> getIndex() {
        return index;
    }

    public ObservableField<Integer> getLastIndex() {
        return lastIndex;
    }

    public ObservableField<Integer> getBeGoingIndex() {
        return beGoingIndex;
    }

    public ObservableField<Double> getCurrentProgress() {
        return currentProgress;
    }

    //region 加载显示状态
    private final ObservableBoolean statusLoading = new ObservableBoolean(true);

    /**
     * Starts true, so bound views show the loading state until setStatusLoading(false) is called.
     */
    public ObservableBoolean getStatusLoading() {
        return statusLoading;
    }

    /**
     * The Boolean is unboxed by set, so passing null throws NullPointerException.
     */
    public void setStatusLoading(Boolean loading) {
        this.statusLoading.set(loading);
    }

    //endregion


    private double allowReadPercentage = 0.00;

    public double getAllowReadPercentage() {
        return allowReadPercentage;
    }

    /**
     * Plain field, not observable: changing it does not notify bound views.
     */
    public void setAllowReadPercentage(double allowReadPercentage) {
        this.allowReadPercentage = allowReadPercentage;
    }

    public IPdfReader getiPdfReader() {
        return iPdfReader;
    }

}
