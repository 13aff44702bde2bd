/*
 * Checks that Robolectric receives the main app's manifest and resource table: under a plain
 * Application, the package name and the app_name string must both match what the main app
 * declares.
 */
package com.android.xxbookread.build;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.xxbookread.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main app's manifest and aapt resource table reach Robolectric (the start tests cover its Application). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {

    @Test
    public void manifestAndResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.android.xxbookread", app.getPackageName());
        assertEquals("书香阅读", app.getString(R.string.app_name));
    }
}
