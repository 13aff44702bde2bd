package com.galronor.readbox.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galronor.readbox.R;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.app.MainActivity;
import com.galronor.readbox.app.MainListActivity;
import com.galronor.readbox.bean.ItemListBean;
import com.galronor.readbox.pdf.PdfActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.readerserver.ReaderServer;

/** The rules the demo's start rests on: a refused login, and which grid items open a reader. */
@RunWith(RobolectricTestRunner.class)
public class ReaderDemoRulesTest {

    private static ReaderServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ReaderServer();
        server.start(0);
        System.setProperty("readbox.api.base", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void refusedLoginLeavesUserLoggedOutAndSaysSo() throws Exception {
        // the demo account's password on the server no longer matches the one the launcher sends
        server.setPassword("10000000000", "changed-elsewhere");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnEpub).performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(AppGlobal.isLogin);
        assertEquals("用户登录异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridOpensOnlyPdfItems() {
        MainListActivity list = Robolectric.buildActivity(MainListActivity.class).setup().get();
        Gson gson = new Gson();
        list.onItemClicked(gson.fromJson("{\"Skus\":[{\"Id\":2,\"ExternalId\":\"e\",\"MediaTypeId\":75}]}", ItemListBean.class), 0);
        assertNull(shadowOf(list).getNextStartedActivity());
        list.onItemClicked(gson.fromJson("{\"Skus\":[{\"Id\":1,\"ExternalId\":\"p\",\"MediaTypeId\":74}]}", ItemListBean.class), 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), started.getComponent().getClassName());
    }
}
