/*
 * Fixed integer ids for bindable variables; id 0 stands for all of them.
 */
package org.geometerplus.zlibrary.ui.android;

public class BR {
  public static final int _all = 0;

  public static final int settingPop = 1;

  public static final int viewModel = 2;
}
