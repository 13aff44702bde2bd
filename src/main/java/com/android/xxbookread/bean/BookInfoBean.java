/*
 * Data holder for a book's information, including reading permission, last read position, quote
 * data, sharing data and the chapter catalog; only the nested BookQuote is Parcelable.
 */
package com.android.xxbookread.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvovel.common.BookDetailBean;
import com.zenvovel.common.BookMemuBean;

import java.util.List;

public class BookInfoBean {

    public int id;
    public long book_id;
    public String title;
    public String publisher;
    public String title_en;
    public String cover_src;
    public int read_probation;
    public String author;
    public double price;
    public String domain;
    public long create_time;
    public int words_number;
    public String abstracts;

    /**
     * Reading permission reuses the nested type from the common library's BookDetailBean.
     */
    public BookDetailBean.Book.Read_auth read_auth;

    public int catalog_buy;
    public int comment_num;
    public int collect_num;
    public int status;
    public ReadStepBean read_step;
    public BookQuote book_quote;
    public ShareInfoBean share_info;
    public String share_info_qrcode;
    public List<BookMemuBean.CatalogList> catalog_list;

    /**
     * Last reading position, given as an article id plus a start part and a start word.
     */
    public static class ReadStepBean {
        public long article_id;
        public String start_part;
        public String start_word;
    }

    /**
     * Quote data that travels in a Parcel as two ints, quote and then type.
     */
    public static class BookQuote implements Parcelable {

        public int quote;
        public int type;

        public BookQuote() {
        }

        /**
         * Reads quote before type, the order writeToParcel uses; swapping either side would
         * exchange the two values.
         */
        protected BookQuote(Parcel in) {
            quote = in.readInt();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(quote);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Factory the platform uses to recreate BookQuote; newArray returns arrays filled with
         * null.
         */
        public static final Creator<BookQuote> CREATOR = new Creator<BookQuote>() {
            @Override
            public BookQuote createFromParcel(Parcel in) {
                return new BookQuote(in);
            }

            @Override
            public BookQuote[] newArray(int size) {
                return new BookQuote[size];
            }
        };
    }


}
