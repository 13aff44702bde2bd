package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.xxbookread.databinding.ActivityMinePersonalBinding;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.part.mine.activity.MinePersonalActivity;
import com.android.xxbookread.part.mine.activity.MineSetupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: my profile shows my data; settings open. */
@RunWith(RobolectricTestRunner.class)
public class Job22ProfileTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000003", "author03");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void profileAndSettings() throws Exception {
        HomeActivity home = StartSupport.home();
        MinePageFragment mine = JobsBSupport.mineTab(home);
        assertTrue(StartSupport.shows(home, "林言"));
        mine.onMinePersonalClick();
        MinePersonalActivity personal = JobsBSupport.opened(home, MinePersonalActivity.class);
        ActivityMinePersonalBinding binding = JobsBSupport.binding(personal);
        assertEquals("林言", binding.etNickname.getText().toString());
        assertTrue(StartSupport.shows(personal, "1980.03.03", "男"));

        mine.onMineSetUpClick();
        MineSetupActivity setup = JobsBSupport.opened(home, MineSetupActivity.class);
        StartSupport.settle(1000);
        System.out.println("SETUP " + StartSupport.texts(setup));
    }
}
