/*
 * Detail page data for a video book: the sounds entry, the book, share info, the member, position
 * items, the score, and reading and purchase state. The class extends BaseObservable, but only
 * bookshelf is marked @Bindable, and setBookshelf is the method that changes it and notifies bound
 * views.
 */
package com.android.xxbookread.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class VideoBookDetailsBean extends BaseObservable {

    public SoundsBean sounds;
    public BookBean book;
    public ShareInfoBean share_info;
    public MemberBean member;
    public List<PositionBean> position;
    public float score;
    public int comment_num;
    public int can_read;
    public boolean isbuy;
    /**
     * The field is public, so assigning it directly changes the value without any notification;
     * use setBookshelf so that bound views refresh.
     */
    @Bindable
    public boolean bookshelf;

    public boolean sounds_is_vip;

    public void setBookshelf(boolean bookshelf) {
        this.bookshelf = bookshelf;
        // generated binding id of the bookshelf property
        notifyPropertyChanged(3);
    }

    public static class BookBean {

        public String title;
        public String desc;
        public double amount;
        public double src_amount;
        public String thumb;
        public int sell_activity_type;
        public int resource_id;
        public int resource_type;
        public String author;
    }

    public static class MemberBean {

        public int id;
        public String name;
        public String picture;
        public int is_vip;
        public int is_author;
    }

    /**
     * Adds nothing to VideoBookHomeBean.VideoBookItemBean, so position items have exactly the same
     * fields as the home page items.
     */
    public static class PositionBean extends VideoBookHomeBean.VideoBookItemBean {

    }

    public static class SoundsBean {

        public long id;
        public String title;
        public String desc;
        public String thumb;
        public String keywords;
        public double price;
        public String author;
        public int resource_type;
        public int read_probation;
        public RstepBean rstep;
    }
}
