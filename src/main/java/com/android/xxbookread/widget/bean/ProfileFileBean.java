/*
 * Carries one file's name, id, type, File object, path and record time, with no bindable fields or
 * setters.
 */
package com.android.xxbookread.widget.bean;

import android.databinding.BaseObservable;

import java.io.File;

public class ProfileFileBean extends BaseObservable {
    public String fileName;
    public String fileId;
    public int fileType;
    public File file;
    public String filePath;
    public long recordTime;
}
