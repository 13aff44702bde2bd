// Stand-in for MuPDF's viewer class MuPDFCore (relocated into com.artifex.mupdf.fitz by this SDK;
// MuPDF is not served), over Android's PdfRenderer: opens a PDF from a file or from bytes, counts
// and measures its pages and draws a part of a page, scaled, into a bitmap. PdfRenderer reads no
// text and no outline, so page text is empty and there is no outline. Where PdfRenderer cannot run
// (a host without Android's PDF library, such as Robolectric), the pages are counted and measured
// from the file's page tree and drawn blank.
package com.artifex.mupdf.fitz;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MuPDFCore {
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

    private final PdfRenderer renderer;
    /** Without a renderer: the page count and the first page box's size, from the file. */
    private int pageCount;
    private PointF pageSize;

    public MuPDFCore(String path) throws IOException {
        this(new File(path), false);
    }

    /** Opens a PDF held in memory; magic is MuPDF's hint of the file type. */
    public MuPDFCore(byte[] buffer, String magic) throws IOException {
        // PdfRenderer reads from a seekable file: the bytes go to a temporary one, which is
        // unlinked once open.
        this(tempFile(buffer), true);
    }

    private static File tempFile(byte[] buffer) throws IOException {
        File file = File.createTempFile("mupdfcore", ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(buffer);
        }
        return file;
    }

    /** Opens file; a temporary one is deleted once open. */
    private MuPDFCore(File file, boolean temporary) throws IOException {
        PdfRenderer opened = null;
        try {
            opened = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (RuntimeException | LinkageError e) {
            readPageTree(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
        } finally {
            if (temporary) {
                file.delete();
            }
        }
        renderer = opened;
    }

    private void readPageTree(String pdf) throws IOException {
        if (!pdf.startsWith("%PDF")) {
            throw new IOException("not a PDF file");
        }
        Matcher count = COUNT.matcher(pdf);
        // The largest /Count in the file is taken as the page total, and only the first /MediaBox
        // sizes every page; MuPDF reads each page's own box.
        while (count.find()) {
            pageCount = Math.max(pageCount, Integer.parseInt(count.group(1)));
        }
        Matcher box = MEDIA_BOX.matcher(pdf);
        pageSize = box.find()
                ? new PointF(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
                        Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))
                : new PointF(612, 792);
    }

    public synchronized int countPages() {
        return renderer != null ? renderer.getPageCount() : pageCount;
    }

    /** The page's width (x) and height (y) in points. */
    public synchronized PointF getPageSize(int page) {
        if (renderer == null) {
            return new PointF(pageSize.x, pageSize.y);
        }
        try (PdfRenderer.Page p = renderer.openPage(page)) {
            return new PointF(p.getWidth(), p.getHeight());
        }
    }

    /**
     * Draws into bm the patch (patchX, patchY, patchW × patchH) of the page scaled to
     * pageW × pageH pixels.
     */
    public synchronized void drawPage(Bitmap bm, int page, int pageW, int pageH, int patchX,
            int patchY, int patchW, int patchH, Cookie cookie) {
        bm.eraseColor(0xffffffff);
        if (renderer == null) {
            return;
        }
        try (PdfRenderer.Page p = renderer.openPage(page)) {
            Matrix matrix = new Matrix();
            matrix.setScale(pageW / (float) p.getWidth(), pageH / (float) p.getHeight());
            matrix.postTranslate(-patchX, -patchY);
            p.render(bm, new android.graphics.Rect(0, 0, Math.min(patchW, bm.getWidth()),
                    Math.min(patchH, bm.getHeight())), matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
    }

    public StructuredText getStructuredText() {
        return new StructuredText(new StructuredText.TextBlock[0]);
    }

    public boolean hasOutline() {
        return false;
    }

    public Outline[] getDocOutline() {
        return new Outline[0];
    }
}
