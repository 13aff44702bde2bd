/*
 * Shared constants: integer codes for the resource kinds and file suffixes for each kind. Video
 * and audio both use the playlist suffix.
 */
package com.lzy.okserver;

public interface TypeConfig {


    public @interface BookType{

    }

    /** 所有资源类型 */
    public static final int BOOK_ERROR = -1;
    public static final int BOOK_EPUB = 1;
    public static final int BOOK_PDF = 2;
    public static final int BOOK_VIDEO = 3;
    public static final int BOOK_AUDIO = 4;

    /** 资源文件后缀 */
    public static final String PDF_SUFFIX = ".pdf";
    public static final String EPUB_SUFFIX = ".epub";
    public static final String VIDEO_suffix = ".m3u8";
    public static final String AUDIO_suffix = ".m3u8";


}
