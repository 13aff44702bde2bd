package com.android.xxbookread.jobs;

import static org.junit.Assert.assertFalse;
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

/** Job 22: my profile shows my data and saves a new nickname; settings open. */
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
        MinePersonalActivity personal = StartSupport.next(home, MinePersonalActivity.class);
        ActivityMinePersonalBinding binding = StartSupport.binding(personal);
        assertTrue(StartSupport.waitFor(() -> "林言".equals(binding.etNickname.getText().toString())));
        assertTrue(StartSupport.shows(personal, "1980.03.03", "男"));

        binding.etNickname.setText("林言新");
        personal.preserve();
        // The saved profile comes back from the server and the Mine tab shows it.
        assertTrue(StartSupport.shows(home, "林言新"));

        mine.onMineSetUpClick();
        MineSetupActivity setup = StartSupport.next(home, MineSetupActivity.class);
        assertFalse(setup.isFinishing());
    }
}
