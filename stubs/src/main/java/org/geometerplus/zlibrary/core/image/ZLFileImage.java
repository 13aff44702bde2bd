package org.geometerplus.zlibrary.core.image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for ZLibrary's file image: an image of a book named "book.epub:name" (name as the
 * book's HTML gives it) or by a plain file path. It is read from the EPUB, or else from its
 * cache file (the url path without ".epub:"), where the host saves images of online books.
 */
public class ZLFileImage {
    public static final String SCHEME = "imagefile";
    private static final String EPUB_SEPARATOR = ".epub:";

    private final String myUrlPath;
    public final String BookPath;
    public final String EntryPath;

    private ZLFileImage(String urlPath) {
        myUrlPath = urlPath;
        final int index = urlPath.lastIndexOf(EPUB_SEPARATOR);
        BookPath = index >= 0 ? urlPath.substring(0, index + EPUB_SEPARATOR.length() - 1) : urlPath;
        EntryPath = index >= 0 ? urlPath.substring(index + EPUB_SEPARATOR.length()) : null;
    }

    public static ZLFileImage byUrlPath(String urlPath) {
        if (urlPath == null || urlPath.isEmpty()) {
            return null;
        }
        return new ZLFileImage(urlPath);
    }

    public String getURI() {
        return SCHEME + "://" + myUrlPath;
    }

    public String getCacheImagePath() {
        return EntryPath == null ? myUrlPath : myUrlPath.replace(EPUB_SEPARATOR, "");
    }

    public byte[] readBytes() throws IOException {
        if (EntryPath != null && new File(BookPath).exists()) {
            String name = EntryPath;
            while (name.startsWith("../") || name.startsWith("./") || name.startsWith("/")) {
                name = name.substring(name.indexOf('/') + 1);
            }
            try (ZipFile zip = new ZipFile(BookPath)) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    if (entry.getName().equals(name) || entry.getName().endsWith("/" + name)) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            return readAll(in);
                        }
                    }
                }
            }
        }
        try (InputStream in = new FileInputStream(getCacheImagePath())) {
            return readAll(in);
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
