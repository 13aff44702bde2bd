package org.geometerplus.zlibrary.core.filesystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ZLibrary's ZLFile: a file of the physical file system named by its path.
 */
public class ZLFile {
    private final String myPath;

    protected ZLFile(String path) {
        myPath = path;
    }

    /**
     * Any path is a plain file here, whereas ZLibrary's ZLFile also opens archive entries named as
     * book.epub:entry.
     */
    public static ZLFile createFileByPath(String path) {
        if (path == null) {
            return null;
        }
        return new ZLFile(path);
    }

    public String getPath() {
        return myPath;
    }

    public String getShortName() {
        return new File(myPath).getName();
    }

    public String getExtension() {
        final String name = getShortName();
        final int index = name.lastIndexOf('.');
        return index > 0 ? name.substring(index + 1).toLowerCase() : "";
    }

    public InputStream getInputStream() throws IOException {
        return new FileInputStream(myPath);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ZLFile && myPath.equals(((ZLFile) o).myPath);
    }

    @Override
    public int hashCode() {
        return myPath.hashCode();
    }
}
