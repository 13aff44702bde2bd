/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.android.xxbookread.widget.mvvm.view;

public interface BaseMVVMView
{
}
