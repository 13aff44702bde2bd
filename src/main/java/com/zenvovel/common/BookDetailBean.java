/*
 * Holds the book detail answer as plain public fields, with one nested class for each part: the
 * book with its read authority and catalogue, the audio version, authors, references and related
 * items. The getters only return fields, so nothing here checks, copies or derives a value, and a
 * part the answer left out reaches callers as null.
 */
package com.zenvovel.common;

import com.android.xxbookread.bean.ShareInfoBean;

import java.util.List;

/**
 * 图书详情：图书本身、作者、引用、相关推荐、有声版本和分享信息。
 */
public class BookDetailBean {

    /**
     * getBook and getSounds hand these back unchanged, so callers must check for null before
     * reading a book or audio field.
     */
    public Book book;
    public Sounds sounds;
    public List<Author> author;
    public List<Reference> reference;
    public List<Relate> relate;
    /**
     * Kept as the server gives it; it is not counted from any list in this bean.
     */
    public int resource_comment_count;
    public ShareInfoBean share_info;

    public Book getBook() {
        return book;
    }

    public Sounds getSounds() {
        return sounds;
    }

    public static class Book {
        public long id;
        public String title;
        public String author;
        public String cover_src;
        public String isbn;
        public String abstracts;
        /**
         * Publication time in seconds.
         */
        public long publish_date;
        public long create_time;
        public int total_read_num;
        public float book_score;
        public boolean is_in_bookshelf;
        public boolean book_is_buy;
        public boolean book_is_vip;
        /**
         * Price is kept as text, exactly as received; nothing here parses it into a number.
         */
        public String amount;
        /**
         * 1 when every chapter of the book is bought.
         */
        public int catalog_buy;
        /**
         * 1 when the book can be read on trial.
         */
        public int read_probation;
        /**
         * Keywords separated by ';'.
         */
        public String search_keywords;
        /**
         * Uses BookMemuBean's CatalogList type, so this catalogue can be passed straight to code
         * that walks a BookMemuBean tree.
         */
        public List<BookMemuBean.CatalogList> catalog_list;
        /**
         * Tells whether the whole book or only some chapters may be read; see Read_auth.
         */
        public Read_auth read_auth;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getCover_src() {
            return cover_src;
        }

        public String getIsbn() {
            return isbn;
        }

        public String getAbstracts() {
            return abstracts;
        }

        public long getPublish_date() {
            return publish_date;
        }

        public int getRead_probation() {
            return read_probation;
        }

        /**
         * 阅读权限：is_auth 为 1 时整本可读，否则 catalog 列出已购买的章节 id。
         */
        public static class Read_auth {
            public int is_auth;
            /**
             * Holds Long values, so contains(id) with a long chapter id boxes to Long and matches;
             * a list of Integer would never match a Long.
             */
            public List<Long> catalog;

            public int getIs_auth() {
                return is_auth;
            }
        }
    }

    /**
     * The audio edition of the book, kept as a separate object with its own id and resource_type.
     */
    public static class Sounds {
        public long id;
        public int resource_type;
        public String title;
        public String author;
        public String desc;
        public String pic;

        public long getId() {
            return id;
        }

        public int getResource_type() {
            return resource_type;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getDesc() {
            return desc;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * One author entry. id and author_id are both kept as given, and is_attention uses 1 and 2
     * rather than 0 and 1.
     */
    public static class Author {
        public long id;
        public long author_id;
        public String name;
        public String picture;
        public String abstracts;
        /**
         * 1 followed, 2 not followed.
         */
        public int is_attention;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getAbstracts() {
            return abstracts;
        }
    }

    /**
     * One reference: a title and its text, read through getInfo.
     */
    public static class Reference {
        public String title;
        public String info;

        public String getInfo() {
            return info;
        }
    }

    /**
     * A related item. type is kept as given, so a row can tell kinds of items apart.
     */
    public static class Relate {
        public long id;
        public int type;
        public String title;
        public String author;
        public String cover_src;
        public String abstracts;

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getCover_src() {
            return cover_src;
        }

        public String getAbstracts() {
            return abstracts;
        }
    }
}
