/*
 * Holds one node in a tree of read-aloud entries, where child lists nest further entries to any
 * depth. The constructor sets every field once, with two exceptions. expand starts false and
 * changes only through setExpand. child starts as an empty list that callers may fill or replace.
 */
package com.galronor.readbox.epub.tts.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of the read-aloud catalogue: its part code, title, the text read for it, its depth
 * (1 = top) and whether it is locked (not in the text the user may read).
 */
public class TTSCatalog implements Serializable {
    public long id;
    public String partcode;
    public String title;
    public String innerText;
    private int level;
    private boolean lock;
    private boolean expand;
    /**
     * getChild returns this list itself, so additions through it change the node. Serializing a
     * node also writes its whole subtree.
     */
    public ArrayList<TTSCatalog> child = new ArrayList<>();

    public TTSCatalog(long id, String partcode, String title, String innerText, int level, boolean lock) {
        this.id = id;
        this.partcode = partcode;
        this.title = title;
        this.innerText = innerText;
        this.level = level;
        this.lock = lock;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public ArrayList<TTSCatalog> getChild() {
        return child;
    }

    public void setChild(ArrayList<TTSCatalog> child) {
        this.child = child;
    }
}
