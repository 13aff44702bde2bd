package com.artifex.mupdf.fitz.adapter;

/**
 * The reader's item click callback, under the name the PDF adapters use.
 */
public interface IItemClickedCallback<T> extends com.galronor.readbox.IItemClickedCallback<T> {
}
