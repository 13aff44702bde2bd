/*
 * Detail record for a book list that can be passed between Android components as a Parcelable,
 * with nested Parcelable types for the creator's profile, each book and each book's price data.
 * Each class writes its fields in a fixed sequence in writeToParcel and reads them back in the
 * same sequence in its Parcel constructor, which its CREATOR calls. The outer class hands the
 * nested objects and the book list to their own CREATORs. Any field added or moved must change in
 * both methods at the same position.
 */
package com.android.xxbookread.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookCreatedDetailsBean implements Parcelable {

    public long id;
    public String list_name;
    public String list_desc;
    public String tag;
    public int read_count;
    public long create_time;
    public boolean is_like;
    public MemberInfoBean member_info;
    public int count;
    public ShareInfoBean share_info;
    public List<BookListBean> book_list;


    /**
     * No-arg constructor for building an instance in code; fields keep Java defaults (null, 0,
     * false) until set.
     */
    public BookCreatedDetailsBean() {
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote; a mismatch shifts
     * every later read onto the wrong bytes and produces wrong values.
     */
    protected BookCreatedDetailsBean(Parcel in) {
        id = in.readLong();
        list_name = in.readString();
        list_desc = in.readString();
        // picture is declared below CREATOR but travels between list_desc and tag; where a field
        // is declared has no effect on the parcel layout.
        picture=in.readString();
        tag = in.readString();
        read_count = in.readInt();
        create_time = in.readLong();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        is_like = in.readByte() != 0;
        // Uses the nested class's loader so the Parcelable can be located; a null member_info
        // written by writeParcelable comes back as null.
        member_info = in.readParcelable(MemberInfoBean.class.getClassLoader());
        count = in.readInt();
        share_info = in.readParcelable(ShareInfoBean.class.getClassLoader());
        // Rebuilds the list with BookListBean.CREATOR; a null list written by writeTypedList reads
        // back as null, not as an empty list.
        book_list = in.createTypedArrayList(BookListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(list_name);
        dest.writeString(list_desc);
        dest.writeString(picture);
        dest.writeString(tag);
        dest.writeInt(read_count);
        dest.writeLong(create_time);
        dest.writeByte((byte) (is_like ? 1 : 0));
        dest.writeParcelable(member_info, flags);
        dest.writeInt(count);
        dest.writeParcelable(share_info, flags);
        dest.writeTypedList(book_list);
    }

    @Override
    public int describeContents() {
        // Returning 0 means no contained file descriptors need special marshalling.
        return 0;
    }

    /**
     * Static factory the platform looks up by name to recreate instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<BookCreatedDetailsBean> CREATOR = new Creator<BookCreatedDetailsBean>() {
        @Override
        public BookCreatedDetailsBean createFromParcel(Parcel in) {
            return new BookCreatedDetailsBean(in);
        }

        @Override
        public BookCreatedDetailsBean[] newArray(int size) {
            return new BookCreatedDetailsBean[size];
        }
    };

    public String picture;

    /**
     * Profile of the list's creator; its fields cross the parcel in declaration order.
     */
    public static class MemberInfoBean implements Parcelable {

        public int id;
        public int is_vip;
        public int is_author;
        public String name;
        public String nickname;
        public String picture;
        public int vip_expiry_time;

        public MemberInfoBean() {
        }

        /**
         * Reads three ints, three strings and then one int, mirroring writeToParcel below.
         */
        protected MemberInfoBean(Parcel in) {
            id = in.readInt();
            is_vip = in.readInt();
            is_author = in.readInt();
            name = in.readString();
            nickname = in.readString();
            picture = in.readString();
            vip_expiry_time = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(is_vip);
            dest.writeInt(is_author);
            dest.writeString(name);
            dest.writeString(nickname);
            dest.writeString(picture);
            dest.writeInt(vip_expiry_time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MemberInfoBean> CREATOR = new Creator<MemberInfoBean>() {
            @Override
            public MemberInfoBean createFromParcel(Parcel in) {
                return new MemberInfoBean(in);
            }

            @Override
            public MemberInfoBean[] newArray(int size) {
                return new MemberInfoBean[size];
            }
        };
    }


    /**
     * One book in the list, with optional price data in money.
     */
    public static class BookListBean implements Parcelable {
        public int id;
        public int resource_type;
        public int owner_id;
        public String author;
        public String title;
        public double price;
        public String pic;
        public String desc;
        public int create_time;
        public int publish_time;
        public String pic_source;
        public int model_type;

        public boolean can_read;
        public boolean is_vip_resource;
        public MoneyBean money;

        public BookListBean() {
        }

        /**
         * Same sequence as writeToParcel: the two booleans arrive as bytes after model_type, and
         * money comes last.
         */
        protected BookListBean(Parcel in) {
            id = in.readInt();
            resource_type = in.readInt();
            owner_id = in.readInt();
            author = in.readString();
            title = in.readString();
            price = in.readDouble();
            pic = in.readString();
            desc = in.readString();
            create_time = in.readInt();
            publish_time = in.readInt();
            pic_source = in.readString();
            model_type = in.readInt();
            can_read = in.readByte() != 0;
            is_vip_resource = in.readByte() != 0;
            // money may be null; writeParcelable records that, and readParcelable then returns
            // null.
            money = in.readParcelable(MoneyBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(resource_type);
            dest.writeInt(owner_id);
            dest.writeString(author);
            dest.writeString(title);
            dest.writeDouble(price);
            dest.writeString(pic);
            dest.writeString(desc);
            dest.writeInt(create_time);
            dest.writeInt(publish_time);
            dest.writeString(pic_source);
            dest.writeInt(model_type);
            dest.writeByte((byte) (can_read ? 1 : 0));
            dest.writeByte((byte) (is_vip_resource ? 1 : 0));
            dest.writeParcelable(money, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BookListBean> CREATOR = new Creator<BookListBean>() {
            @Override
            public BookListBean createFromParcel(Parcel in) {
                return new BookListBean(in);
            }

            @Override
            public BookListBean[] newArray(int size) {
                return new BookListBean[size];
            }
        };

        /**
         * Price breakdown for a book with a source amount, amount, discount, two activity ids and
         * a type; all fields are primitive, so none needs null handling.
         */
        public static class MoneyBean implements Parcelable {

            public double src_amount;
            public double amount;
            public double discount;
            public long activityId;
            public long activityDataId;
            public int type;

            public MoneyBean() {
            }

            /**
             * Reads three doubles, two longs and then one int, matching writeToParcel.
             */
            protected MoneyBean(Parcel in) {
                src_amount = in.readDouble();
                amount = in.readDouble();
                discount = in.readDouble();
                activityId = in.readLong();
                activityDataId = in.readLong();
                type = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(src_amount);
                dest.writeDouble(amount);
                dest.writeDouble(discount);
                dest.writeLong(activityId);
                dest.writeLong(activityDataId);
                dest.writeInt(type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<MoneyBean> CREATOR = new Creator<MoneyBean>() {
                @Override
                public MoneyBean createFromParcel(Parcel in) {
                    return new MoneyBean(in);
                }

                @Override
                public MoneyBean[] newArray(int size) {
                    return new MoneyBean[size];
                }
            };
        }
    }
}
