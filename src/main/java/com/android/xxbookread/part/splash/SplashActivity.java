/*
 * Shows the splash screen in full screen with the navigation bar hidden, then chooses a path by
 * the stored agreement status. If the agreement is accepted, a countdown of 2 runs, and when it
 * completes the home activity opens and the splash finishes. Otherwise the agreement dialog is
 * shown, and this activity starts no navigation of its own.
 */
package com.android.xxbookread.part.splash;

import com.android.xxbookread.R;
import com.android.xxbookread.dialogFragment.AgreementSplashDialogFragment;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.base.BaseCommonActivity;
import com.android.xxbookread.widget.manager.SPManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.android.xxbookread.widget.utils.DisplayUtils;
import com.android.xxbookread.widget.utils.TimerUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;

public class SplashActivity extends BaseCommonActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarDarkFont(true, 0.2f)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        // These three lines only log display metrics and the screen height and width; none of the
        // values affects the layout.
        Logger.d("loggerDisplayMetrics" + DisplayUtils.loggerDisplayMetrics());
        Logger.d("loggerDisplayMetrics" + DisplayUtils.getScreenHeight());
        Logger.d("loggerDisplayMetrics1" + DisplayUtils.getScreenWidth());
        // The stored status decides the path, so the timer and the dialog never both run in one
        // initView.
        if (SPManager.AgreementSplashData.getAgreementStatus()) {
            TimerUtils.countdown(2)
                    .subscribe(new CommonObserver<Integer>() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            IntentManager.toHomeActivity(SplashActivity.this);
                            // Finishing after starting the home activity removes the splash from
                            // the back stack, so Back does not return to it.
                            finish();
                        }
                    });

        } else {
            new AgreementSplashDialogFragment()
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
