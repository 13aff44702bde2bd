/*
 * Shows a book's table of contents as a vertical RecyclerView list and reports taps on unlocked
 * entries to an OnClickedCatalogListener. setTocTree may arrive before or after the view exists.
 * It always stores the tree, the current entry and the paragraph index, and it updates the adapter
 * directly only when one already exists. Otherwise onViewCreated runs initView, whose
 * refreshTocTree builds a new adapter from the stored values. Both paths show the onCatalog view
 * when the list has no rows and hide it otherwise.
 */
package org.geometerplus.android.fbreader.core.catalog;

import android.content.Context;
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

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.ui.android.R;

public class ReadCatalogFragment extends Fragment {
    private RecyclerView readCatalogList;
    private LinearLayout onCatalog;

    /**
     * Android makes the fragment anew through this constructor, e.g. when its screen is made anew.
     */
    public ReadCatalogFragment() {
    }

    /**
     * Keeps the context for building the adapter and layout manager; the no-argument constructor
     * leaves it null.
     */
    public ReadCatalogFragment(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_readcatalog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        readCatalogList = view.findViewById(R.id.readCatalogList);
        onCatalog = view.findViewById(R.id.onCatalog);
        refreshTocTree();
    }

    /**
     * allTocTree is the root handed to the adapter; goTocTree holds the last tapped entry.
     */
    private TOCTree allTocTree, goTocTree;
    private TOCTree currentTOCElement;
    private int canReadParagraphIndex;

    /**
     * Makes a fresh adapter on each call, so rows built into an earlier adapter's list are not
     * carried over. The click listener is set before refreshData so that rows bound from the new
     * data get their click handler.
     */
    private void refreshTocTree() {
        readCatalogRecycleAdapter = new ReadCatalogRecycleAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        if (readCatalogList != null) {
            readCatalogList.setLayoutManager(linearLayoutManager);
            readCatalogList.setAdapter(readCatalogRecycleAdapter);
            readCatalogRecycleAdapter.setOnItemClickListener(new ReadCatalogRecycleAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position, boolean isCurrent) {
                    // ReadCatalogRecycleAdapter always reports isCurrent as false, so taps from it
                    // go on to the lookup.
                    if (isCurrent) {
                        return;
                    }
                    goTocTree = readCatalogRecycleAdapter.getItem(position);
                    if (onClickedCatalogListener != null && goTocTree != null) {
                        // Locked entries are ignored here, in line with the grey text the adapter
                        // gives them.
                        if (goTocTree.isLock()){
                            return;
                        }
                        onClickedCatalogListener.onClicked(goTocTree, 2);
                    }
                }
            });
            // Data is loaded before updateCurrentItem because the adapter only expands a top-level
            // ancestor that is already in its list.
            readCatalogRecycleAdapter.refreshData(allTocTree);
            readCatalogRecycleAdapter.updateCurrentItem(currentTOCElement, canReadParagraphIndex);
            if (readCatalogRecycleAdapter != null) {
                if (readCatalogRecycleAdapter.getItemCount() == 0) {
                    onCatalog.setVisibility(View.VISIBLE);
                } else {
                    onCatalog.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 目录
     */
    public void setTocTree(TOCTree tocTree, TOCTree currentTOCElement, int canReadParagraphIndex) {
        // Compares by reference, so an equal but distinct tree still counts as new.
        boolean newTree = tocTree != allTocTree;
        allTocTree = tocTree;
        this.currentTOCElement = currentTOCElement;
        this.canReadParagraphIndex = canReadParagraphIndex;
        // Before onViewCreated the adapter is still null, and the stored values wait for
        // refreshTocTree.
        if (readCatalogRecycleAdapter != null) {
            // A new tree is loaded into the list shown before updateCurrentItem expands in it; the
            // same tree keeps the list with the entries the user opened.
            if (newTree) {
                readCatalogRecycleAdapter.refreshData(allTocTree);
            }
            readCatalogRecycleAdapter.updateCurrentItem(currentTOCElement, canReadParagraphIndex);
            if (readCatalogRecycleAdapter.getItemCount() == 0) {
                onCatalog.setVisibility(View.VISIBLE);
            } else {
                onCatalog.setVisibility(View.GONE);
            }
        }
    }


    public interface OnClickedCatalogListener {
        void onClicked(TOCTree tocTree, int kind);
    }

    private ReadCatalogRecycleAdapter readCatalogRecycleAdapter;


    private OnClickedCatalogListener onClickedCatalogListener;

    public void setOnClickedCatalogListener(OnClickedCatalogListener onClickedCatalogListener) {
        this.onClickedCatalogListener = onClickedCatalogListener;
    }
}
