/*
 * Shows LocalNoteUnderline entries in the same row layout as the bookmark list, newest first. The
 * excerpt goes in the title slot and the note in the summary slot, alongside the percent and the
 * creation time. BookmarkInfo wraps each entry and maps its fields to those slot names.
 * refreshBookmark replaces and sorts the list, and addBookmark toggles one entry by start
 * position; both notify the RecyclerView, while updata replaces the list without sorting or
 * notifying. A row tap passes its BookmarkInfo to the registered ReadBookmarkListClickListener.
 */
package org.geometerplus.android.fbreader.core.noteunderline;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.geometerplus.android.util.StringUtils;
import org.geometerplus.zlibrary.ui.android.R;

public class ReadNoteUnderlineListAdapter extends RecyclerView.Adapter<ReadNoteUnderlineListAdapter.BookmarkHolder> {
    /**
     * Holds the rows in display order, which after any sort is newest first.
     */
    private List<BookmarkInfo> mMarkList;
    private Context mContext;
    private ReadBookmarkListClickListener itemClickListener;

    public ReadNoteUnderlineListAdapter(Context context) {
        mContext = context;
        mMarkList = new ArrayList<>();
    }

    @NonNull
    @Override
    public BookmarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.demo_kc_item_read_bookmark_list, parent, false);
        return new BookmarkHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final BookmarkHolder holder, int position) {
        final BookmarkInfo info = mMarkList.get(position);
        holder.textSummary.setText(info.getSummary());

        float result= StringUtils.valueOfFloat(info.getProgress());
        // A percent above 1 is taken as a percentage and scaled to a fraction, so 62 becomes 0.62
        // while 0.62 stays as it is. Both reach about 62 after the multiplication and are shown
        // with a percent sign.
        if (result>1){
            result/=100;
        }
        float progress = StringUtils.valueTwoFloat(result*100);
        holder.textProgress.setText(progress+"%");

        // 19 is the character count of the yyyy-MM-dd HH:mm:ss pattern that stringToDate parses,
        // and it is passed with the time string to StringUtils.substringEndIndex.
        holder.textDate.setText(StringUtils.substringEndIndex(info.getDate(),19));
        String bookName = info.getBookName();
        if (TextUtils.isEmpty(bookName)) {
            bookName = "";
        }
        // A null or empty excerpt becomes empty first, and every .epub occurrence is removed from
        // the shown text.
        bookName = bookName.replace(".epub", "");
        holder.textBookName.setText(bookName);

        // The listener is set again on each bind, so a recycled row reports the entry it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClicked(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMarkList.size();
    }

    /**
     * 更新数据源
     */
    public void updata(ArrayList<LocalNoteUnderline> markList) {
        // A null list leaves the rows untouched and null entries are skipped. Nothing is sorted or
        // notified here, so the screen changes only when the caller notifies the adapter.
        if (markList == null) return;
        mMarkList.clear();

        for (int i = 0; i < markList.size(); i++) {
            LocalNoteUnderline mark = markList.get(i);
            if (mark != null)
                mMarkList.add(new BookmarkInfo(mark));
        }
    }

    /**
     * 添加书签
     *
     * @return 如果是删除，返回删除的书签，如果是添加，则返回null
     */
    public LocalNoteUnderline addBookmark(LocalNoteUnderline markList) {
        if (mMarkList.size() != 0) {
            int size = mMarkList.size();
            for (int i = 0; i < size; i++) {
                // Matching is on start position. Only the first match is removed and returned.
                if (mMarkList.get(i).getIndex() == markList.getStartPosition()) {
                    LocalNoteUnderline readBookMark = mMarkList.get(i).getReadBookMark();
                    mMarkList.remove(i);
                    notifyDataSetChanged();
                    return readBookMark;
                }
            }
        }
        // With no match, the entry is appended and the list is resorted by creation time.
        BookmarkInfo info = new BookmarkInfo(markList);

        mMarkList.add(info);
        doSort(mMarkList);
        notifyDataSetChanged();
        return null;
    }

    /**
     * 刷新数据源
     */
    public void refreshBookmark(List<LocalNoteUnderline> readBookmarks) {
        // The old rows are cleared even for null or empty input, which empties the adapter.
        mMarkList.clear();
        if (readBookmarks != null && !readBookmarks.isEmpty()) {
            int size = readBookmarks.size();
            for (int i = 0; i < size; i++) {
                LocalNoteUnderline readBookmark = readBookmarks.get(i);
                BookmarkInfo bookmarkInfo = new BookmarkInfo(readBookmark);
                mMarkList.add(bookmarkInfo);
            }
            doSort(mMarkList);
        }
        notifyDataSetChanged();
    }

    /**
     * 数据按照时间排序
     */
    private void doSort(List<BookmarkInfo> arrData) {
        if (arrData.size() < 1) return;
        // Returning 1 when n1 is earlier orders later creation times first. Unparsable times go last.
        Collections.sort(arrData, new Comparator<BookmarkInfo>() {
            Date date1;
            Date date2;
            public int compare(BookmarkInfo n1, BookmarkInfo n2) {
                date1 = stringToDate(n1.getDate());
                date2 = stringToDate(n2.getDate());
                if (date1 == null || date2 == null) {
                    // For example, an unparsable n1 against a valid n2 gives 1, which places n1
                    // after n2. Two unparsable times compare as equal.
                    return date1 == null ? (date2 == null ? 0 : 1) : -1;
                }
                return date2.compareTo(date1);
            }
        });
    }


    // 字符串转化成日期
    private Date stringToDate(String dateString) {
        // The ParsePosition form of parse returns null rather than throwing when the text does not
        // match.
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // A null string returns null early, and the comparator sorts that entry last.
        if (dateString == null) return null;
        return simpleDateFormat.parse(dateString, pos);
    }

    public void setReadBookmarkListClickListener(ReadBookmarkListClickListener listener) {
        itemClickListener = listener;
    }

    class BookmarkHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView textSummary;
        TextView textProgress;
        TextView textDate;
        TextView textBookName;

        public BookmarkHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            textSummary = itemView.findViewById(R.id.text_summary);
            textProgress = itemView.findViewById(R.id.text_progress);
            textDate = itemView.findViewById(R.id.text_date);
            textBookName = itemView.findViewById(R.id.text_bookname);
        }
    }

    /**
     * Wraps one LocalNoteUnderline under the bookmark-style names the binding code reads. The
     * excerpt stands in as the book name and the note as the summary. The start position serves as
     * the index, which addBookmark matches on and the fragment's click listener forwards.
     */
    public class BookmarkInfo {
        private LocalNoteUnderline newMark;

        public BookmarkInfo(LocalNoteUnderline newMark) {
            this.newMark = newMark;
        }

        public String getBookName() {
            return newMark.getExcerpt();
        }

        public String getSummary() {
            return newMark.getNote();
        }

        public String getProgress() {
            // Concatenation gives the percent as a string, which onBindViewHolder parses back to a
            // float.
            return newMark.getPercent() + "";
        }

        public String getDate() {
            return newMark.getCreate_time_str();
        }

        public int getIndex(){
            return newMark.getStartPosition();
        }
        public LocalNoteUnderline getReadBookMark(){
            return newMark;
        }
    }

    public interface ReadBookmarkListClickListener {
        void onClicked(BookmarkInfo data);
    }
}
