/*
 * A catalog (chapter) entry for audio books, holding its ids, titles, picture, purchase state,
 * trial length, download task info and a recursive list of child entries; it can travel between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order. The play data and download task bookkeeping are set on the client side during
 * matching and downloads, not by parsing alone.
 */
package com.android.xxbookread.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CatalogListBean implements Parcelable {

    /**
     * Playback details for this entry. writeToParcel does not write this field, so after a parcel
     * round trip play is null.
     */
    public PlayBean play;
    public int id;
    public int sounds_id;
    public String title;
    public String subtitle;
    public String pic;
    public int status;
    public int is_buy;
    public int is_son;
    /**
     * Client-side flag used during matching, separate from the server's is_son int; both are
     * parceled.
     */
    public boolean isSon;     // 在数据进行匹配的过程中，标记是否为子章节
    public String duration;
    public int read_probation;
    /**
     * Child chapters of the same type, so the tree can nest to any depth and is parceled
     * recursively.
     */
    public List<CatalogListBean> son;

    public int downloadTaskId;
    /**
     * Marks entries that were taken from a child list, as opposed to top-level entries.
     */
    public boolean isChildCatalog;    // 标记是否为子列表中的数据

    public String downloadTaskPath;

    public CatalogListBean() {

    }

    /**
     * Reads in writeToParcel's order, which differs from declaration order: isChildCatalog comes
     * last, after downloadTaskPath. Reordering either side alone would mis-assign every later
     * field.
     */
    protected CatalogListBean(Parcel in) {
        id = in.readInt();
        sounds_id = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        pic = in.readString();
        status = in.readInt();
        is_buy = in.readInt();
        is_son = in.readInt();
        isSon = in.readByte() != 0;
        duration = in.readString();
        read_probation = in.readInt();
        // Rebuilds the child list with this class's own CREATOR, so nesting is restored level by
        // level. If son was null when written, writeTypedList stored a negative count and this
        // returns null, not an empty list.
        son = in.createTypedArrayList(CatalogListBean.CREATOR);
        downloadTaskId = in.readInt();
        downloadTaskPath = in.readString();
        isChildCatalog = in.readByte() != 0;
    }

    public static final Creator<CatalogListBean> CREATOR = new Creator<CatalogListBean>() {
        @Override
        public CatalogListBean createFromParcel(Parcel in) {
            return new CatalogListBean(in);
        }

        @Override
        public CatalogListBean[] newArray(int size) {
            return new CatalogListBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(sounds_id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(pic);
        dest.writeInt(status);
        dest.writeInt(is_buy);
        dest.writeInt(is_son);
        // Parcel has no boolean writer here, so flags go out as byte 1 or 0 and the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (isSon ? 1 : 0));
        dest.writeString(duration);
        dest.writeInt(read_probation);
        dest.writeTypedList(son);
        dest.writeInt(downloadTaskId);
        dest.writeString(downloadTaskPath);
        dest.writeByte((byte) (isChildCatalog ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }


    //解析数据播放音频
    public static class PlayBean {
        public long id;       //章节id
        public String pic;         //章节图
        public String title;       //章节标题
        public String subtitle;  //章节副标题
        public String sontitle;  //子章节标题
        public String sonsubtitle;  //子章节副标题
        public long sounds_id;  //章节音频id
        public String url;//播放地址
        public int catalog_id;          //章节id
        public int sonCatalog_id;       //子章节id
        public int time;          //播放单位时长
        public int is_son;              //是否有子章节
        public int can_read;            //是否可播放
        public String msg;//提示信息-不可播放时
        public int read_probation;


    }


}
