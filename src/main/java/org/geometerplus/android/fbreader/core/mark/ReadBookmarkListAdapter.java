/*
 * Turns BookMark objects into rows that show the summary, progress percentage, creation date and
 * book title, newest first. Each BookMark is wrapped in a BookmarkInfo, which maps its fields to
 * the names the binding code reads. refreshBookmark replaces the whole list and sorts it, and
 * addBookmark toggles a single entry by position; both notify the RecyclerView. updata replaces
 * the list without sorting or notifying. A row tap hands its BookmarkInfo to the registered
 * ReadBookmarkListClickListener.
 */
package org.geometerplus.android.fbreader.core.mark;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okserver.networkbean.BookMark;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.geometerplus.android.util.StringUtils;
import org.geometerplus.zlibrary.ui.android.R;

public class ReadBookmarkListAdapter extends RecyclerView.Adapter<ReadBookmarkListAdapter.BookmarkHolder> {
    /**
     * Used only by getDate to keep the year-month-day part of a creation time. The sort parses
     * full times with its own pattern in stringToDate.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the rows in display order. Every public mutator edits or rebuilds this list in place.
     */
    private List<BookmarkInfo> mMarkList;
    private Context mContext;
    private ReadBookmarkListClickListener itemClickListener;

    public ReadBookmarkListAdapter(Context context) {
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
        // A progress value above 1 is read as a percentage and scaled down to a fraction, so 45
        // becomes 0.45 while 0.45 stays as it is. Both reach about 45 after the multiplication
        // below and are shown with a percent sign.
        if (result>1){
           result/=100;
        }
        float progress = StringUtils.valueTwoFloat(result*100);

        holder.textProgress.setText(progress+"%");
        // Only the date part of the creation time is shown. An empty or unparsable time shows as
        // an empty string.
        holder.textDate.setText(getDate(info.getDate()));
        String bookName = info.getBookName();
        if (TextUtils.isEmpty(bookName)) {
            bookName = "";
        }
        // A null or empty title becomes empty first so that replace has a string to work on, and
        // every .epub occurrence is dropped from the shown name.
        bookName = bookName.replace(".epub", "");
        holder.textBookName.setText(bookName);

        // The listener is set again on each bind, so a recycled row reports the bookmark it
        // currently shows.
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
    public void updata(ArrayList<BookMark> markList) {
        // A null list leaves the current rows untouched, and null entries are skipped.
        if (markList == null) return;
        mMarkList.clear();

        // Unlike refreshBookmark, this neither sorts nor notifies, so the rows on screen change
        // only when the caller notifies the adapter.
        for (int i = 0; i < markList.size(); i++) {
            BookMark mark = markList.get(i);
            if (mark != null)
                mMarkList.add(new BookmarkInfo(mark));
        }
    }

    /**
     * 添加书签
     *
     * @return 如果是删除，返回删除的书签，如果是添加，则返回null
     */
    public BookMark addBookmark(BookMark markList) {
        if (mMarkList.size() != 0) {
            int size = mMarkList.size();
            for (int i = 0; i < size; i++) {
                // Entries match on the bookmark position. Only the first match is removed and
                // returned, and the method ends as soon as it is found.
                if (mMarkList.get(i).getIndex() == markList.getPosition()) {
                    BookMark readBookMark = mMarkList.get(i).getReadBookMark();
                    mMarkList.remove(i);
                    notifyDataSetChanged();
                    return readBookMark;
                }
            }
        }
        // With no match, the bookmark is appended and the whole list is resorted, so it lands
        // among the others by creation time.
        BookmarkInfo info = new BookmarkInfo(markList);

        mMarkList.add(info);
        doSort(mMarkList);
        notifyDataSetChanged();
        return null;
    }

    /**
     * 刷新数据源
     */
    public void refreshBookmark(List<BookMark> readBookmarks) {
        // The old rows are dropped even when the new list is null or empty, which leaves the
        // adapter empty.
        mMarkList.clear();
        if (readBookmarks != null && !readBookmarks.isEmpty()) {
            int size = readBookmarks.size();
            for (int i = 0; i < size; i++) {
                BookMark readBookmark = readBookmarks.get(i);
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
        // Sorts in place with later creation times first, because the comparison is reversed
        // (date2 against date1). Each comparison parses both time strings again.
        Collections.sort(arrData, new Comparator<BookmarkInfo>() {
            Date date1;
            Date date2;
            public int compare(BookmarkInfo n1, BookmarkInfo n2) {
                date1 = stringToDate(n1.getDate());
                date2 = stringToDate(n2.getDate());
                return date2.compareTo(date1);
            }
        });
    }

    /**
     * 获取年月日
     */
    private String getDate(String datTime){
        String dateStr="";
        if (TextUtils.isEmpty(datTime)){
            return dateStr;
        }

        try {
            // Parsing with the short pattern reads only the leading year-month-day of a longer
            // time string, and formatting it back drops the clock part.
            dateStr=simpleDateFormat.format(simpleDateFormat.parse(datTime));

        } catch (ParseException e) {
            // On a parse failure dateStr is still empty, so the row shows no date.
            e.printStackTrace();
        }
        return dateStr;
    }

    // 字符串转化成日期
    private Date stringToDate(String dateString) {
        // The ParsePosition form of parse returns null instead of throwing when the text does not
        // match the pattern.
        ParsePosition pos = new ParsePosition(0);
        // A new formatter is made on each call, so this method does not use the shared yyyy-MM-dd
        // field.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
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
     * Wraps one BookMark and exposes it under the names that binding, sorting and the click path
     * read. getIndex is the bookmark position, which addBookmark matches on and the fragment's
     * listener forwards.
     */
    public class BookmarkInfo {
        private BookMark newMark;

        public BookmarkInfo(BookMark newMark) {
            this.newMark = newMark;
        }

        public String getBookName() {
            return newMark.getTitle();
        }

        public String getSummary() {
            return newMark.getAbstracts();
        }

        public String getProgress() {
            // Concatenation gives a string whatever the type of progress is, and onBindViewHolder
            // parses it back with StringUtils.valueOfFloat.
            return newMark.getProgress() + "";
        }

        public String getDate() {
            return newMark.getCreateTime();
        }

        public int getIndex(){
            return newMark.getPosition();
        }
        public BookMark getReadBookMark(){
            return newMark;
        }
    }

    public interface ReadBookmarkListClickListener {
        void onClicked(BookmarkInfo data);
    }
}
