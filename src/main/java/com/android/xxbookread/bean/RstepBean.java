/*
 * Holds three play steps, the current one plus prev and next, all of the same type.
 */
package com.android.xxbookread.bean;

public class RstepBean {

    public PlayBean play;
    public PlayBean prev;
    public PlayBean next;

    /**
     * PlayBean is a non-static inner class, so every instance needs an enclosing RstepBean and
     * cannot be created with new PlayBean() from outside one.
     */
    public  class PlayBean {
         public int catalog_id;
         public int sonCatalog_id;
        public int is_son;
        public String title;
        public String subtitle;
        public String sontitle;
        public String sonsubtitle;
        public int time;
        public String pic;
        public String url;
        public int sounds_id;
    }
}
