/*
 * Callback through which the audio playlist dialog hands over the catalog entry the user picked to
 * audition.
 */
package com.android.xxbookread.listener;

import com.android.xxbookread.bean.CatalogListBean;

public abstract class AudioPlayListDialogFragmentListener {

    public abstract void onAudition(CatalogListBean catalogListBean);

}
