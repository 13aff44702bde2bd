/*
 * List adapter that turns ReadBookmark records into rows showing the summary, the percent
 * progress, the date and the book title. refreshBookmark replaces all rows. addBookmark toggles a
 * mark: a mark at a position already listed removes that row and returns the old record, and any
 * other mark is added. Both paths keep the rows sorted newest first by parsing the create-time
 * string, with missing or unparseable dates placed last.
 */
package com.galronor.readbox.epub.menu;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galronor.readbox.R;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.epub.AbsBaseAdapter;
import com.galronor.readbox.epub.ReadBookmark;
import com.galronor.readbox.util.StringUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ReadBookmarkListAdapter extends AbsBaseAdapter<ReadBookmarkListAdapter.BookmarkInfo, ReadBookmarkListAdapter.BookmarkHolder> {

    public ReadBookmarkListAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public BookmarkHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.kc_item_read_bookmark_list, parent, false);
        return new BookmarkHolder(view);
    }

    @Override
    public void onBindViewHolder(BookmarkHolder holder, int position) {
        BookmarkInfo t = getItem(position);
        holder.textSummary.setText(t.getSummary());
        String progress = t.getProgress();
        // The progress string is read as a float, scaled by 100 and rounded up; for example, 0.251
        // shows as 26% and 0.25 as 25%.
        int progressInt = (int) (Math.ceil(StringUtils.valueOfFloat(progress) * 100));
        holder.textProgress.setText((progressInt) + "%");
        // The 19 matches the length of the yyyy-MM-dd HH:mm:ss form that sorting parses.
        holder.textDate.setText(StringUtils.substringEndIndex(t.getDate(), 19));
        String bookName = t.getBookName();
        if (TextUtils.isEmpty(bookName)) {
            bookName = "";
        }
        // For a signed-in user the first occurrence of the user id is removed, then every .epub is
        // stripped; for example, user 42 with title 42novel.epub shows novel.
        if (AppGlobal.isLogin) {
            String userId = AppGlobal.userId + "";
            bookName = bookName.replaceFirst(userId, "");
        }
        holder.textBookName.setText(bookName.replace(".epub", ""));
    }

    /**
     * Wraps one ReadBookmark; getIndex gives the position used both to spot duplicates and to jump
     * the reader.
     */
    public class BookmarkInfo {
        private ReadBookmark newMark;

        public BookmarkInfo(ReadBookmark newMark) {
            this.newMark = newMark;
        }

        public String getBookName() {
            return newMark.getTitle();
        }

        public String getSummary() {
            return newMark.getAbstracts();
        }

        public String getProgress() {
            return newMark.getProgress() + "";
        }

        public String getDate() {
            return newMark.getCreateTime();
        }

        public int getIndex() {
            return newMark.getPosition();
        }

        public ReadBookmark getReadBookMark() {
            return newMark;
        }

    }

    class BookmarkHolder extends AbsBaseAdapter.ViewHolder implements View.OnClickListener {
        TextView textSummary, textProgress, textDate, textBookName;

        public BookmarkHolder(View view) {
            super(view);
            textSummary = (TextView) view.findViewById(R.id.text_summary);
            textProgress = (TextView) view.findViewById(R.id.text_progress);
            textDate = (TextView) view.findViewById(R.id.text_date);
            textBookName = (TextView) view.findViewById(R.id.text_bookname);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * 增加书签 如果有相同的标签 则返回重复的
     */
    public ReadBookmark addBookmark(ReadBookmark bookMark) {
        //在书签列表 添加新的 书签 如果已有 则删除
        if (dataList.size() != 0) {
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                BookmarkInfo bookmarkInfo = dataList.get(i);
                int index = bookmarkInfo.getIndex();
                // Marks are matched by position only, so two marks at the same position count as
                // duplicates whatever their dates.
                if (index == bookMark.getPosition()) {
                    ReadBookmark oldMark = bookmarkInfo.getReadBookMark();
                    // Returning here removes only the first matching row and skips adding the new
                    // mark; the caller receives the old record.
                    dataList.remove(i);
                    notifyDataSetChanged();
                    return oldMark;
                }// end if
            }// end for
        } // end if
        dataList.add(new BookmarkInfo(bookMark));
        // The new mark is sorted into place by date rather than left at the end.
        doSort(dataList);
        notifyDataSetChanged();
        return null;
    }

    /**
     * 根据书签list 更新内容
     */
    public void refreshBookmark(List<ReadBookmark> marks) {
        // Clearing first means a null or empty list leaves the adapter with no rows.
        this.dataList.clear();
        if (marks != null && !marks.isEmpty()) {
            int markCount = marks.size();
            for (int i = 0; i < markCount; i++) {
                ReadBookmark mark = marks.get(i);
                this.dataList.add(new BookmarkInfo(mark));
            } // end for

            doSort(this.dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 排序
     */
    private void doSort(List<BookmarkInfo> Lst) {
        if (Lst.size() < 1) return;
        Collections.sort(Lst, new Comparator<BookmarkInfo>() {
            private Date date1;
            private Date date2;

            @Override
            public int compare(BookmarkInfo o1, BookmarkInfo o2) {
                date1 = stringToDate(o1.getDate());
                date2 = stringToDate(o2.getDate());
                if (date1 == null || date2 == null) {
                    // When only one date is null, the null side sorts after the other; two nulls
                    // compare equal.
                    return date1 == date2 ? 0 : (date1 == null ? 1 : -1);
                }
                // The comparison is reversed, so the later time comes first.
                return date2.compareTo(date1);
            }
        });
    }

    private Date stringToDate(String strTime) {
        ParsePosition pos = new ParsePosition(0);
        String formatType = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        // The ParsePosition form of parse returns null instead of throwing when the text does not
        // match, and the comparator sorts such rows last.
        return strTime == null ? null : formatter.parse(strTime, pos);
    }

}
