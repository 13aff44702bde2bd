package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.android.xxbookread.databinding.ActivityMinePersonalBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.part.mine.activity.MinePersonalActivity;
import com.android.xxbookread.part.mine.activity.MineSetupActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 22: my profile shows my data and saves a new nickname and sex; settings log me out. */
@RunWith(RobolectricTestRunner.class)
public class Job22ProfileTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000003", "author03");
    }

    @After
    public void tearDown() {
        // The user gets the seed's name and sex back: other tests find 林言 by that name.
        StartSupport.logIn("13800000003", "author03");
        Map<String, Object> seed = new HashMap<>();
        seed.put("nickname", "林言");
        seed.put("sex", 1);
        RetrofitJsonManager.getInstance().getApiService().preserveData(seed).blockingFirst();
        StartSupport.finishAll();
    }

    @Test
    public void profileSavesNicknameAndSexAndSettingsLogOut() throws Exception {
        HomeActivity home = StartSupport.home();
        MinePageFragment mine = JobsBSupport.mineTab(home);
        assertTrue(StartSupport.shows(home, "林言"));
        StartSupport.tapText(mine.getView(), "林言");
        MinePersonalActivity personal = StartSupport.next(home, MinePersonalActivity.class);
        ActivityMinePersonalBinding binding = StartSupport.binding(personal);
        assertTrue(StartSupport.waitFor(() -> "林言".equals(binding.etNickname.getText().toString())));
        assertTrue(StartSupport.shows(personal, "1980.03.03", "男"));

        binding.etNickname.setText("林言新");
        StartSupport.tapText(personal, "性别");
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartSupport.tapText(sex.getContentView(), "女");
        StartSupport.tapText(personal, "保存");
        // The saved profile comes back from the server and the Mine tab shows it.
        assertTrue(StartSupport.shows(home, "林言新"));
        assertEquals(2, RetrofitJsonManager.getInstance().getApiService().getMineInformationData().blockingFirst().posts.sex);

        personal.finish();
        StartSupport.tapText(mine.getView(), "设置");
        MineSetupActivity setup = StartSupport.next(home, MineSetupActivity.class);
        StartSupport.tapText(setup, "退出登录");
        MessageDialogFragment[] confirm = new MessageDialogFragment[1];
        assertTrue(StartSupport.waitFor(() -> (confirm[0] = (MessageDialogFragment) setup.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getSimpleName())) != null && confirm[0].isShowing()));
        StartSupport.tapText(confirm[0].getView(), "确认");
        assertFalse(AccountManager.getInstance().isLogin());
        assertTrue(setup.isFinishing());
    }
}
