package org.geometerplus.zlibrary.core.image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for ZLibrary's file image: an image inside a book, named "bookPath:entryPath" (an
 * entry of the EPUB zip) or by a plain file path.
 */
public class ZLFileImage {
    public static final String SCHEME = "imagefile";

    /** Where downloaded copies of online images go; set from Paths.systemInfo. */
    public static volatile String CacheDirectory = System.getProperty("java.io.tmpdir");

    public final String BookPath;
    public final String EntryPath;

    private ZLFileImage(String bookPath, String entryPath) {
        BookPath = bookPath;
        EntryPath = entryPath;
    }

    public static ZLFileImage byUrlPath(String urlPath) {
        if (urlPath == null || urlPath.isEmpty()) {
            return null;
        }
        final int index = urlPath.lastIndexOf(':');
        if (index <= 0) {
            return new ZLFileImage(urlPath, null);
        }
        return new ZLFileImage(urlPath.substring(0, index), urlPath.substring(index + 1));
    }

    public String getURI() {
        return SCHEME + "://" + (EntryPath == null ? BookPath : BookPath + ":" + EntryPath);
    }

    public String getCacheImagePath() {
        final String name = EntryPath != null ? EntryPath : new File(BookPath).getName();
        return CacheDirectory + "/images/" + name.replace('/', '_');
    }

    public byte[] readBytes() throws IOException {
        if (EntryPath == null) {
            try (InputStream in = new FileInputStream(BookPath)) {
                return readAll(in);
            }
        }
        try (ZipFile zip = new ZipFile(BookPath)) {
            final ZipEntry entry = zip.getEntry(EntryPath);
            if (entry == null) {
                throw new IOException("no entry " + EntryPath);
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return readAll(in);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
