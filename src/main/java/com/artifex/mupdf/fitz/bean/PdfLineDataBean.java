/*
 * Holds one line record: user, line and content ids, a page number, a LineTge value, start and end
 * coordinates, and a list of Rect. Most fields are public as well as having accessors, so direct
 * field writes and setters change the same values.
 */
package com.artifex.mupdf.fitz.bean;

import com.artifex.mupdf.fitz.Rect;

import java.util.ArrayList;

public class PdfLineDataBean {

    public long UserId;

    public long LineId;

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getLineId() {
        return LineId;
    }

    public void setLineId(long lineId) {
        LineId = lineId;
    }

    public long getContentId() {
        return ContentId;
    }

    public void setContentId(long contentId) {
        ContentId = contentId;
    }

    public int getPdfPage() {
        return PdfPage;
    }

    public void setPdfPage(int pdfPage) {
        PdfPage = pdfPage;
    }

    public int getLineTge() {
        return LineTge;
    }

    public void setLineTge(int lineTge) {
        LineTge = lineTge;
    }

    public float getStartX() {
        return StartX;
    }

    public void setStartX(float startX) {
        StartX = startX;
    }

    public float getStartY() {
        return StartY;
    }

    public void setStartY(float startY) {
        StartY = startY;
    }

    public float getEndX() {
        return EndX;
    }

    public void setEndX(float endX) {
        EndX = endX;
    }

    public float getEndY() {
        return EndY;
    }

    public void setEndY(float endY) {
        EndY = endY;
    }

    /**
     * ContentId alone is private, so outside code reaches it only through its getter and setter.
     */
    private long ContentId;
    public int PdfPage;
    public int LineTge;
    public float StartX;
    public float StartY;
    public float EndX;
    public float EndY;

    public ArrayList<Rect> getFandeyipi() {
        return fandeyipi;
    }

    /**
     * Copies the elements into the existing list rather than keeping the caller's list; a null
     * argument throws after the list has already been cleared.
     */
    public void setFandeyipi(ArrayList<Rect> mendingPicList) {
        fandeyipi.clear();
        fandeyipi.addAll(mendingPicList);
    }

    /**
     * Starts as an empty list, so getFandeyipi returns a list even before any set.
     */
    ArrayList<Rect> fandeyipi = new ArrayList<>();
}
