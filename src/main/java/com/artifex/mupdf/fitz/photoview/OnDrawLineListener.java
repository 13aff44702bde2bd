/*
 * Callback that receives a line type and its list of line data.
 */
package com.artifex.mupdf.fitz.photoview;

import com.artifex.mupdf.fitz.bean.PdfLineDataBean;

import java.util.List;

/**
 * ondraw line completed Listener
 */
public interface OnDrawLineListener {

   void onDrawLineCompeteListener(int lineTag,List<PdfLineDataBean> mlines);
}
