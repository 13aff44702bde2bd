/*
 * Holds one spine idref, which refers to a manifest item id.
 */
package com.lzy.okserver.bean;

/**
 * One itemref of an OPF spine (the manifest id read in order).
 */
public class SpineBean {
    private String idref;

    public String getIdref() {
        return idref;
    }

    public void setIdref(String idref) {
        this.idref = idref;
    }
}
