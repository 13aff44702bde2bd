/*
 * Shows a book's notes and underlines in a RecyclerView. It reuses the bookmark fragment's layout
 * and its bookMarkList and no_data views, and shows the empty view when no entries are loaded.
 * setData stores the LocalNoteUnderline list and refreshes only after onViewCreated has built the
 * adapter, so the data may arrive on either side of view creation. A tapped row is reported
 * through OnClickedItemListener as the entry's start position with type 1.
 */
package org.geometerplus.android.fbreader.core.noteunderline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.zlibrary.ui.android.R;

public class ReadNoteUnderlineFragment extends Fragment {
    private ArrayList<LocalNoteUnderline> dataList;

    private ReadNoteUnderlineListAdapter readNoteUnderlineListAdapter;
    private RecyclerView listView;
    private LinearLayout no_data;
    private OnClickedItemListener onClickedBookMarkListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read_book_mark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to come first, because initDate uses the adapter and the no_data view that
        // it creates.
        initView(view);
        initDate();
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.bookMarkList);
        no_data = view.findViewById(R.id.no_data);

        readNoteUnderlineListAdapter = new ReadNoteUnderlineListAdapter(getActivity());
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(readNoteUnderlineListAdapter);
        readNoteUnderlineListAdapter.setReadBookmarkListClickListener(new ReadNoteUnderlineListAdapter.ReadBookmarkListClickListener() {
            @Override
            public void onClicked(ReadNoteUnderlineListAdapter.BookmarkInfo data) {
                if (onClickedBookMarkListener != null) {
                    // getIndex yields the entry's start position. The type is always 1 here, the
                    // same value the bookmark fragment sends.
                    onClickedBookMarkListener.onClicked(data.getIndex(), 1);
                }
            }
        });
    }

    private void initDate() {
        // A dataList that is still null leaves the list empty and the empty view visible.
        readNoteUnderlineListAdapter.refreshBookmark(dataList);
        if (readNoteUnderlineListAdapter != null && readNoteUnderlineListAdapter.getItemCount() > 0) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
        }
    }

    public void setData(List<LocalNoteUnderline> dataList) {
        if (dataList == null) return;
        // The cast requires an ArrayList at runtime. The list itself is kept, not copied.
        this.dataList = (ArrayList<LocalNoteUnderline>) dataList;
        // Before the view is created the adapter is null, so the data waits for initDate in
        // onViewCreated.
        if (readNoteUnderlineListAdapter != null) {
            initDate();
        }
    }

    public void setOnClickedBookMarkListener(OnClickedItemListener onClickedBookMarkListener) {
        this.onClickedBookMarkListener = onClickedBookMarkListener;
    }

    public interface OnClickedItemListener {
        void onClicked(int index, int type);
    }
}
