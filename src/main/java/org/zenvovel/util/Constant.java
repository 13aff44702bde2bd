/*
 * Cache directory path under external storage, ending in a separator so file names can be appended
 * directly; it is computed once when the class loads.
 */
package org.zenvovel.util;

import android.os.Environment;

import java.io.File;

public class Constant {

  public static final String path = Environment.getExternalStorageDirectory().getPath()
          + File.separator
          + "AReadBox"
          + File.separator
          + ".Cache"
          + File.separator;
}
