// Stands in for StarrySky 2.x's NotificationConfig (com.lzx:StarrySkyJava), not served by any registry:
// the intents the player notification's buttons send.
package com.lzx.starrysky.notification;

import android.app.PendingIntent;

/**
 * Only keeps the intents and never reads them back, so no notification button sends them, unlike
 * StarrySky, whose player notification uses them.
 */
public class NotificationConfig {
    private PendingIntent preIntent;
    private PendingIntent nextIntent;
    private PendingIntent playOrPauseIntent;

    public void setPreIntent(PendingIntent preIntent) {
        this.preIntent = preIntent;
    }

    public void setNextIntent(PendingIntent nextIntent) {
        this.nextIntent = nextIntent;
    }

    public void setPlayOrPauseIntent(PendingIntent playOrPauseIntent) {
        this.playOrPauseIntent = playOrPauseIntent;
    }
}
