// Stands in for NewbieGuide's Controller (com.github.huburt-Hu:NewbieGuide), not served by any
// registry: shows a guide's pages one after another as a dimmed overlay on the activity's content.
// A tap on the overlay (or on one of the page's dismiss ids) goes to the next page; after the last,
// the overlay is removed. A label is shown once unless alwaysShow.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private static final String PREFS = "NewbieGuide";
    private final Activity activity;
    private final Builder builder;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Activity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    void show() {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (builder.pages.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        ViewGroup root = builder.anchor instanceof ViewGroup ? (ViewGroup) builder.anchor
                : activity.findViewById(android.R.id.content);
        // Highlighted views are not cut out of this mask, and a tap anywhere advances even when a
        // page's everywhereCancelable is false; NewbieGuide leaves highlights visible through the
        // mask and honours that flag.
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xb2000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> showPage(current + 1));
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    public void showPage(int position) {
        if (position >= builder.pages.size()) {
            remove();
            return;
        }
        current = position;
        overlay.removeAllViews();
        GuidePage page = builder.pages.get(position);
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutResId, overlay, false);
            overlay.addView(view);
            if (page.clickToDismissIds != null) {
                for (int id : page.clickToDismissIds) {
                    View dismiss = view.findViewById(id);
                    if (dismiss != null) {
                        dismiss.setOnClickListener(v -> showPage(current + 1));
                    }
                }
            }
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, this);
            }
        }
    }

    public void remove() {
        if (overlay != null && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            if (builder.onGuideChangedListener != null) {
                builder.onGuideChangedListener.onRemoved(this);
            }
        }
    }
}
