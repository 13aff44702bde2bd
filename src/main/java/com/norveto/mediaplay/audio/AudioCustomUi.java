/*
 * Declares the two views a custom audio screen supplies: controls and a bottom view.
 */
package com.norveto.mediaplay.audio;

import android.view.View;

interface AudioCustomUi {

    /**
     * 用于播放控制的ui
     */
    View coverageInteractiveView();

    /**
     * 用于添加于ui下面的组件
     */
    View addSampleBottomView();
}
