package com.android.xxbookread.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.xxbookread.databinding.ActivityBookDetailBinding;
import com.android.xxbookread.dialogFragment.AddBookListDialogFragment;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.read.activity.BookDetailActivity;
import com.android.xxbookread.start.StartSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 6: a book's detail page from the server; its shelf button adds the book and takes it off
 * again; the book goes into one of the user's book lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Job06BookDetailTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void detailShowsTheBookAndTheShelfButtonTogglesIt() throws Exception {
        StartSupport.logIn("13800000002", "reader02");
        HomeActivity home = StartSupport.home();
        IntentManager.toBookDetailsTypeActivity(home, 2, 1);
        BookDetailActivity detail = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.texts(detail).toString(), StartSupport.shows(detail, "长河简史", "周史"));
        ActivityBookDetailBinding binding = StartSupport.binding(detail);

        StartSupport.tap(binding.ivRight);
        assertTrue(StartSupport.waitFor(() -> "添加收藏成功".equals(StartSupport.toast())));
        assertTrue(Job11BookshelfTest.shelf().contains("长河简史"));
        StartSupport.tap(binding.ivRight);
        assertTrue(StartSupport.waitFor(() -> "取消收藏成功".equals(StartSupport.toast())));
        assertFalse(Job11BookshelfTest.shelf().contains("长河简史"));
    }

    @Test
    public void addingTheBookToABookListStoresItThere() throws Exception {
        StartSupport.logIn("13800000003", "author03");
        HomeActivity home = StartSupport.home();
        IntentManager.toBookDetailsTypeActivity(home, 2, 1);
        BookDetailActivity detail = StartSupport.next(home, BookDetailActivity.class);
        assertTrue(StartSupport.shows(detail, "长河简史", "加入书单"));

        StartSupport.tapText(detail, "加入书单");
        AddBookListDialogFragment[] dialog = new AddBookListDialogFragment[1];
        assertTrue(StartSupport.waitFor(() -> (dialog[0] = (AddBookListDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(AddBookListDialogFragment.class.getSimpleName())) != null && dialog[0].isShowing()));
        View window = dialog[0].getDialog().getWindow().getDecorView();
        assertTrue(StartSupport.waitFor(() -> {
            List<String> texts = new ArrayList<>();
            StartSupport.collectTexts(window, texts);
            return texts.contains("山海书单");
        }));
        StartSupport.tapText(window, "山海书单");
        StartSupport.tapText(window, "完成");

        assertTrue(StartSupport.waitFor(() -> "添加成功".equals(StartSupport.toast())));
        assertTrue(StartSupport.waitFor(() -> !dialog[0].isShowing()));
    }
}
