/*
 * Carries the data for a book-reading share card (cover, abstract, author, title, QR code string,
 * share info, text, nickname, time) and can pass it between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order through CREATOR. Adding a field means adding it at the same position in both
 * methods.
 */
package com.android.xxbookread.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BookReadShareBean implements Parcelable {
    public String cover_src;//封面
    public String abstracts;//摘要
    public String author;//作者
    public String title;//标题
    public String qrCodeString;//二维码地址
    public ShareInfoBean shareInfo;
    public String content;//文案内容
    public String nickname;
    public long time;

    /**
     * The no-argument constructor lets callers fill the public fields one by one before the object
     * is parceled.
     */
    public BookReadShareBean(){

    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a mismatch would shift every
     * later value into the wrong field.
     */
    protected BookReadShareBean(Parcel in) {
        cover_src = in.readString();
        abstracts = in.readString();
        author = in.readString();
        title = in.readString();
        qrCodeString = in.readString();
        // The nested share info is restored with ShareInfoBean's class loader, which the Parcel
        // needs in order to rebuild a nested Parcelable of that type.
        shareInfo = in.readParcelable(ShareInfoBean.class.getClassLoader());
        content = in.readString();
        nickname = in.readString();
        time = in.readLong();
    }

    public static final Creator<BookReadShareBean> CREATOR = new Creator<BookReadShareBean>() {
        @Override
        public BookReadShareBean createFromParcel(Parcel in) {
            return new BookReadShareBean(in);
        }

        @Override
        public BookReadShareBean[] newArray(int size) {
            return new BookReadShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cover_src);
        dest.writeString(abstracts);
        dest.writeString(author);
        dest.writeString(title);
        dest.writeString(qrCodeString);
        dest.writeParcelable(shareInfo, flags);
        dest.writeString(content);
        dest.writeString(nickname);
        dest.writeLong(time);
    }
}
