package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.android.xxbookread.R;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.mine.activity.MineOrderActivity;
import com.android.xxbookread.part.mine.activity.OpenInvoiceActivity;
import com.android.xxbookread.part.mine.activity.OrderDetailsActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.android.xxbookread.widget.retrofithelper.http.ApiServer;
import com.android.xxbookread.widget.view.MyToolbarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 14: my orders list a paid order, open its details, and the invoice screen offers it. */
@RunWith(RobolectricTestRunner.class)
public class Job14OrdersTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
        StartSupport.logIn("13800000003", "author03");
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    @Test
    public void paidOrderListedDetailedAndInvoiceable() throws Exception {
        ApiServer api = RetrofitJsonManager.getInstance().getApiService();
        String orderNo = api.placeOrder(1).blockingFirst().posts.order_no;
        StartSupport.SERVER.setBalance(1003, 30);
        api.payPurse(orderNo).blockingFirst();

        HomeActivity home = StartSupport.home();
        IntentManager.toMineOrderActivity(home);
        MineOrderActivity orders = StartSupport.next(home, MineOrderActivity.class);
        assertTrue(StartSupport.shows(orders, "订单号：" + orderNo));

        IntentManager.toOrderDetailsActivity(orders, orderNo);
        assertTrue(StartSupport.shows(StartSupport.next(orders, OrderDetailsActivity.class), orderNo, "purse"));

        ((MyToolbarView) orders.findViewById(R.id.toolbar)).onRightTextClick();
        OpenInvoiceActivity invoice = StartSupport.next(orders, OpenInvoiceActivity.class);
        RecyclerView list = invoice.findViewById(R.id.base_recycler_view);
        assertTrue(StartSupport.waitFor(() -> list.getAdapter().getItemCount() > 0));
    }
}
