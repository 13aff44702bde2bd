/*
 * Starting point of the guide API: with wraps the activity in a new Builder, whose show passes it
 * to a Controller.
 */
package com.galronor.readbox.view.guide;

import android.app.Activity;

import com.galronor.readbox.view.guide.core.Builder;

/**
 * Entry of the first-use guides: NewbieGuide.with(activity).setLabel(..).addGuidePage(..).show().
 */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
