/*
 * Application startup that, after AppContext's own onCreate, initialises ReaderControl with an API
 * base URL, then FBReader support, then text-to-speech, in every process.
 */
package com.galronor.readbox.app;

import com.galronor.readbox.ApiConfig;
import com.galronor.readbox.ReaderControl;
import com.galronor.readbox.epub.tts.TTSHelper;

import org.geometerplus.android.fbreader.FBReaderApplication;

public class MyApplication extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        // The system property readbox.api.base overrides ApiConfig.API_BASE_URL when set.
        ReaderControl.initApplication(this, System.getProperty("readbox.api.base", ApiConfig.API_BASE_URL));
        FBReaderApplication.init(this);
        String currentProcessName = getCurrentProcessName();
        if (getPackageName().equals(currentProcessName)) {

        }

        TTSHelper.init(this);
    }
}
