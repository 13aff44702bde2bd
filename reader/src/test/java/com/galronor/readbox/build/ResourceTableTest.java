/*
 * Starts Robolectric with a plain Application and checks that the reader demo's package name and
 * one of its string resources resolve; this fails if the manifest or the resources did not load.
 */
package com.galronor.readbox.build;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.galronor.readbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reader demo's manifest and aapt resource table reach Robolectric (the start tests cover its Application). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {

    @Test
    public void manifestAndResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.galronor.readbox", app.getPackageName());
        assertEquals("ReadBox", app.getString(R.string.readbox_app_name));
    }
}
