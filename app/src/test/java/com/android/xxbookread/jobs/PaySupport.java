/*
 * Walks the VIP purchase path for several job tests. vipPlans opens the VIP tab and its plans
 * screen, orderPlan taps a plan and waits for the pay screen, and pay picks a method and confirms.
 * leaveVipPlanUnpaid chains the first two and backs out, which leaves an order unpaid. tapShown
 * waits for a text to be inside the window's width before tapping it. Each step asserts the screen
 * it expects, so a failure stops at the first screen that differs.
 */
package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.part.pay.activity.PayVipActivity;
import com.android.xxbookread.part.vip.activity.VipPageDetailsActivity;
import com.android.xxbookread.start.StartSupport;

/** What jobs 9 and 13-16 share: a VIP plan ordered from the VIP tab, and paying on a pay screen. */
final class PaySupport {

    private PaySupport() {
    }

    /** The VIP tab's 充值 (or 续费) button opens the VIP plans. */
    static VipPageDetailsActivity vipPlans(HomeActivity home) throws Exception {
        StartSupport.openTab(home, "VIP");
        assertTrue(StartSupport.shows(home, "会员中心"));
        // The button's label depends on the user; 续费 is tapped when it shows, otherwise 充值.
        StartSupport.tapText(home, StartSupport.texts(home).contains("续费") ? "续费" : "充值");
        return StartSupport.next(home, VipPageDetailsActivity.class);
    }

    /** A tap on a plan places its order and opens it on the VIP pay screen. */
    static PayVipActivity orderPlan(VipPageDetailsActivity plans, String plan) throws Exception {
        assertTrue(StartSupport.shows(plans, plan));
        StartSupport.tapText(plans, plan);
        PayVipActivity pay = StartSupport.next(plans, PayVipActivity.class);
        // Waiting for 确认支付 makes sure the pay screen's content is in before the screen is
        // returned.
        assertTrue(StartSupport.shows(pay, "确认支付"));
        return pay;
    }

    /** An unpaid VIP order: the plan is ordered, then the user backs out of paying and of the plans. */
    static void leaveVipPlanUnpaid(HomeActivity home, String plan) throws Exception {
        VipPageDetailsActivity plans = vipPlans(home);
        // The order is placed by the tap on the plan; backing out of the pay screen and the plans
        // returns to home without paying it.
        orderPlan(plans, plan).onBackPressed();
        plans.onBackPressed();
        // settle gives the back presses time to finish before the caller goes on.
        StartSupport.settle(200);
    }

    /**
     * Taps the text once the page the user sees shows it (a list loads after the pages beside it
     * may have shown the same words).
     */
    static void tapShown(Activity activity, String text) {
        // The text doubles as the failure message, and onScreen rules out a copy on a page beside
        // the visible one.
        assertTrue(text, StartSupport.waitFor(() -> JobsBSupport.find(activity.getWindow().getDecorView(),
                TextView.class, v -> text.contentEquals(v.getText()) && JobsBSupport.onScreen(v)) != null));
        StartSupport.tapText(activity, text);
    }

    /** Picks the payment method on the pay screen and confirms. */
    static void pay(Activity pay, String method) {
        // The pay screen's texts form the failure message when the method is missing.
        assertTrue(StartSupport.texts(pay).toString(), StartSupport.shows(pay, method));
        StartSupport.tapText(pay, method);
        StartSupport.tapText(pay, "确认支付");
    }
}
