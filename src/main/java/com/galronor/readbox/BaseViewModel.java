/*
 * Holds an observable loading flag that starts true. Layouts bound to getStatusLoading update when
 * a subclass calls setStatusLoading(false) once its data is in.
 */
package com.galronor.readbox;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

/**
 * Base of the readers' view models: an observable with the loading state the screens show until
 * their first data arrives.
 */
public class BaseViewModel extends BaseObservable {

    private final ObservableBoolean statusLoading = new ObservableBoolean(true);

    public ObservableBoolean getStatusLoading() {
        return statusLoading;
    }

    public void setStatusLoading(boolean loading) {
        // ObservableBoolean notifies observers only when the stored value actually changes.
        statusLoading.set(loading);
    }
}
