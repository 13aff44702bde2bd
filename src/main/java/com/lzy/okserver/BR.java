/*
 * Holds three int constants with the fixed values 0, 1 and 2.
 */
package com.lzy.okserver;

public class BR {
  public static final int _all = 0;

  public static final int settingPop = 1;

  public static final int viewModel = 2;
}
