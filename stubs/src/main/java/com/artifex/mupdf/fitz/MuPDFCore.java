// Stand-in for MuPDF's viewer class MuPDFCore (relocated into com.artifex.mupdf.fitz by this SDK;
// MuPDF is not served), over Android's PdfRenderer: opens a PDF from a file or from bytes, counts
// and measures its pages and draws a part of a page, scaled, into a bitmap. PdfRenderer reads no
// text and no outline, so page text is empty and there is no outline.
package com.artifex.mupdf.fitz;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MuPDFCore {
    private final PdfRenderer renderer;

    public MuPDFCore(String path) throws IOException {
        renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY));
    }

    /** Opens a PDF held in memory; magic is MuPDF's hint of the file type. */
    public MuPDFCore(byte[] buffer, String magic) throws IOException {
        // PdfRenderer reads from a seekable file: the bytes go to a temporary one, which is
        // unlinked once open.
        File file = File.createTempFile("mupdfcore", ".pdf");
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(buffer);
            }
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        } finally {
            file.delete();
        }
    }

    public synchronized int countPages() {
        return renderer.getPageCount();
    }

    /** The page's width (x) and height (y) in points. */
    public synchronized PointF getPageSize(int page) {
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
        try (PdfRenderer.Page p = renderer.openPage(page)) {
            Matrix matrix = new Matrix();
            matrix.setScale(pageW / (float) p.getWidth(), pageH / (float) p.getHeight());
            matrix.postTranslate(-patchX, -patchY);
            bm.eraseColor(0xffffffff);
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
