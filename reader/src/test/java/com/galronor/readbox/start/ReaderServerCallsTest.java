package com.galronor.readbox.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.galronor.readbox.ApiConfig;
import com.galronor.readbox.bean.BaseResponse;
import com.galronor.readbox.bean.Category;
import com.galronor.readbox.bean.ItemListBean;
import com.galronor.readbox.bean.JYResource;
import com.galronor.readbox.config.JYConfig;
import com.lzy.okserver.ApiClient;
import com.lzy.okserver.xianxiaodata.XXBaseResponse;
import com.lzy.okserver.xianxiaodata.XXUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.readerserver.ReaderServer;

/**
 * The server calls the demo's start rests on, made the way ReaderControl.initApplication sets
 * the SDK up (ApiConfig base URL, then ApiClient.init), against the reader server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderServerCallsTest {

    private final ReaderServer server = TestServer.get();

    @Before
    public void initSdk() {
        ApiConfig.API_BASE_URL = server.getBaseUrl();
        JYConfig.API_JY_BASE_URL = ApiConfig.API_BASE_URL;
        ApiClient.init(RuntimeEnvironment.getApplication(), ApiConfig.API_BASE_URL, 1, "", "", 24, 1);
    }

    @Test
    public void loginChecksThePassword() {
        XXBaseResponse<XXUserInfo> wrong = XXUserInfo.login(this, "10000000000", "wrong", null);
        assertNotEquals(1, wrong.code);
        assertEquals("密码错误", wrong.msg);
        assertNull(wrong.posts);

        XXBaseResponse<XXUserInfo> right = XXUserInfo.login(this, "10000000000", "PASSWORD_PLACEHOLDER", null);
        assertEquals(1, right.code);
        assertEquals(10001, right.posts.id);
    }

    @Test
    public void resourceListIsFilteredAndPaged() {
        BaseResponse<JYResource> page1 = Category.getResourceList(this, "53", "P00020-01", "", "", 1, 3, null);
        assertEquals(5, page1.getData().getRecordCount());
        assertEquals(3, page1.getData().getItemList().size());
        BaseResponse<JYResource> page2 = Category.getResourceList(this, "53", "P00020-01", "", "", 2, 3, null);
        assertEquals(2, page2.getData().getItemList().size());
        for (ItemListBean item : page2.getData().getItemList()) {
            assertEquals("P00020-01", item.getAqrExternalId());
        }
    }
}
