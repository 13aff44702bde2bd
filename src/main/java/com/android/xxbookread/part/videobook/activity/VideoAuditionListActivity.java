/*
 * Declares an activity for a video audition list whose only member supplies layout id 0.
 */
package com.android.xxbookread.part.videobook.activity;

import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;

/**
 * 视频试听列表
 */

public class VideoAuditionListActivity extends BaseMVVMActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }
}
