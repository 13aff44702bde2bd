/*
 * Plain holder pairing a page position with its text. There are no checks, so any int or a null
 * text is kept as given.
 */
package com.artifex.mupdf.fitz.bean;

/**
 * The extracted text of one page (position is 0-based), kept for reading aloud.
 */
public class AudioBean {
    private int position;
    private String text;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
