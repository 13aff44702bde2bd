package com.artifex.mupdf.fitz.adapter;

/**
 * The reader's item long-click callback, under the name the PDF adapters use.
 */
public interface IItemLongClickCallback<T> extends com.galronor.readbox.IItemLongClickCallback<T> {
}
