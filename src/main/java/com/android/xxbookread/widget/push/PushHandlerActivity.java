/*
 * Receives the push-click Intent, both on creation and on each new Intent, and hands it to
 * PushManager.handlerPushOp, which saves the push data and finishes this activity.
 */
package com.android.xxbookread.widget.push;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * @description: 跳转界面检测缓存的推送事件
 */
public class PushHandlerActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        PushManager.getInstance().handlerPushOp(this, intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest click.
        setIntent(intent);
        PushManager.getInstance().handlerPushOp(this, intent);
    }

}
