/*
 * Bundles one VideoBookDetailsBean with two catalog lists, one typed as List and the other as
 * ArrayList.
 */
package com.android.xxbookread.bean;

import java.util.ArrayList;
import java.util.List;

public class VideoBookDetailsAllBean {
    public VideoBookDetailsBean bookDetailsBean;
    public List<CatalogSunListBean> catelogss;
    public ArrayList<CatalogListBean> catalogListBean;
}
