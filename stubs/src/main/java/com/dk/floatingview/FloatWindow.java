// Stands in for dk floatingview's FloatWindow (com.dk.floatingview, origin unknown, not served by
// any registry): builds the one DkFloatingView of the app and hands it out.
package com.dk.floatingview;

import android.app.Application;

public class FloatWindow {
    private static DkFloatingView instance;

    public static Builder with(Application application) {
        return new Builder(application);
    }

    public static DkFloatingView get() {
        return instance;
    }

    public static class Builder {
        private final Application application;
        private int layoutId;
        private Class<?>[] filter = new Class<?>[0];

        Builder(Application application) {
            this.application = application;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /** Activities on which the floating view is not shown. */
        public Builder setFilter(Class<?>... activities) {
            this.filter = activities;
            return this;
        }

        public void build() {
            instance = new DkFloatingView(application, layoutId, filter);
        }
    }
}
