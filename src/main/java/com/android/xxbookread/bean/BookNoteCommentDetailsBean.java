/*
 * Observable details of a note, with the note's source resource, author, share data and comments;
 * only the digg status notifies data-binding observers when it changes.
 */
package com.android.xxbookread.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class BookNoteCommentDetailsBean extends BaseObservable {

    public long id;
    public long member_id;
    public int resource_type;
    public int resource_id;
    public String excerpt;
    public String note;
    public int comment_count;
    public int digg_count;
    public int repost_count;
    public int create_time;
    public String name;
    public String picture;
    public int is_author;
    public int is_vip;
    public ShareInfoBean share_info;
    public String title;
    public String pic;
    public String introduce;
    public String author;
    public List<CommentListBean> comment_list;
    @Bindable
    public boolean digg_status;

    /**
     * Updates the field and then notifies observers so bound views refresh; use this setter
     * instead of assigning digg_status directly.
     */
    public void setDigg_status(boolean digg_status) {
        this.digg_status = digg_status;
        // generated binding id of digg_status
        notifyPropertyChanged(6);
    }

    public static class CommentListBean {

        public int id;
        public MemberIdBean member_id;
        public String content;
        public int create_time;
        public int is_digg;
        public int digg_count;
        public int status;
        public ToMemberIdBean to_member_id;
        /**
         * Points at the comment being replied to; to_member_id has no fields of its own.
         */
        public long to_comment_id;

        public static class MemberIdBean {

            public int id;
            public String name;
            public String picture;
            public int is_author;
            public int is_vip;
            public int is_attention;
        }

        public static class ToMemberIdBean {
        }
    }
}
