/*
 * Event pairing a TTSDataBean with a single TTSCatalog entry. Both are stored by reference exactly
 * as passed to the constructor.
 */
package com.galronor.readbox.epub.tts.event;

import com.galronor.readbox.epub.tts.data.TTSCatalog;
import com.galronor.readbox.epub.tts.data.TTSDataBean;

public class AudioToCatalogEvent {

    public TTSDataBean ttsDataBean;
    public TTSCatalog catalog;


    public AudioToCatalogEvent(TTSDataBean ttsDataBean, TTSCatalog catalog) {
        this.ttsDataBean = ttsDataBean;
        this.catalog = catalog;
    }
}
