/*
 * Holds two parallel lists, ManifestBean entries and SpineBean entries, with no conversion logic
 * of its own. Both lists start as null until a setter assigns them.
 */
package com.lzy.okserver.bean;

import java.util.List;

public class OpfBean {
    private List<ManifestBean> manifests;
    private List<SpineBean> spineBean ;

    public List<ManifestBean> getManifests() {
        return manifests;
    }

    public void setManifests(List<ManifestBean> manifests) {
        this.manifests = manifests;
    }

    public List<SpineBean> getSpineBean() {
        return spineBean;
    }

    public void setSpineBean(List<SpineBean> spineBean) {
        this.spineBean = spineBean;
    }
}
