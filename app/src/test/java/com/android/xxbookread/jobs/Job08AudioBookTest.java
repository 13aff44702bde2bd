/*
 * Robolectric tests of audio books that go from home through the audio home to a detail screen by
 * taps, and read playback from the StarrySky player. catalogue opens the detail's 目录 dialog and
 * waits until it lists a given chapter. row finds a chapter row as the parent of the view showing
 * its title. Buying is checked both by the price shown and by ordering and paying through the API,
 * after which a fresh detail's catalogue is read.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ActivityVideoBookDetailsBinding;
import com.android.xxbookread.dialogFragment.AudioPlayListDialogFragment;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.pay.activity.PayActivity;
import com.android.xxbookread.part.videobook.activity.VideoBookDetailsActivity;
import com.android.xxbookread.part.videobook.activity.VideoBookHomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.lzx.starrysky.StarrySky;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 8: home's 听书 lists the audio books; one opens its detail, whose 试听 plays its first
 * chapter and whose 目录 lists the chapters, each with its own 试听, a chapter with parts opening
 * them on a tap; one on offer shows and is ordered at its offer price; a bought audio book's 目录
 * offers no 购买.
 */
@RunWith(RobolectricTestRunner.class)
public class Job08AudioBookTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        // Robolectric creates no bound service itself: the chapter list binds FileDownloader's
        // declared service, so it gets that service as Android would create it.
        FileDownloadService.SeparateProcessService service =
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        // Registers that service's binder for its component name, so binding to that component
        // receives this binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(
                RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void audioHomeListsBooksAndTheDetailPlaysItsChapters() throws Exception {
        // This test logs in itself, because setUp here does not.
        StartSupport.logIn("13800000001", "reader01");
        HomeActivity home = StartSupport.home();
        assertTrue(StartSupport.shows(home, "听书", "文学"));
        StartSupport.tapText(home, "听书");
        VideoBookHomeActivity audioHome = StartSupport.next(home, VideoBookHomeActivity.class);
        // The screen's texts are the assert message, so a failure shows what was there.
        assertTrue(StartSupport.texts(audioHome).toString(), StartSupport.shows(audioHome, "猜你喜欢", "河流的故事"));

        StartSupport.tapText(audioHome, "河流的故事");
        VideoBookDetailsActivity detail = StartSupport.next(audioHome, VideoBookDetailsActivity.class);
        assertTrue(StartSupport.texts(detail).toString(), StartSupport.shows(detail, "目录", "长河简史", "试听"));

        // The trial button hands the book's first chapter to the player.
        ActivityVideoBookDetailsBinding binding = StartSupport.binding(detail);
        StartSupport.tap(binding.tvTryRead);
        assertTrue(StartSupport.waitFor(() -> StarrySky.with().getNowPlayingSongInfo() != null));
        // Once a song is playing, index 0 is the first chapter.
        assertEquals(0, StarrySky.with().getNowPlayingIndex());

        // The catalogue lists the chapters; the second one's 试听 plays it.
        View window = catalogue(detail, "第二集 城邦");
        View second = row(window, "第二集 城邦");
        StartSupport.tap(second.findViewById(R.id.tv_try_read));
        // A play index of 1 is the second chapter.
        assertTrue(StartSupport.waitFor(() -> StarrySky.with().getNowPlayingIndex() == 1));
        // The detail is finished, so the audio home can be tapped again.
        detail.finish();

        // An audio book on offer shows its offer price, and its order asks that price.
        StartSupport.tapText(audioHome, "山海旧事（有声版）");
        VideoBookDetailsActivity offer = StartSupport.next(audioHome, VideoBookDetailsActivity.class);
        // The offer price and 购买 appear together as one text.
        assertTrue(StartSupport.texts(offer).toString(), StartSupport.shows(offer, "¥ 10.0购买"));

        // Its first chapter has parts: a tap on it in the catalogue opens 上 and 下, and 下's 试听 plays it.
        View parts = catalogue(offer, "第一集 出山");
        // Tapping the chapter's title is what opens its parts.
        StartSupport.tapText(parts, "第一集 出山");
        List<String> shown = new ArrayList<>();
        // Texts are collected from the dialog window after the tap, so 上 and 下 must now be
        // showing.
        StartSupport.collectTexts(parts, shown);
        assertTrue(shown.toString(), shown.contains("上") && shown.contains("下"));
        StartSupport.tap(row(parts, "下").findViewById(R.id.tv_try_read));
        // The part that plays is checked by the player's song id.
        assertTrue(StartSupport.waitFor(() -> "50112".equals(StarrySky.with().getNowPlayingSongInfo().getSongId())));
        StartSupport.tapText(offer, "¥ 10.0购买");
        PayActivity pay = StartSupport.next(offer, PayActivity.class);
        assertTrue(StartSupport.texts(pay).toString(), StartSupport.shows(pay, "￥10.0"));
        pay.finish();
        offer.finish();

        // Once the whole audio book is bought, its catalogue no longer offers 购买.
        StartSupport.SERVER.setBalance(1001, 20);
        // Orders the audio book through the API, takes the order number from the reply and pays it
        // from the purse. Both calls block, so the purchase has finished before the detail is
        // opened again.
        RetrofitJsonManager.getInstance().getApiService().payPurse(RetrofitJsonManager.getInstance().getApiService()
                .soundsOrderPay(501).blockingFirst().posts.order_no).blockingFirst();
        // A new detail screen is opened, so it loads the book as bought.
        ListSupport.tapInList(audioHome, "山海旧事（有声版）");
        VideoBookDetailsActivity bought = StartSupport.next(audioHome, VideoBookDetailsActivity.class);
        assertTrue(StartSupport.shows(bought, "目录"));
        List<String> texts = new ArrayList<>();
        StartSupport.collectTexts(catalogue(bought, "第二集 见海"), texts);
        assertFalse(texts.toString(), texts.contains("购买"));
    }

    /** Taps 目录 and returns the catalogue's window once it lists the chapter. */
    private static View catalogue(VideoBookDetailsActivity detail, String chapter) {
        StartSupport.tapText(detail, "目录");
        // A one-slot array lets the lambda keep the fragment it found. If more than one is
        // showing, the last one in the list wins.
        AudioPlayListDialogFragment[] dialog = new AudioPlayListDialogFragment[1];
        assertTrue(StartSupport.waitFor(() -> {
            for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AudioPlayListDialogFragment && ((AudioPlayListDialogFragment) fragment).isShowing()) {
                    dialog[0] = (AudioPlayListDialogFragment) fragment;
                }
            }
            return dialog[0] != null;
        }));
        View window = dialog[0].getDialog().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        assertTrue(StartSupport.waitFor(() -> {
            // The list is cleared on each poll, so texts from an earlier pass never satisfy the
            // wait.
            texts.clear();
            StartSupport.collectTexts(window, texts);
            return texts.contains(chapter);
        }));
        return window;
    }

    /** The chapter row that shows the title. */
    private static View row(View root, String title) {
        ArrayList<View> found = new ArrayList<>();
        // Collects the views whose text contains the title and returns the first one's parent. If
        // none is found, get(0) throws.
        root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }
}
