/*
 * Plain holder for one OPF manifest item. The field media_type carries the media-type attribute,
 * because a hyphen is not allowed in a Java name.
 */
package com.lzy.okserver.bean;

/**
 * One item of an OPF manifest: id, href and media-type.
 */
public class ManifestBean {
    private String id;
    private String href;
    private String media_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }
}
