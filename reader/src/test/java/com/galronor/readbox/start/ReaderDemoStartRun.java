/*
 * Walks the demo from launcher to readers in one test, capturing each screen. It logs in from the
 * launcher, opens the resource grid, then opens the EPUB and PDF readers through ReaderControl
 * with the grid activity as caller, waiting on a condition after each step. screen lays the window
 * out at 480 by 800, draws it to a PNG under target/screens and prints the visible texts that
 * collect finds. closeGuides clears overlays before a capture.
 */
package com.galronor.readbox.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.app.MainActivity;
import com.galronor.readbox.app.MainListActivity;
import com.galronor.readbox.epub.EpubActivity;
import com.galronor.readbox.jobs.ReaderJobs;
import com.galronor.readbox.xxpdf.XXPdfActivity;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The demo's start: launcher through MyApplication, log in, then the resource grid, against the
 * reader server on loopback; then, as a host app opens them through ReaderControl, the EPUB reader
 * with its menu, and the PDF reader with its menu. Saves a PNG of each screen to
 * target/screens and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderDemoStartRun {

    /** Before the demo Application starts, so that it reads the server's address. */
    @BeforeClass
    public static void startServer() {
        TestServer.get();
    }

    @Test
    public void launcherLoginThenGrid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen(main, "1-launcher");
        ReaderJobs.tap(main.findViewById(R.id.btnEpub));
        // The EPUB tap starts the login, and the grid is built only after AppGlobal.isLogin turns
        // true.
        waitFor(() -> AppGlobal.isLogin);
        screen(main, "2-logged-in");

        MainListActivity list = Robolectric.buildActivity(MainListActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.book_recycle);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        screen(list, "3-resource-grid");
        // The grid is expected to hold exactly five items.
        assertTrue(grid.getAdapter().getItemCount() == 5);

        // The permissions are granted once on the application, so both readers opened below see
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ReaderControl.openEpub(list, 714656984938319872L, "", 1);
        EpubActivity epub = ReaderJobs.next(list, EpubActivity.class);
        // The reader counts as ready once FBReader's application singleton is an FBReaderApp whose
        // book view reports a page total above zero.
        ReaderJobs.waitFor(() -> ZLApplication.Instance() instanceof FBReaderApp
                && ((FBReaderApp) ZLApplication.Instance()).BookTextView.pagePosition().Total > 0);
        closeGuides(epub);
        screen(epub, "4-epub");
        // A touch at 240,400 lands in the middle of the 480 by 800 frame used for the captures.
        ReaderJobs.touch(epub.findViewById(R.id.main_view), 240, 400);
        ReaderJobs.frames(epub);
        screen(epub, "5-epub-menu");

        ReaderControl.openPdf(list, 714656984938319872L, 1);
        XXPdfActivity pdf = ReaderJobs.next(list, XXPdfActivity.class);
        RecyclerView pages = pdf.findViewById(R.id.recycler_view);
        // The PDF pages count as ready once the recycler has an adapter with at least one item.
        // The adapter may not exist at first, hence the null check.
        ReaderJobs.waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);
        ReaderJobs.tap(pdf.findViewById(R.id.iv_photo));
        closeGuides(pdf);
        screen(pdf, "6-pdf-menu");
        ReaderJobs.closeAll();
    }

    /** Taps away the first-use hints laid over the screen. */
    private static void closeGuides(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Anything above the first child of the content frame is treated as an overlay. The
        // topmost one is tapped each round, and each tap must remove it or the loop never ends.
        while (content.getChildCount() > 1) {
            ReaderJobs.tap(content.getChildAt(content.getChildCount() - 1));
        }
        ReaderJobs.frames(activity);
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds, idling the main looper between checks. The
     * final assert turns a timeout into a test failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void screen(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Exact specs force the whole window to 480 by 800, the size of the bitmap it is drawn
        // into, so every capture has the same size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Writes, for example, target/screens/reader-4-epub.png. PNG is lossless, so the quality
        // argument has no effect.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "reader-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(decor, texts);
        System.out.println("[" + name + "]" + texts);
    }

    private static void collect(View v, StringBuilder out) {
        // Keeps only shown TextViews that have text, in tree order, each prefixed by " | ". This
        // gives lines such as "[1-launcher] | a | b".
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.append(" | ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
