/*
 * Event holding one progress report: the id, progress and maxLength values, the catalog title and
 * a display string. These match the first five values that TTSHelper.onProgress receives.
 */
package com.galronor.readbox.epub.tts.event;

public class AudioProgressEvent {

    public long id;
    public int progress;
    public int maxLength;
    public String catalogTitle;
    public String showProgress;


    public AudioProgressEvent(long id, int progress, int maxLength, String catalogTitle, String showProgress) {
        this.id = id;
        this.progress = progress;
        this.maxLength = maxLength;
        this.catalogTitle = catalogTitle;
        this.showProgress = showProgress;
    }
}
