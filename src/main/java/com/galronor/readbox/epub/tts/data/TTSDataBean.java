/*
 * Serializable description of one item handed to the TTS service through TTSHelper.startService.
 * It holds the id, resource type, title, cover URL, the item's catalog entries and a list of
 * strings named partCodeStartId. All fields are public and also have getters and setters, except
 * resourceType.
 */
package com.galronor.readbox.epub.tts.data;

import java.io.Serializable;
import java.util.ArrayList;

public class TTSDataBean implements Serializable {

    public long id;
    public int resourceType;
    public String title;
    public String coverUrl;
    /**
     * Both lists start empty, but the constructor overwrites them with its arguments, so null
     * arguments leave them null. For the bean to serialize, the TTSCatalog elements must be
     * serializable too.
     */
    public ArrayList<TTSCatalog> ttsCatalogs = new ArrayList<>();
    public ArrayList<String> partCodeStartId = new ArrayList<>();

    /**
     * The lists are stored by reference, so later changes to the caller's lists show up here.
     */
    public TTSDataBean(long id, int resourceType, String title, String coverUrl, ArrayList<TTSCatalog> ttsCatalogs, ArrayList<String> partCodeStartId) {
        this.id = id;
        this.resourceType = resourceType;
        this.title = title;
        this.coverUrl = coverUrl;
        this.ttsCatalogs = ttsCatalogs;
        this.partCodeStartId = partCodeStartId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public ArrayList<TTSCatalog> getTtsCatalogs() {
        return ttsCatalogs;
    }

    public void setTtsCatalogs(ArrayList<TTSCatalog> ttsCatalogs) {
        this.ttsCatalogs = ttsCatalogs;
    }

    public ArrayList<String> getPartCodeStartId() {
        return partCodeStartId;
    }

    public void setPartCodeStartId(ArrayList<String> partCodeStartId) {
        this.partCodeStartId = partCodeStartId;
    }
}
