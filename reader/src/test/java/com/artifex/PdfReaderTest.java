/*
 * Builds a three-page PDF by hand and opens it in a subclass of the SDK's PDF fragment, hosted in
 * a plain activity. It then checks that the page list has three items and that the first page's
 * view gets a rendered bitmap. Rendering is asynchronous, so a loop pumps the main looper, lays
 * out the list and polls the first view holder until a drawable appears.
 */
package com.artifex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.XXSamplePDFFragment;
import com.artifex.mupdf.fitz.photoview.XXPhotoView;
import com.artifex.mupdf.fitz.ui.BasePdfReadFragment;
import com.artifex.mupdf.fitz.ui.XXIPdfReader;
import com.artifex.mupdf.fitz.ui.core.XXMuPDFRecycleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** The SDK's PDF reading screen opens a PDF file and shows its pages, one rendered bitmap each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfReaderTest {

    /**
     * Public and static with empty hooks, so the fragment can be instantiated and added without
     * the host features those hooks serve.
     */
    public static class Reader extends XXSamplePDFFragment {
        @Override
        protected void init(XXIPdfReader reader) {
        }

        @Override
        protected void toEpub() {
        }

        @Override
        public void searchText(String keyword, String page, ArrayList<String> pages, BasePdfReadFragment.PDFSearchTextListener listener) {
        }

        @Override
        public void searchForward(BasePdfReadFragment.PDFSearchTextListener listener) {
        }

        @Override
        public void searchFollowing(BasePdfReadFragment.PDFSearchTextListener listener) {
        }
    }

    @Test
    public void opensPdfAndShowsItsPages() throws Exception {
        // Robolectric has no native PdfDocument, so the three-page PDF (300 x 400 pt) is written out.
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 300 400] >>",
                "<< /Type /Page /Parent 2 0 R >>", "<< /Type /Page /Parent 2 0 R >>", "<< /Type /Page /Parent 2 0 R >>"};
        // Offsets are counted in chars. Writing the file as ISO-8859-1 below gives one byte per
        // char, so each offset is the object's byte position in the file.
        StringBuilder text = new StringBuilder("%PDF-1.4\n");
        // Entry 0 is the free head of the table. One entry per object follows, six entries in all.
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each entry is exactly 20 bytes: a 10-digit offset, the generation, n, then space and
            // newline. The first object starts at offset 9, right after the 9-char header.
            xref.append(String.format("%010d 00000 n \n", text.length()));
            text.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must point at the xref keyword itself.
        int xrefAt = text.length();
        text.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(xrefAt).append("\n%%EOF\n");
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tiny.pdf");
        Files.write(pdf.toPath(), text.toString().getBytes(StandardCharsets.ISO_8859_1));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Reader reader = new Reader();
        // commitNow attaches the fragment and creates its views at once, so the reader's views
        // exist before a book is opened.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, reader).commitNow();
        reader.openBookByPath(pdf.getPath());

        RecyclerView pages = activity.findViewById(com.artifex.mupdf.fitz.R.id.recycler_view);
        // Three items, one for each of the PDF's three pages.
        assertEquals(3, pages.getAdapter().getItemCount());
        XXPhotoView page = null;
        Bitmap bitmap = null;
        // Up to 200 rounds of at least 20 ms each, so about 4 s or more, for rendering to finish.
        for (int i = 0; i < 200 && bitmap == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // Measuring and laying out by hand makes the list bind its first holder.
            pages.measure(480, 800);
            pages.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(0);
            // The view is kept once found, so a later round without the holder still checks its
            // drawable.
            if (holder != null) page = ((XXMuPDFRecycleAdapter.ItemViewHolde) holder).bind.ivPhoto;
            if (page != null && page.getDrawable() != null) bitmap = ((BitmapDrawable) page.getDrawable()).getBitmap();
        }
        assertNotNull(bitmap);
        // 600 x 800 is twice the page's 300 x 400 pt.
        assertEquals(600, bitmap.getWidth());
        assertEquals(800, bitmap.getHeight());
    }
}
