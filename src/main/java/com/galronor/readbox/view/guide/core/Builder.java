/*
 * Collects the settings for one guide through chained setters. On show it creates a Controller
 * from itself and displays the guide at once. The fields are package-private because Controller
 * reads them directly.
 */
package com.galronor.readbox.view.guide.core;

import android.app.Activity;

import com.galronor.readbox.view.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a guide's label, pages and show-once rule for its Controller.
 */
public class Builder {

    Activity activity;
    /**
     * Also serves as the preference key under which the guide is recorded as shown.
     */
    String label;
    boolean alwaysShow;
    /**
     * Pages are shown in the order in which they were added.
     */
    List<GuidePage> guidePages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean b) {
        this.alwaysShow = b;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
