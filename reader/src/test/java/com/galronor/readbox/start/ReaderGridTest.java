/*
 * Opens the resource grid directly and checks how it responds to taps. It waits until the grid
 * holds five items and the second row is bound. A tap on an EPUB item must start no activity. A
 * tap on the PDF item must open PdfActivity, which finishes after the licence request and shows
 * the licence-failure toast.
 */
package com.galronor.readbox.start;

import static com.galronor.readbox.jobs.ReaderJobs.tap;
import static com.galronor.readbox.jobs.ReaderJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.app.MainListActivity;
import com.galronor.readbox.jobs.ReaderJobs;
import com.galronor.readbox.pdf.PdfActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The demo's resource grid, opened from its launcher entry: filled from the reader server, three
 * columns; a tap opens only PDF items, in PdfActivity, whose licence request the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderGridTest {

    /** Before the demo Application starts, so that it reads the server's address. */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @After
    public void leave() {
        ReaderJobs.closeAll();
    }

    @Test
    public void gridFillsFromServerAndItsPdfIsRefusedByTheLicence() throws Exception {
        // The storage permissions are granted before the grid activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MainListActivity list = Robolectric.buildActivity(MainListActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.book_recycle);
        // findViewHolderForAdapterPosition returns null until a row is laid out, so the wait
        // covers both the data arriving and the layout of position 1.
        waitFor(() -> grid.getAdapter().getItemCount() == 5 && grid.findViewHolderForAdapterPosition(1) != null);

        // an EPUB item opens nothing
        RecyclerView.ViewHolder epub = grid.findViewHolderForAdapterPosition(1);
        assertEquals("EPUB", ((TextView) epub.itemView.findViewById(R.id.tvTypeName)).getText().toString());
        tap(epub.itemView);
        // getNextStartedActivity is null when the tap started no activity.
        assertNull(shadowOf(list).getNextStartedActivity());

        // a PDF item opens the PDF reader, which asks for the licence and closes on its refusal
        RecyclerView.ViewHolder pdfItem = grid.findViewHolderForAdapterPosition(0);
        assertEquals("PDF", ((TextView) pdfItem.itemView.findViewById(R.id.tvTypeName)).getText().toString());
        tap(pdfItem.itemView);
        PdfActivity pdf = ReaderJobs.next(list, PdfActivity.class);
        // The refusal closes the activity asynchronously, so the test waits for isFinishing rather
        // than checking it at once.
        waitFor(pdf::isFinishing);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }
}
