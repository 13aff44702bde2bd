package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.xxbookread.bean.ShareInfoBean;
import com.android.xxbookread.bean.ShareShowBean;
import com.android.xxbookread.bean.ShareTypeBean;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.dialogFragment.SquareShareDialogFragment;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.ShareDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 25: the share dialog shares a book to the tea house (the square) through the server. */
@RunWith(RobolectricTestRunner.class)
public class Job25ShareTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000002", "reader02");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void shareBookToTeaHouse() throws Exception {
        HomeActivity home = StartSupport.home();
        ShareInfoBean info = new ShareInfoBean();
        info.title = "山居散记";
        info.desc = "山中四季的散文小品。";
        info.link = StartSupport.SERVER.getBaseUrl() + "book/4";
        info.img = "";
        info.resource_id = 4;
        info.resource_type = 1;
        ShareShowBean show = new ShareShowBean();
        show.isTeahouseShow = true;
        ShareDialogFragment share = FragmentManager.getShareFragment(home, info, show);
        share.show(home.getSupportFragmentManager());
        StartSupport.settle(300);

        share.onItemClick(0, new ShareTypeBean("分享到茶馆", 0, true));
        StartSupport.settle(300);
        SquareShareDialogFragment square = (SquareShareDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(SquareShareDialogFragment.class.getSimpleName());
        square.onQuickShare();
        assertTrue(StartSupport.waitFor(() -> "成功分享到茶馆".equals(StartSupport.toast())));
    }
}
