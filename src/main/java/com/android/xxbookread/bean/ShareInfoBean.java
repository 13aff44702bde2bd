/*
 * Carries the data for one share (title, image, description, link, resource id and resource type)
 * and makes it Parcelable so it can be passed in an Intent or Bundle. writeToParcel writes the six
 * fields, the Parcel constructor reads them back in the same order, and CREATOR calls that
 * constructor to rebuild the object.
 */
package com.android.xxbookread.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfoBean implements Parcelable {

    public String title;
    public String img;
    public String desc;
    public String link;
    public long resource_id;
    public int resource_type;


    /**
     * Reads four strings, then a long, then an int, in exactly the order writeToParcel writes
     * them; changing the order on only one side shifts every later value.
     */
    protected ShareInfoBean(Parcel in) {
        title = in.readString();
        img = in.readString();
        desc = in.readString();
        link = in.readString();
        resource_id = in.readLong();
        resource_type = in.readInt();
    }

    /**
     * Leaves every String null and both numbers zero, for callers that set the fields themselves.
     */
    public ShareInfoBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(desc);
        dest.writeString(link);
        dest.writeLong(resource_id);
        dest.writeInt(resource_type);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<ShareInfoBean> CREATOR = new Creator<ShareInfoBean>() {
        @Override
        public ShareInfoBean createFromParcel(Parcel in) {
            return new ShareInfoBean(in);
        }

        @Override
        public ShareInfoBean[] newArray(int size) {
            return new ShareInfoBean[size];
        }
    };
}
