package com.galronor.readbox.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.ApiConfig;
import com.galronor.readbox.R;
import com.galronor.readbox.app.MainListActivity;
import com.galronor.readbox.bean.ItemListBean;
import com.galronor.readbox.config.JYConfig;
import com.galronor.readbox.pdf.PdfActivity;
import com.google.gson.Gson;
import com.lzy.okserver.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.readerserver.ReaderServer;

/**
 * The demo's resource grid: filled from the reader server, three columns; a tap opens only PDF
 * items (in PdfActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderGridTest {

    private final ReaderServer server = TestServer.get();

    @Before
    public void initSdk() {
        ApiConfig.API_BASE_URL = server.getBaseUrl();
        JYConfig.API_JY_BASE_URL = ApiConfig.API_BASE_URL;
        ApiClient.init(RuntimeEnvironment.getApplication(), ApiConfig.API_BASE_URL, 1, "", "", 24, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void gridFillsFromServerAndOpensOnlyPdfItems() throws Exception {
        MainListActivity list = Robolectric.buildActivity(MainListActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.book_recycle);
        for (int i = 0; i < 200 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, grid.getAdapter().getItemCount());

        Gson gson = new Gson();
        list.onItemClicked(gson.fromJson("{\"Skus\":[{\"Id\":702,\"ExternalId\":\"e\",\"MediaTypeId\":75}]}", ItemListBean.class), 1);
        assertNull(shadowOf(list).getNextStartedActivity());
        list.onItemClicked(gson.fromJson("{\"Skus\":[{\"Id\":701,\"ExternalId\":\"p\",\"MediaTypeId\":74}]}", ItemListBean.class), 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), started.getComponent().getClassName());
    }
}
