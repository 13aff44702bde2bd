/*
 * Classifies file names by case-insensitive suffix, treating null or empty names as unsupported.
 * isSupport accepts pdf, epub, m3u8, mp4 and the image suffixes. txt is recognised by isTxt and
 * getObjectStringType, but isSupport does not accept it. The getFileSuffix overloads map a name
 * either to itself, to a fixed suffix, or to an empty string, depending on which checker matches
 * first.
 */
package com.galronor.readbox.epub;

import android.text.TextUtils;

/**
 * 阅读器支持的文件类型
 */
public class ReadSupportUtils {
    /**
     * 文件是否支持阅读
     */
    public static boolean isSupport(String fileName) {

        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        boolean isSupport = false;
        // Only the local copy is lowercased, so "Book.PDF" matches ".pdf" while the caller's
        // string is unchanged.
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".pdf")) {
            isSupport = true;
        } else if (fileName.endsWith(".epub")) {
            isSupport = true;
        } else if (fileName.endsWith(".m3u8")) {
            isSupport = true;
        } else if (fileName.endsWith(".mp4")) {
            isSupport = true;
        } else if (isImage(fileName)) {
            isSupport = true;
        }
        return isSupport;
    }

    public static boolean isImage(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        boolean isSupport = false;
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".jpeg")) {
            isSupport = true;
        } else if (fileName.endsWith(".jpg")) {
            isSupport = true;
        } else if (fileName.endsWith(".png")) {
            isSupport = true;
        } else if (fileName.endsWith(".bmp")) {
            isSupport = true;
        } else if (fileName.endsWith(".gif")) {
            isSupport = true;
        }
        return isSupport;
    }

    public static boolean isPdf(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        boolean isSupport = false;
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".pdf")) {
            isSupport = true;
        }
        return isSupport;
    }

    public static boolean isEpub(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        boolean isSupport = false;
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".epub")) {
            isSupport = true;
        }
        return isSupport;
    }

    public static boolean isTxt(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        boolean isSupport = false;
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".txt")) {
            isSupport = true;
        }
        return isSupport;
    }

    /**
     * Only m3u8 and mp4 count as video. The mp4 check comes after m3u8, but the order does not
     * change the result.
     */
    public static boolean isVideo(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        boolean isSupport = false;
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".m3u8")) {
            isSupport = true;
        } else if (fileName.endsWith(".mp4")) {
            isSupport = true;
        }
        return isSupport;
    }

    /**
     * Returns the whole name for epub and image files, ".zip" for pdf and video, and "" otherwise.
     * For example, "a.pdf" gives ".zip", "a.epub" gives "a.epub", and "a.txt" gives "".
     */
    public static String getFileSuffix(String fileName) {
        if (fileName == null) {
            return "";
        }
        if (isEpub(fileName)) {
            return fileName;
        } else if (isPdf(fileName)) {
            return ".zip";
        } else if (isImage(fileName)) {
            return fileName;
        } else if (isVideo(fileName)) {
            return ".zip";
        } else {
            return "";
        }
    }

    /**
     * Only path is checked for null, and it does not otherwise affect the result. Unlike the
     * one-argument version, pdf maps to ".pdf" and unmatched names such as "a.txt" come back
     * unchanged instead of as "".
     */
    public static String getFileSuffix(String path, String fileName) {
        if (path == null) {
            return "";
        }
        if (isEpub(fileName)) {
            return fileName;
        } else if (isPdf(fileName)) {
            // Reaching this branch requires isPdf, so the name already ends in .pdf here. For
            // example, "A.PDF" returns ".pdf".
            if (fileName.toLowerCase().endsWith(".zip")) {
                return ".zip";
            } else if (fileName.toLowerCase().endsWith(".pdf")) {
                return ".pdf";
            } else {
                return fileName;
            }
        } else if (isImage(fileName)) {
            return fileName;
        } else if (isVideo(fileName)) {
            return ".zip";
        } else {
            return fileName;
        }
    }

    /**
     * Returns an upper-case tag for epub, pdf and txt, checked in that order. Video, image and all
     * other names give "".
     */
    public static String getObjectStringType(String fileName){
        if (isEpub(fileName)) {
            return "EPUB";
        } else if (isPdf(fileName)) {
            return "PDF";
        } else if (isTxt(fileName)) {
            return "TXT";
        } else {
            return "";
        }
    }
}
