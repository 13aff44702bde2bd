/*
 * Declares the hooks for placing custom views on the player: top and bottom menus, and a mengceng
 * layer built from ViewGroups.
 */
package com.norveto.mediaplay.video;

import android.view.View;
import android.view.ViewGroup;

interface CustomVideoUi {
    /**
     * 添加顶部查看器
     */
    void addTopMenuView(View view);

    /**
     * 添加底部部的view
     */
    void addBottomMenuView(View view);

    /**
     * 添加蒙层控件(弹窗等)
     *
     * @param view
     */
    void addMengCengMenuView(ViewGroup view);
}
