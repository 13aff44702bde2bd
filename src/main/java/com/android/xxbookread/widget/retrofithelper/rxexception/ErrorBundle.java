/*
 * Wraps an exception and a message; ErrorManager.handleError reads only the exception.
 */
package com.android.xxbookread.widget.retrofithelper.rxexception;

public interface ErrorBundle {
    Exception getException();
    String getMessage();
}
