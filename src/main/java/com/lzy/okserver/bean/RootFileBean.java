/*
 * Holds the full-path and media-type attributes of a rootfile entry. Underscores replace the
 * hyphens of the attribute names.
 */
package com.lzy.okserver.bean;

/**
 * The rootfile entry of an EPUB's container.xml: the OPF path and its media-type.
 */
public class RootFileBean {
    private String full_path;
    private String media_type;

    public String getFull_path() {
        return full_path;
    }

    public void setFull_path(String full_path) {
        this.full_path = full_path;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }
}
