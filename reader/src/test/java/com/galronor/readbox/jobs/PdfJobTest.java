package com.galronor.readbox.jobs;

import static com.galronor.readbox.jobs.ReaderJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.app.MainActivity;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.pdf.PDFSearchActivity;
import com.galronor.readbox.pdf.PdfActivity;
import com.galronor.readbox.start.TestServer;
import com.galronor.readbox.xxpdf.XXPdfActivity;
import com.lzy.okserver.SDKBaseUrl;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.xianxiaodata.XXResource;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * PDF reading: ReaderControl.openPdf downloads the book's PDF from the reader server, pages
 * through it and switches to the EPUB reader; the launcher's PDF button goes through the licence,
 * which refuses; and the rule that an unbought book is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void leave() {
        ReaderJobs.closeAll();
        ReaderControl.setSignOut();
    }

    @Test
    public void openPdfDownloadsAndPagesThroughIt() throws Exception {
        XXPdfActivity pdf = openBook();
        RecyclerView pages = pdf.findViewById(R.id.recycler_view);

        // a tap on the page brings up the menu bars
        ReaderJobs.tap(pdf.findViewById(R.id.iv_photo));
        ReaderJobs.tap(pdf.findViewById(R.id.text_next));
        ReaderJobs.frames(pdf);
        assertEquals(1, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());

        // a bought book switches to the EPUB reader
        ReaderJobs.tap(pdf.findViewById(R.id.toEpub));
        assertTrue(pdf.isFinishing());
        assertEquals(EpubActivity.class.getName(), shadowOf(pdf).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backingOutWhileThePdfDownloadsEndsQuietly() throws Exception {
        Activity host = ReaderJobs.host();
        ReaderControl.openPdf(host, EpubJobTest.BOOK, 1);
        XXPdfActivity pdf = ReaderJobs.next(host, XXPdfActivity.class);
        RecyclerView pages = pdf.findViewById(R.id.recycler_view);
        String url = SDKBaseUrl.API_BASE_URL + "/v2/rpdf/pdf?id=" + EpubJobTest.BOOK;
        waitFor(() -> pages.getAdapter() != null || downloading(url));

        // the reader is left while its PDF comes in; the download then ends with no reader to open it in
        ReaderJobs.closeAll();
        waitFor(() -> DownloadManager.getInstance().getDownloadInfoByKey(url).getState() == DownloadManager.FINISH);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean downloading(String url) {
        DownloadInfo download = DownloadManager.getInstance().getDownloadInfoByKey(url);
        return download != null && (download.getState() == DownloadManager.WAITING || download.getState() == DownloadManager.DOWNLOADING);
    }

    @Test
    public void backingOutBeforeTheBooksDetailsArriveEndsQuietly() throws Exception {
        Activity host = ReaderJobs.host();
        ReaderControl.openPdf(host, EpubJobTest.BOOK, 1);
        ReaderJobs.next(host, XXPdfActivity.class);

        // the reader is left at once; the book's details then arrive with no reader to show them in
        ReaderJobs.closeAll();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theProgressBarGoesToThePageLetGoAt() throws Exception {
        XXPdfActivity pdf = openBook();
        LinearLayoutManager pages = (LinearLayoutManager) ((RecyclerView) pdf.findViewById(R.id.recycler_view)).getLayoutManager();
        ReaderJobs.tap(pdf.findViewById(R.id.iv_photo));
        View bar = pdf.findViewById(R.id.seekBar_read_progress);
        // the middle of the bar, whose label says page 3, goes to page 3
        ReaderJobs.touch(bar, bar.getWidth() / 2, bar.getHeight() / 2);
        ReaderJobs.frames(pdf);
        assertEquals(2, pages.findFirstVisibleItemPosition());
        // its end goes to the last page
        ReaderJobs.tap(pdf.findViewById(R.id.iv_photo));
        ReaderJobs.touch(bar, bar.getWidth() - 1, bar.getHeight() / 2);
        ReaderJobs.frames(pdf);
        assertEquals(3, pages.findFirstVisibleItemPosition());
    }

    @Test
    public void searchFindsAWordOnItsPageAndTellsOfOneNotHeld() throws Exception {
        XXPdfActivity pdf = openBook();
        RecyclerView pages = pdf.findViewById(R.id.recycler_view);

        // the search icon the reader puts in its top bar, after the first item
        ReaderJobs.tap(pdf.findViewById(R.id.iv_photo));
        ReaderJobs.tap(((ViewGroup) pdf.findViewById(R.id.top_menu_scope)).getChildAt(1));
        PDFSearchActivity search = ReaderJobs.next(pdf, PDFSearchActivity.class);
        EditText words = search.findViewById(R.id.editText);
        TextView found = search.findViewById(R.id.status_title);
        words.setText("Bridge");
        ReaderJobs.tap(search.findViewById(R.id.search));
        waitFor(() -> found.getText().toString().equals("未搜索到结果"));

        words.setText("roof");
        ReaderJobs.tap(search.findViewById(R.id.search));
        waitFor(() -> found.getText().toString().equals("与“roof”相关的结果，共1条"));
        RecyclerView results = search.findViewById(R.id.recycler_view);
        TextView hit = results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.abstract_text);
        assertEquals("1、Chapter 3: The Roof", hit.getText().toString());
        ReaderJobs.tap(hit);
        ReaderJobs.result(pdf, search);
        ReaderJobs.frames(pdf);
        assertEquals(3, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        assertTrue(pdf.findViewById(R.id.other_bottom).isShown());

        // the search bar: no hit before this one; closing it gives the menu back
        ReaderJobs.tap(pdf.findViewById(R.id.search_forward));
        assertEquals(3, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        ReaderJobs.tap(pdf.findViewById(R.id.close_search));
        assertFalse(pdf.findViewById(R.id.other_bottom).isShown());
        ReaderJobs.tap(pdf.findViewById(R.id.iv_photo));
        assertTrue(pdf.findViewById(R.id.text_next).isShown());
    }

    /** On a 480x800 screen of 1.5 px a dp, where the header's menu items don't fit beside the arrow. */
    @Test
    @Config(qualifiers = "w320dp-h533dp-hdpi")
    public void aCollectedBookGoesBackWithItsArrow() throws Exception {
        EpubJobTest.signIn();
        XXPdfActivity pdf = openBook();
        TextView collect = pdf.findViewById(R.id.shoucangtext);
        // the demo reader may have collected the book in EpubJobTest; if not, it is given back at the end
        boolean collects = "收藏".equals(collect.getText().toString());
        ReaderJobs.tap(pdf.findViewById(R.id.iv_photo));
        if (collects) ReaderJobs.tap(pdf.findViewById(R.id.shoucang));
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        try {
            // a touch on the header at the arrow lands on the arrow, not on 切换EPUB阅读, and leaves the reader
            View arrow = pdf.findViewById(R.id.readBack);
            ReaderJobs.touch(pdf.findViewById(R.id.topBar_relative), arrow.getLeft() + arrow.getWidth() / 2, arrow.getTop() + arrow.getHeight() / 2);
            assertTrue(pdf.isFinishing());
            assertNull(shadowOf(pdf).getNextStartedActivity());
        } finally {
            if (collects) XXResource.collect(null, EpubJobTest.BOOK, "1", null);
        }
    }

    /** Opens the book's PDF through ReaderControl, as a host does, once its four pages are in. */
    private static XXPdfActivity openBook() throws Exception {
        Activity host = ReaderJobs.host();
        ReaderControl.openPdf(host, EpubJobTest.BOOK, 1);
        XXPdfActivity pdf = ReaderJobs.next(host, XXPdfActivity.class);
        RecyclerView pages = pdf.findViewById(R.id.recycler_view);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 4);
        return pdf;
    }

    @Test
    public void launcherPdfIsRefusedByTheLicenceAndCloses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReaderJobs.tap(main.findViewById(R.id.btnPDF));
        PdfActivity pdf = ReaderJobs.next(main, PdfActivity.class);
        waitFor(pdf::isFinishing);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unboughtBookIsRefusedAndCloses() throws Exception {
        Activity host = ReaderJobs.host();
        ReaderControl.openPdf(host, EpubJobTest.UNBOUGHT_BOOK, 1);
        XXPdfActivity pdf = ReaderJobs.next(host, XXPdfActivity.class);
        waitFor(pdf::isFinishing);
        assertEquals("暂无阅读权限", ShadowToast.getTextOfLatestToast());
    }
}
