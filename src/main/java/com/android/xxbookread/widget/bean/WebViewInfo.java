/*
 * Holds a url, title, id and fromType as fields that can be written to an Android Parcel. It is
 * rebuilt from the Parcel through CREATOR, which calls the protected constructor.
 */
package com.android.xxbookread.widget.bean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

public class WebViewInfo extends BaseObservable implements Parcelable {
    public String url;
    public String title;
    public String id;
    public int fromType;

    protected WebViewInfo(Parcel in) {
        // Reads fields in the same order that writeToParcel writes them: url, title, id, fromType.
        // Changing either order without the other scrambles the fields.
        this.url = in.readString();
        this.title = in.readString();
        this.id = in.readString();
        this.fromType = in.readInt();

    }

    public WebViewInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(id);
        dest.writeInt(fromType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<WebViewInfo> CREATOR = new Creator<WebViewInfo>() {
        @Override
        public WebViewInfo createFromParcel(Parcel in) {
            return new WebViewInfo(in);
        }

        @Override
        public WebViewInfo[] newArray(int size) {
            return new WebViewInfo[size];
        }
    };

}
