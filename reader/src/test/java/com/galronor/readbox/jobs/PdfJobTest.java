package com.galronor.readbox.jobs;

import static com.galronor.readbox.jobs.ReaderJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.app.MainActivity;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.pdf.PdfActivity;
import com.galronor.readbox.start.TestServer;
import com.galronor.readbox.xxpdf.XXPdfActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * PDF reading: ReaderControl.openPdf downloads the book's PDF from the reader server, pages
 * through it and switches to the EPUB reader; the launcher's PDF button goes through the licence,
 * which refuses; and the rule that an unbought book is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfJobTest {

    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void leave() {
        ReaderJobs.closeAll();
    }

    @Test
    public void openPdfDownloadsAndPagesThroughIt() throws Exception {
        Activity host = ReaderJobs.host();
        ReaderControl.openPdf(host, EpubJobTest.BOOK, 1);
        XXPdfActivity pdf = ReaderJobs.next(host, XXPdfActivity.class);
        RecyclerView pages = pdf.findViewById(R.id.recycler_view);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 4);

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
