/*
 * Shows a book's bookmarks in a RecyclerView list, with a separate no_data view that appears
 * whenever the list is empty. The host passes the bookmarks through setData and registers a
 * listener. The data may arrive before or after the view exists, because setData only refreshes
 * once onViewCreated has built the adapter. A tap on a row comes back from ReadBookmarkListAdapter
 * and goes out through OnClickedBookMarkListener as the bookmark's position with type 1.
 */
package org.geometerplus.android.fbreader.core.mark;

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

import com.lzy.okserver.networkbean.BookMark;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.zlibrary.ui.android.R;

public class ReadBookMarkFragment extends Fragment {
    /**
     * Held by reference until the view exists. While it is still null, the adapter shows an empty
     * list.
     */
    private ArrayList<BookMark> dataList;

    private ReadBookmarkListAdapter readBookmarkListAdapter;
    private RecyclerView listView;
    private LinearLayout no_data;
    private OnClickedBookMarkListener onClickedBookMarkListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read_book_mark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initDate uses the adapter and the no_data view that
        // initView sets up.
        initView(view);
        initDate();
    }

    private void initView(View view) {
        listView = view.findViewById(R.id.bookMarkList);
        no_data = view.findViewById(R.id.no_data);

        readBookmarkListAdapter = new ReadBookmarkListAdapter(getActivity());
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(readBookmarkListAdapter);
        readBookmarkListAdapter.setReadBookmarkListClickListener(new ReadBookmarkListAdapter.ReadBookmarkListClickListener() {
            @Override
            public void onClicked(ReadBookmarkListAdapter.BookmarkInfo data) {
                if (onClickedBookMarkListener != null) {
                    // The position stored in the bookmark is forwarded as the index, and this
                    // fragment always sends type 1.
                    onClickedBookMarkListener.onClicked(data.getIndex(), 1);
                }
            }
        });
    }

    private void initDate() {
        readBookmarkListAdapter.refreshBookmark(dataList);
        // Visibility is decided after the refresh, so the empty view matches the rows just loaded.
        if (readBookmarkListAdapter != null && readBookmarkListAdapter.getItemCount() > 0) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
        }
    }

    public void setData(List<BookMark> dataList) {
        if (dataList == null) return;
        // The cast requires the caller to pass an ArrayList at runtime. The list itself is kept,
        // not copied.
        this.dataList = (ArrayList<BookMark>) dataList;
        // Before onViewCreated the adapter is still null, so the data is only stored here and
        // later loaded by initDate.
        if (readBookmarkListAdapter != null) {
            initDate();
        }
    }

    public void setOnClickedBookMarkListener(OnClickedBookMarkListener onClickedBookMarkListener) {
        this.onClickedBookMarkListener = onClickedBookMarkListener;
    }

    public interface OnClickedBookMarkListener {
        void onClicked(int index, int type);
    }
}
