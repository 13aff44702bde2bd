// Stand-in for OkGo 2.x com.lzy.okgo.model.HttpParams (OkGo is not served): a request's form or
// query values and its files, in the order they were put. Each put replaces the key's earlier
// values unless isReplace is given as false.
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

public class HttpParams implements Serializable {
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            for (Map.Entry<String, List<FileWrapper>> e : params.fileParamsMap.entrySet()) {
                fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public void put(String key, String value, boolean... isReplace) {
        put(key, value, isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace.length == 0 || isReplace[0]);
    }

    private void put(String key, String value, boolean isReplace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (isReplace) {
            values.clear();
        }
        values.add(value);
    }

    /**
     * Replaces any files already put under key, whereas OkGo's HttpParams adds the file to them.
     */
    public void put(String key, File file) {
        if (key != null && file != null) {
            List<FileWrapper> files = new ArrayList<>();
            files.add(new FileWrapper(file));
            fileParamsMap.put(key, files);
        }
    }

    /**
     * Replaces the key's earlier files with these, whereas OkGo's own putFileParams adds each file
     * to those already under the key.
     */
    public void putFileParams(String key, List<File> files) {
        if (key != null && files != null && !files.isEmpty()) {
            List<FileWrapper> wrappers = new ArrayList<>();
            for (File file : files) {
                wrappers.add(new FileWrapper(file));
            }
            fileParamsMap.put(key, wrappers);
        }
    }

    /** The key's values joined by commas, "" when there are none. */
    public String getValuesByKey(String key) {
        List<String> values = urlParamsMap.get(key);
        return values == null ? "" : String.join(",", values);
    }

    /** A file to upload with its name and content type. */
    public static class FileWrapper implements Serializable {
        public File file;
        public String fileName;
        public transient MediaType contentType;
        public long fileSize;

        public FileWrapper(File file) {
            this.file = file;
            this.fileName = file.getName();
            String type = URLConnection.getFileNameMap().getContentTypeFor(fileName);
            this.contentType = type != null ? MediaType.parse(type) : MEDIA_TYPE_STREAM;
            this.fileSize = file.length();
        }

        @Override
        public String toString() {
            return "FileWrapper{file=" + file + ", fileName=" + fileName + ", contentType="
                    + contentType + ", fileSize=" + fileSize + "}";
        }
    }
}
