/*
 * Displays a Builder's pages one at a time. Each page layout is inflated into the activity's
 * android.R.id.content, and the previous page is removed first. A tap on a page advances to the
 * next one. show checks and then sets a preference flag keyed by the label. Both remove and a tap
 * past the last page end the guide through the same removal path in showPage.
 */
package com.galronor.readbox.view.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galronor.readbox.view.guide.model.GuidePage;

/**
 * Shows a guide's pages one after another over the activity's content; a tap on a page moves to
 * the next one. Without alwaysShow a label is shown only once (remembered in preferences).
 */
public class Controller {

    private static final String SP_NAME = "NewbieGuide";

    private final Builder builder;
    private final SharedPreferences sp;
    /**
     * Index of the page on screen. It equals the page count once the guide has ended.
     */
    private int current = -1;
    private View currentView;

    Controller(Builder builder) {
        this.builder = builder;
        this.sp = builder.activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void show() {
        // An already-shown label returns before anything else. An empty page list returns before
        // the flag is stored, so an empty guide is never marked as shown.
        if (!builder.alwaysShow && sp.getBoolean(builder.label, false)) return;
        if (builder.guidePages.isEmpty()) return;
        // The flag is stored before the first page appears, so a guide left midway still counts as
        // shown.
        sp.edit().putBoolean(builder.label, true).apply();
        showPage(0);
    }

    private void showPage(int index) {
        final ViewGroup content = builder.activity.findViewById(android.R.id.content);
        if (currentView != null) content.removeView(currentView);
        currentView = null;
        current = index;
        // An index past the last page only removes the previous view, which ends the guide. With
        // two pages, the second tap calls showPage(2) and stops here.
        if (index >= builder.guidePages.size()) return;
        GuidePage page = builder.guidePages.get(index);
        // Inflating without attaching lets the view take content's layout params. It is then added
        // above the existing children.
        currentView = LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), content, false);
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so the guide advances from whichever page is
                // currently shown.
                showPage(current + 1);
            }
        });
        content.addView(currentView);
    }

    public void remove() {
        // Jumping to the page count reuses the end-of-guide path in showPage.
        showPage(builder.guidePages.size());
    }
}
