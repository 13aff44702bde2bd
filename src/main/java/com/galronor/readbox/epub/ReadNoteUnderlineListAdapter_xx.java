/*
 * A RecyclerView adapter that shows note and underline entries, each wrapped in a BookmarkInfo
 * held in mMarkList. Data enters through updata, which replaces the list without sorting or
 * notifying; refreshBookmark, which replaces, sorts and notifies; or addBookmark, which toggles
 * one entry by its start position. Binding formats progress as a percentage and trims the date. It
 * shows note text only for type 1 and shows the delete button only for entries whose member id
 * matches AppGlobal.userId. Row, delete and open taps go to one optional listener.
 */
package com.galronor.readbox.epub;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.app.AppGlobal;
import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.geometerplus.android.util.StringUtils;

public class ReadNoteUnderlineListAdapter_xx extends
        RecyclerView.Adapter<ReadNoteUnderlineListAdapter_xx.BookmarkHolder>{

    /**
     * Non-static inner wrapper around one LocalNoteUnderline that forwards reads to it. getSummary
     * and getNote both return the same getNote value.
     */
    public class BookmarkInfo{

        private LocalNoteUnderline newMark;

        public BookmarkInfo(LocalNoteUnderline newMark) {
            super();
            this.newMark = newMark;
        }

        public String getExcerpt() {
            return newMark.getExcerpt();
        }

        public String getSummary() {
            return newMark.getNote();
        }

        //阅读进度
        public String getProgress() {
            // String concatenation turns the numeric percent into text, which onBindViewHolder
            // parses back into a float.
            return (newMark.getPercent()+"");
        }
        public String getDate() {
            return (newMark.getCreate_time_str());
        }

        public int getIndex() {
            // The start position serves as the identity key that addBookmark matches on.
            return (newMark.getStartPosition());
        }

        public int getType() {
            return (newMark.getType());
        }

        public LocalNoteUnderline getReadBookMark() {
            return newMark;
        }

        public String getNote() {
            return (newMark.getNote());
        }

    }

    private Context mContext;
    /**
     * The only backing list for getItemCount and binding. It is cleared and refilled in place and
     * never reassigned.
     */
    private List<BookmarkInfo> mMarkList;
    /**
     * May be null; each click handler checks it before calling, so taps do nothing until a
     * listener is set.
     */
    private ReadBookmarkListClickListener itemClickListener;

    public interface ReadBookmarkListClickListener {
        void onClicked(BookmarkInfo mark);

        void onDelete(BookmarkInfo mark);

        void onOpen(BookmarkInfo mark);
    }


    public ReadNoteUnderlineListAdapter_xx(Context context) {
        this.mContext = context;
        mMarkList = new ArrayList<BookmarkInfo>();
    }

    @Override
    public BookmarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent
        // still supplies layout params.
        final View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_read_note_underline_list_xx, parent, false);
        return new BookmarkHolder(view);

    }

    @Override
    public void onBindViewHolder(BookmarkHolder holder, final int position) {
        final BookmarkInfo item = mMarkList.get(position);
        holder.textSummary.setText(item.getSummary());
        float progress = StringUtils.valueOfFloat(item.getProgress());
        // Values above 1 are read as already being percentages and scaled down, then everything is
        // scaled up. For example, 45 becomes 0.45 and then 45, while 0.3 becomes 30. A value of
        // exactly 1 is treated as a fraction and shows as 100.
        if (progress > 1) {
            progress /= 100;
        }
        progress *= 100;
        float percent = StringUtils.valueTwoFloat(progress);
        holder.textProgress.setText(percent + "" + "%");
        // 19 is the length of the yyyy-MM-dd HH:mm:ss pattern that stringToDate parses.
        holder.textDate.setText(StringUtils.substringEndIndex(item
                .getDate(), 19));
        // Both branches set visibility and colour because holders are recycled. Without the else
        // branch, a reused row would keep the previous item's note and colour.
        if(item.getType()==1){
            holder.text_note.setVisibility(View.VISIBLE);
            holder.text_note.setText(item.getNote());
            holder.text_underline.setTextColor(Color.parseColor("#999999"));
        }else {
            holder.text_note.setVisibility(View.GONE);
            holder.text_underline.setTextColor(Color.parseColor("#666666"));
        }

        // The two leading full-width spaces indent the excerpt like a paragraph.
        holder.text_underline.setText("　　"+item.getExcerpt());
        // Listeners are replaced on every bind so each captures the final item of the current
        // position, not of a recycled one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onClicked(item);
                }
            }
        });
        // Delete shows only when the entry has a member_id whose id equals the signed-in
        // AppGlobal.userId. Entries without a member_id hide it.
        holder.delete.setVisibility(item!= null && item.getReadBookMark()!= null && item.getReadBookMark().member_id != null && item.getReadBookMark().member_id.id == AppGlobal.userId ?View.VISIBLE:View.GONE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onDelete(item);
                }
            }
        });
        holder.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onOpen(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMarkList.size();
    }
    class BookmarkHolder extends RecyclerView.ViewHolder  {
        TextView textBookName;
        TextView textSummary;
        TextView textProgress;
        TextView textDate;
        TextView text_note,text_underline;
        TextView delete,open;
        View itemView;

        public BookmarkHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            delete = itemView.findViewById(R.id.delete);
            open = itemView.findViewById(R.id.open);
            text_note = itemView.findViewById(R.id.text_note);
            text_underline = itemView.findViewById(R.id.text_underline);
            textSummary = itemView.findViewById(R.id.text_summary);
            textProgress = itemView.findViewById(R.id.text_progress);
            textDate = itemView.findViewById(R.id.text_date);
            textBookName = itemView.findViewById(R.id.text_bookname);
        }
    }
    /**
     * Replaces the list with the given entries in their given order, dropping null elements, but
     * neither sorts nor notifies, so the caller must refresh the view. A null argument leaves the
     * current list untouched.
     */
    public void updata(ArrayList<LocalNoteUnderline> data){
        if(data==null)return;
        mMarkList.clear();
        for (int i = 0; i < data.size(); i++) {
            LocalNoteUnderline tmpMark = data.get(i);
            if (tmpMark != null) {
                BookmarkInfo info = new BookmarkInfo(tmpMark);
                mMarkList.add(info);
            }
        }
    }

    /**
     * 若同一起始位置已有书签，则删除并返回已有书签；否则添加新书签并排序
     */
    public LocalNoteUnderline addBookmark(LocalNoteUnderline book) {
        if (mMarkList.size() != 0) {
            int num = mMarkList.size();
            for (int i = 0; i < num; i++) {
                // Only the first entry with a matching start position is removed. Returning right
                // after remove avoids iterating over shifted indices.
                if (mMarkList.get(i).getIndex() == book.getStartPosition()) {
                    LocalNoteUnderline oldBook = mMarkList.get(i).getReadBookMark();
                    mMarkList.remove(i);
                    notifyDataSetChanged();
                    return oldBook;
                }
            }
        }
        // The new entry is appended and the whole list re-sorted, so it lands by its date rather
        // than at the end.
        BookmarkInfo info = new BookmarkInfo(book);
        mMarkList.add(info);
        doSort(mMarkList);
        notifyDataSetChanged();
        return null;
    }

    public void refreshBookmark(List<LocalNoteUnderline> list) {
        // Clearing first means a null or empty argument empties the list. Unlike updata, null
        // elements are not filtered out here.
        mMarkList.clear();
        if (list != null && !list.isEmpty()) {
            int num = list.size();
            for (int i = 0; i < num; i++) {
                LocalNoteUnderline tmpMark = list.get(i);
                BookmarkInfo info = new BookmarkInfo(tmpMark);
                mMarkList.add(info);
            }
            doSort(mMarkList);
        }
        notifyDataSetChanged();
    }

    private void doSort(List<BookmarkInfo> list) {
        if (list.size() < 1) {
            return;
        }
        // Sorts newest first. For example, an entry created at 10:00 comes before one created at
        // 09:00 on the same day. Entries whose date is null or does not parse go after all dated
        // ones, and two such entries compare as equal.
        Collections.sort(list, new Comparator<BookmarkInfo>() {
            Date d1;
            Date d2;

            @Override
            public int compare(BookmarkInfo object1, BookmarkInfo object2) {
                d1 = stringToDate(object1.getDate());
                d2 = stringToDate(object2.getDate());
                if (d1 != null && d2 != null) {
                    return d2.compareTo(d1);
                }
                if (d1 == d2) {
                    return 0;
                }
                return d1 == null ? 1 : -1;
            }
        });
    }
    private Date stringToDate(String datastr) {
        // A new SimpleDateFormat is built per call because that class keeps mutable parse state.
        // Parsing with a ParsePosition returns null on failure instead of throwing, which is why
        // the comparator handles null. It also accepts a valid prefix followed by extra text.
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return datastr == null ? null : sdf.parse(datastr, pos);
    }


    /**
     * Holds a single listener; a later call replaces the earlier one, and null disables all
     * callbacks.
     */
    public void setReadBookmarkListClickListener(ReadBookmarkListClickListener listener) {
        itemClickListener = listener;
    }
}
