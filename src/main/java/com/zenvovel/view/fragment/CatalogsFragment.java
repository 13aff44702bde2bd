/*
 * Shows a book's table of contents as a two-level expandable list and turns a tap on a chapter
 * into navigation. Group and child rows are built from the catalog bean set before the view is
 * created, while a title-to-TOCTree index is filled from the reader helper once it binds. When the
 * book is open, the tapped child's title is looked up in that index and the reader jumps there.
 * Otherwise the title goes to the listener given at creation.
 */
package com.zenvovel.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.android.xxbookread.R;
import com.zenvovel.common.BookMemuBean;
import com.zenvovel.common.FBReaderHelper;
import com.zenvovel.common.IRefresh;
import com.zenvovel.util.FragmentUtils;
import com.zenvovel.view.adapter.CustomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.fbreader.bookmodel.TOCTree;

public class CatalogsFragment extends Fragment implements IRefresh {
    private CustomExpandableListView mCustomExpandableListView;
    private List<BookMemuBean.CatalogList> groups;   //组列表
    /**
     * Children of each group, keyed by the group's index in groups, so the adapter and the click
     * handler can find them by groupPosition.
     */
    private Map<Integer, List<BookMemuBean.CatalogList>> childs;
    private ExpandableListView expandableListView;
    private BookMemuBean mBookMemuBean;
    /**
     * Maps a TOC entry's text to its tree node. It stays null until refresh finds a tree, and the
     * click handler treats null as a failed load.
     */
    private Map<String, TOCTree> tocTreeMap;
    private String bookId;
    private boolean isOpenBook;
    private  FBReaderHelper fbReaderHelper;
    private onOpenBookListener mOnOpenBookListener;
    /**
     * Sets the id, mode and listener directly on the new instance. setmBookMemuBean must also be
     * called before the view is created.
     */
    public static  CatalogsFragment  newInstance( String bookId,boolean isOpenBook,onOpenBookListener mOnOpenBookListener){
        CatalogsFragment catalogsFragment = new CatalogsFragment();
        catalogsFragment.setBookId(bookId);
        catalogsFragment.setOpenBook(isOpenBook);
        catalogsFragment.setmOnOpenBookListener(mOnOpenBookListener);
        return catalogsFragment;
    }

    public onOpenBookListener getmOnOpenBookListener() {
        return mOnOpenBookListener;
    }

    public void setmOnOpenBookListener(onOpenBookListener mOnOpenBookListener) {
        this.mOnOpenBookListener = mOnOpenBookListener;
    }

    public void setmBookMemuBean(BookMemuBean mBookMemuBean) {
        this.mBookMemuBean = mBookMemuBean;
    }


    public boolean isOpenBook() {
        return isOpenBook;
    }

    public void setOpenBook(boolean openBook) {
        isOpenBook = openBook;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_left_menu,container,false);
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            expandableListView.setNestedScrollingEnabled(true);
        }
        // Rebuilt on every view creation from mBookMemuBean, which must be non-null by this point.
        groups = new ArrayList<BookMemuBean.CatalogList>();
        childs = new HashMap<Integer, List<BookMemuBean.CatalogList>>();

        for (int i = 0; i < mBookMemuBean.getCatalog_list().size(); i++) {
            BookMemuBean.CatalogList p = mBookMemuBean.getCatalog_list().get(i);
            groups.add(p);

            // Copies the children into a new list so each group index maps to its own list. For
            // example, group 0 with three children maps 0 to a three-element list.
            ArrayList<BookMemuBean.CatalogList> ch = new ArrayList<BookMemuBean.CatalogList>();
            for (BookMemuBean.CatalogList c: p.getChild()
            ) {
                ch.add(c);
            }
            childs.put(i, ch);
        }
        mCustomExpandableListView = new CustomExpandableListView(getActivity(),groups,childs);
        expandableListView.setAdapter(mCustomExpandableListView);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // In open-book mode the jump happens inside this fragment; otherwise the choice is
                // handed to the listener.
                if(isOpenBook){
                    if(tocTreeMap == null){
                        Toast.makeText(getActivity(), "目录加载失败", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    String title = childs.get(groupPosition).get(childPosition).getTitle();
                    // The lookup is by title text, so a child whose title matches no TOC entry
                    // gives null here.
                    TOCTree tocTree = tocTreeMap.get(title);
                    fbReaderHelper.openBookTo(tocTree);
                    // Hides the containing fragment once the jump is requested.
                    FragmentUtils.hide(getParentFragment());
                }else {
                    String title = childs.get(groupPosition).get(childPosition).getTitle();
                    mOnOpenBookListener.onOpenBook(title);
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fbReaderHelper = new FBReaderHelper(getActivity());
        // refresh runs in the bind callback, so the TOC is read only after the helper is bound.
        fbReaderHelper.bindToService(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound again in onActivityCreated when the view is made anew.
        fbReaderHelper.unbind();
    }
    @Override
    public void refresh() {
        // Returns without change when called before onActivityCreated or when the helper has no
        // TOC tree.
        if(fbReaderHelper == null){
            return;
        }
        TOCTree bookTOCTree = fbReaderHelper.getBookTOCTree();
        if(bookTOCTree == null){
            return;
        }
        // Subtrees at every level below the root are indexed.
        List<TOCTree> subTreeList = bookTOCTree.subtrees();
        // The map is created once and then reused. Later refreshes add or overwrite entries but
        // never remove any.
        if(tocTreeMap == null){
            tocTreeMap = new HashMap<>();
        }
        putSubtrees(subTreeList);
    }
    /**
     * Walks depth-first, storing each node and then its children. With duplicate titles the node
     * visited last wins, so a chapter and a later subsection with the same text keep only the
     * subsection.
     */
    private void putSubtrees(List<TOCTree> subTreeList){
        for (TOCTree tocTree: subTreeList){
            tocTreeMap.put(tocTree.getText(),tocTree);
            putSubtrees(tocTree.subtrees());
        }
    }
    /**
     * Receives the tapped child's title when the fragment was created with isOpenBook false.
     */
    public interface onOpenBookListener{
          void onOpenBook(String url);
    }
}
