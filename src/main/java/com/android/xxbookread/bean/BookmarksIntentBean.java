/*
 * Carries a bookmark or excerpt range (start and end part/word, excerpt text, type, id) between
 * Android components as a Parcelable. writeToParcel writes the seven fields in a fixed order, and
 * the Parcel constructor, called through CREATOR, reads them back in the same order.
 */
package com.android.xxbookread.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BookmarksIntentBean implements Parcelable {

    public String start_part;
    public String start_word;
    public String end_part;
    public String end_word;
    public String excerpt;
    public int type;
    public long id;

    /**
     * Must read in the same order writeToParcel writes: five strings, then the int type, then the
     * long id. Changing one side alone would corrupt every later field.
     */
    protected BookmarksIntentBean(Parcel in) {
        start_part = in.readString();
        start_word = in.readString();
        end_part = in.readString();
        end_word = in.readString();
        excerpt = in.readString();
        type = in.readInt();
        id = in.readLong();
    }

    /**
     * Public no-argument constructor so callers can build the object and set its fields before
     * parceling; the Parcel constructor is only for CREATOR.
     */
    public BookmarksIntentBean() {

    }

    public static final Creator<BookmarksIntentBean> CREATOR = new Creator<BookmarksIntentBean>() {
        @Override
        public BookmarksIntentBean createFromParcel(Parcel in) {
            return new BookmarksIntentBean(in);
        }

        @Override
        public BookmarksIntentBean[] newArray(int size) {
            return new BookmarksIntentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(start_part);
        dest.writeString(start_word);
        dest.writeString(end_part);
        dest.writeString(end_word);
        dest.writeString(excerpt);
        dest.writeInt(type);
        dest.writeLong(id);
    }
}
