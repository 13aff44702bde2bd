/*
 * Edits the logged-in author's profile through its own controls: the nickname field, the sex popup
 * and the birthday wheel dialog. It then saves and checks the result both on the Mine tab and in
 * the profile the server returns. Finally it logs out from settings. drag sends a hand-built touch
 * sequence so the NumberPicker turns as under a finger. Because the test ends logged out, tearDown
 * logs in again before it writes the seed's nickname, sex and birthday back.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.databinding.ActivityMinePersonalBinding;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.home.fragment.MinePageFragment;
import com.android.xxbookread.part.mine.activity.MinePersonalActivity;
import com.android.xxbookread.part.mine.activity.MineSetupActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.dialogfragment.MessageDialogFragment;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 22: my profile shows my data and saves a new nickname, sex and birthday; settings log me out. */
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
        seed.put("birthday", "320889600");
        // preserveData takes the profile as one form, and the birthday goes as a string of digits,
        // the same form that the test later reads back and parses.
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
        // The nickname field is filled from the server after the screen opens, so it is polled
        // before the other fields are checked.
        assertTrue(StartSupport.waitFor(() -> "林言".equals(binding.etNickname.getText().toString())));
        assertTrue(StartSupport.shows(personal, "1980.03.03", "男"));

        // The nickname needs no dialog, so its EditText is set directly before the sex and
        // birthday choices.
        binding.etNickname.setText("林言新");
        StartSupport.tapText(personal, "性别");
        // The sex choice opens as a PopupWindow outside the activity's view tree, so it is found
        // through Robolectric's record of the latest popup.
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StartSupport.tapText(sex.getContentView(), "女");
        // The birthday's day wheel, dragged up by one day, gives the next day.
        StartSupport.tapText(personal, "生日");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The day wheel is the visible picker in the dialog whose maximum value is 31.
        NumberPicker day = JobsBSupport.find(picker, NumberPicker.class, v -> v.getMaxValue() == 31 && JobsBSupport.onScreen(v));
        // The drag is half the wheel's height upward, for example 150 pixels on a 300-pixel wheel,
        // which the assertion below expects to move it by one day.
        drag(day, -day.getHeight() / 2);
        StartSupport.tapText(picker, "完成");
        // The form shows the date as year, month and day with Chinese unit characters, while the
        // profile and Mine screens use dots.
        assertEquals("1980年03月04日", binding.etBirthday.getText().toString());
        StartSupport.tapText(personal, "保存");
        // The saved profile comes back from the server and the Mine tab shows it.
        assertTrue(StartSupport.shows(home, "林言新"));
        // The profile is fetched again so the check rests on what the server stored, not on the
        // screen.
        MineInformationBean saved = RetrofitJsonManager.getInstance().getApiService().getMineInformationData().blockingFirst().posts;
        // After 女 was chosen, the stored sex is expected to read 2.
        assertEquals(2, saved.sex);
        assertEquals("1980.03.04", TimeUtils.parseDayTextTimeLong(Long.parseLong(saved.birthday)));

        personal.finish();
        StartSupport.tapText(mine.getView(), "设置");
        MineSetupActivity setup = StartSupport.next(home, MineSetupActivity.class);
        StartSupport.tapText(setup, "退出登录");
        // The one-element array lets the polling lambda hand the dialog it found to the tap after
        // the wait.
        MessageDialogFragment[] confirm = new MessageDialogFragment[1];
        // The confirm dialog is looked up with its class's simple name as the tag, and it must
        // also be showing.
        assertTrue(StartSupport.waitFor(() -> (confirm[0] = (MessageDialogFragment) setup.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getSimpleName())) != null && confirm[0].isShowing()));
        StartSupport.tapText(confirm[0].getView(), "确认");
        assertFalse(AccountManager.getInstance().isLogin());
        // Confirming logs the account out and closes the settings screen by itself.
        assertTrue(setup.isFinishing());
    }

    /** A user's drag on the view, straight up (dy < 0) or down, in small steps. */
    private static void drag(View view, int dy) {
        // Every event shares one down time, so the picker sees a single gesture.
        long at = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves cover dy in tenths, 50 ms apart; for dy -150, y runs through -15, -30 and
            // so on to -150 from the centre.
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + step * 50, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        // The up event comes at the full distance, 1000 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_UP, x, y + dy, 0));
        // settle gives the wheel time to finish its scroll before 完成 is tapped.
        StartSupport.settle(500);
    }
}
