/*
 * Fragment that shows either the book's table of contents in a RecyclerView or a bookmark list in
 * a ListView, chosen by the MenuFunction it was given. After the view is created, updateData fills
 * the chosen list. updateViewStatus then shows that list, hides the other one and leaves the
 * empty-state panel visible only when the chosen adapter has no rows. Tapping a bookmark toggles
 * the side menu through the listener and moves the reader to the mark's position.
 */
package com.galronor.readbox.epub.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.MenuFunction;
import com.galronor.readbox.R;
import com.galronor.readbox.epub.EpubReadViewModel;
import com.galronor.readbox.epub.ReadBookmark;

import java.util.List;

import org.geometerplus.android.fbreader.core.IEpubReader;

public class CatalogBookMarkFragment extends Fragment {
    private MenuFunction menuFunction;
    private IEpubReader iEpubReader;
    private EpubReadViewModel epubReadViewModel;
    private com.galronor.readbox.epub.menu.ReadCatalogRecycleAdapter mCatalogAdapter;
    private com.galronor.readbox.epub.menu.ReadBookmarkListAdapter mBookmarkAdapter;
    private com.galronor.readbox.epub.menu.IMenuVisiableListener iMenuVisiableListener;


    private RecyclerView recyclerView;
    private ListView listBookmark;
    private LinearLayout noData;
    private TextView noDataText;
    private ImageView noDataImage;

    /**
     * A fragment built with this constructor has a null function and reader, so it takes the
     * catalog path and fills nothing.
     */
    public CatalogBookMarkFragment() {
    }

    public CatalogBookMarkFragment(MenuFunction menuFunction, IEpubReader iEpubReader, EpubReadViewModel epubReadViewModel,
                                   com.galronor.readbox.epub.menu.IMenuVisiableListener iMenuVisiableListener) {
        this.menuFunction = menuFunction;
        this.iEpubReader = iEpubReader;
        this.epubReadViewModel = epubReadViewModel;
        this.iMenuVisiableListener = iMenuVisiableListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout parameters are not applied to the
        // root.
        return inflater.inflate(R.layout.view_listview, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        listBookmark = (ListView) view.findViewById(R.id.list_bookmark);
        noData = (LinearLayout) view.findViewById(R.id.no_data);
        noDataText = (TextView) view.findViewById(R.id.no_data_text);
        noDataImage = (ImageView) view.findViewById(R.id.no_data_image);
        // The views must be looked up before updateData, because each fill path writes into them.
        updateData();
    }

    public void updateData() {
        // Any function other than BOOKMARK_TAB, including null, is treated as the catalog.
        if (MenuFunction.BOOKMARK_TAB.equals(menuFunction)) {
            updateBookMark();
        } else {
            updateCatalog();
        }
    }

    private void updateBookMark() {
    }

    private void updateBookMark(List<ReadBookmark> marks) {
        // The adapter and the item-click listener are set up once; later calls only refresh the
        // rows.
        if (mBookmarkAdapter == null) {
            //获取书签列表、并显示
            mBookmarkAdapter = new ReadBookmarkListAdapter(getContext());
            listBookmark.setAdapter(mBookmarkAdapter);
            mBookmarkAdapter.refreshBookmark(marks);
            listBookmark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The index is the bookmark's stored position, and it is handed straight to
                    // setProgress.
                    ReadBookmarkListAdapter.BookmarkInfo item = mBookmarkAdapter.getItem(position);
                    int index = item.getIndex();
                    if (iMenuVisiableListener != null) {
                        // Toggling the side menu first hides the list the tap came from, before
                        // the reader moves.
                        iMenuVisiableListener.toggleLeftMenu();
                    }
                    if (iEpubReader != null) {
                        iEpubReader.setProgress(index);
                    }
                }
            });
        } else {
            mBookmarkAdapter.refreshBookmark(marks);
        }
        updateViewStatus();
    }

    private void updateCatalog() {
        // With no reader nothing is filled, and the visibility of the lists is left as the layout
        // defines it.
        if (this.iEpubReader != null) {
            if (mCatalogAdapter == null) {
                mCatalogAdapter = new com.galronor.readbox.epub.menu.ReadCatalogRecycleAdapter(getContext());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(mCatalogAdapter);
            }
            mCatalogAdapter.refreshData(this.iEpubReader.getTocTree());
            // The current TOC element and the reader's readable paragraph index let the adapter
            // mark where reading stands.
            mCatalogAdapter.updateCurrentItem(this.iEpubReader.getCurrentTOCElement(), this.iEpubReader.getCanReadParagraphIndex());
            updateViewStatus();
        }
    }

    private void updateViewStatus() {
        // Exactly one list is visible: the bookmark ListView for BOOKMARK_TAB, and the catalog
        // RecyclerView otherwise.
        recyclerView.setVisibility(MenuFunction.BOOKMARK_TAB.equals(menuFunction) ? View.GONE : View.VISIBLE);
        listBookmark.setVisibility(MenuFunction.BOOKMARK_TAB.equals(menuFunction) ? View.VISIBLE : View.GONE);

        // The panel starts from the function alone: hidden for the catalog, shown for bookmarks,
        // and hidden again below when the adapter has rows.
        noData.setVisibility(!MenuFunction.BOOKMARK_TAB.equals(menuFunction) ? View.GONE : View.VISIBLE);
        noDataText.setText(MenuFunction.BOOKMARK_TAB.equals(menuFunction) ? "暂无书签" : "暂无目录");

        // set image
        int noCatalog = R.mipmap.ic_read_no_catalog;
        int noBookmark = R.mipmap.ic_read_no_catalog;
        noDataImage.setImageResource(MenuFunction.BOOKMARK_TAB.equals(menuFunction) ? noBookmark : noCatalog);

        // For example, a bookmark tab whose adapter holds 3 marks hides the panel, while 0 marks
        // leaves it showing.
        if (MenuFunction.BOOKMARK_TAB.equals(menuFunction)) {
            if (mBookmarkAdapter != null && mBookmarkAdapter.getCount() > 0) {
                noData.setVisibility(View.GONE);
            }
        } else {
            if (mCatalogAdapter != null && mCatalogAdapter.getItemCount() > 0) {
                noData.setVisibility(View.GONE);
            }
        }
    }
}
