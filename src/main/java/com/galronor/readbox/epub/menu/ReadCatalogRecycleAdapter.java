/*
 * Shows a book's table of contents as a flat, expandable list of TOCTree rows. refreshData loads
 * only the top-level entries, and tapping a row's arrow inserts or removes that row's descendants
 * in place. updateCurrentItem records the current chapter and a paragraph limit, then opens the
 * chain of the current chapter's ancestors through judeExpand and the addChild2 to addChild7
 * chain. That chain shares the insertIndex cursor and the parentTocTree map. Rows at or past the
 * limit are drawn locked, and the click listener receives each tapped position with that locked
 * state.
 */
package com.galronor.readbox.epub.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.galronor.readbox.R;
import com.galronor.readbox.databinding.KcItemReadCatalogBinding;
import com.galronor.readbox.epub.BaseDataBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.geometerplus.fbreader.bookmodel.TOCTree;

public class ReadCatalogRecycleAdapter extends BaseDataBindingAdapter<TOCTree, KcItemReadCatalogBinding> {

    /**
     * Current chapter. A row is highlighted only when both its Level and its paragraph index match
     * this node.
     */
    private TOCTree current;
    String currentTitle;
    private OnItemClickListener itemClickListener;
    /**
     * Rows whose paragraph index is at or above this value are locked. Because it starts at -1,
     * every row with an index of -1 or more shows locked until updateCurrentItem passes a positive
     * limit.
     */
    private int canReadParagraph = -1;

    /**
     * Insertion cursor shared by the addChild methods. Each method resets it to its parent's row
     * and advances it once per inserted row, so after a nested call returns, the remaining
     * siblings land after the nested rows.
     */
    int insertIndex = 1;

    public ReadCatalogRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayout()
    {
        return R.layout.kc_item_read_catalog;
    }

    @Override
    public BindView<TOCTree, KcItemReadCatalogBinding> onBindViewHolder() {
        return new BindView<TOCTree, KcItemReadCatalogBinding>() {
            @Override
            public void onBindViewHolder(final KcItemReadCatalogBinding binding, final TOCTree item, final int position)
            {
                if(item!=null) {
                    // 标题
                    if (canReadParagraph <= item.getReference().ParagraphIndex){
                        binding.textTitle.setTextColor(Color.parseColor("#999999"));
                        binding.lockIm.setVisibility(View.VISIBLE);
                    }else{

                        // Both Level and paragraph index must match, so a row at another depth
                        // that starts at the same paragraph is not highlighted.
                        if (current!=null && current.Level==item.Level && current.getReference().ParagraphIndex==item.getReference().ParagraphIndex){
                            binding.textTitle.setTextColor(Color.parseColor("#2053E4"));
                        }else{
                            binding.textTitle.setTextColor(Color.parseColor("#333333"));
                        }

                        binding.lockIm.setVisibility(View.GONE);
                    }
                    // Indents by 40 px for each level below 1. A level-3 row gets 80 px of left
                    // padding and a level-1 row gets none.
                    binding.linearParent.setPadding((item.Level-1)*40,0,0,0);

                    // 展开收起子章节
                    if (item.hasChildren()) {
                        if (item.isExpand()) {
                            binding.imageExpand.setImageResource(R.mipmap.ic_arrow_down);
                        } else {
                            binding.imageExpand.setImageResource(R.mipmap.ic_arrow_right);
                        }
                    } else {
                        binding.imageExpand.setImageDrawable(null);
                    }
                    binding.imageExpand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {
                            if (item.hasChildren()){
                                if(item.isExpand()){
                                    item.setExpand(false);

                                    List<TOCTree> childrenNode = new ArrayList<>();
                                    // Descendants are the consecutive rows after this one that
                                    // have a deeper Level, and the scan stops at the first row at
                                    // the same or a shallower level. If the item is at position 2
                                    // with level 1, rows 3 and 4 are level 2 and row 5 is level 1,
                                    // then rows 3 and 4 are collected.
                                    for (int i = position + 1; i < getItemCount(); ++i) {
                                        if (item.Level < getItem(i).Level) {
                                            // Each removed descendant is marked collapsed, so
                                            // expanding this row again brings back only its direct
                                            // children.
                                            getItem(i).setExpand(false);
                                            childrenNode.add(getItem(i));
                                        } else {
                                            break;
                                        }
                                    }
                                    // Rows are removed after the scan finishes, because removing
                                    // them during the index loop would shift the positions still
                                    // being read.
                                    getData().removeAll(childrenNode);
                                    notifyDataSetChanged();
                                }else{
                                    item.setExpand(true);

                                    // Only direct subtrees are inserted, right after this row and
                                    // in tree order, each one collapsed. Deeper levels appear only
                                    // when those rows are expanded in turn.
                                    int connet = position + 1;
                                    for (TOCTree tocTree : item.subtrees()) {
                                        tocTree.setExpand(false);
                                        getData().add(connet++, tocTree);
                                    }

                                    notifyDataSetChanged();
                                }
                            }
                        }
                    });

                    binding.setViewModel(item);
                }

                // The row click is wired only if a listener is already set when the row binds, so
                // set the listener before data is shown.
                if (itemClickListener != null)
                {
                    binding.getRoot().setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (itemClickListener != null)
                            {
                                // The locked flag comes from the lock icon's visibility, so it
                                // matches what the row currently displays.
                                itemClickListener.onClick(position, binding.lockIm.getVisibility() == View.VISIBLE);
                            }
                        }
                    });
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener
    {
        public void onClick(int position, boolean isLocked);
    }

    /**
     * A canReadParagraph of zero or less keeps the previous limit. A null current leaves
     * currentTitle unchanged and expands nothing, but every row is still redrawn.
     */
    public void updateCurrentItem(TOCTree current, int canReadParagraph)
    {
        this.current = current;
        if (current != null)
        {
            currentTitle = current.getText();
        }
        if (canReadParagraph > 0)
        {
            this.canReadParagraph = canReadParagraph;
        }
        judeExpand();
        notifyDataSetChanged();
    }

    /**
     * Holds the ancestors of the current chapter keyed by Level, one per level, including the
     * level-0 root. judeExpand rebuilds it on each call, and the addChild methods read it to pick
     * which child to open next.
     */
    HashMap<Integer, TOCTree> parentTocTree = new HashMap<>();

    /**
     * Expands only when the level-1 ancestor is already a row. A current chapter at level 1 has no
     * level-1 ancestor, only the level-0 root, so nothing changes for it.
     */
    private void judeExpand() {
        if (current != null) {
            TOCTree currentParent = current.Parent;
            parentTocTree.clear();
            while (currentParent != null) {
                parentTocTree.put(currentParent.Level, currentParent);
                currentParent = currentParent.Parent;
            }

            if (parentTocTree.get(1) != null) {
                TOCTree tocTree1 = parentTocTree.get(1);
                if (list.contains(tocTree1)) {
                    tocTree1.setExpand(true);
                    if (tocTree1.subtrees() != null) {
                        addChild2(tocTree1);
                    }
                }
            }
        }
    }

    private void addChild2(TOCTree tocTree1) {
        if (tocTree1.subtrees() != null) {
            // Starts at the parent's row, and each child not yet listed goes in at the next
            // position. The child that is the level-2 ancestor is opened first, so its own
            // children follow it before the remaining siblings.
            insertIndex = list.indexOf(tocTree1);
            for (TOCTree tocTree2 : tocTree1.subtrees()) {
                // Identity comparison works because parentTocTree stores the same node objects
                // that subtrees() returns.
                if (tocTree2 == parentTocTree.get(2)) {
                    if (!list.contains(tocTree2)) {
                        list.add(++insertIndex, tocTree2);
                    }
                    if (tocTree2.subtrees() != null) {
                        tocTree2.setExpand(true);
                        addChild3(tocTree2);
                    }
                }
                // Children that are already listed, including the ancestor inserted just above,
                // are skipped.
                if (!list.contains(tocTree2)) {
                    list.add(++insertIndex, tocTree2);
                }
            }
        }
    }

    /**
     * Same steps as addChild2, one level deeper, matched against the level-3 ancestor.
     */
    private void addChild3(TOCTree tocTree2) {
        if (tocTree2.subtrees() != null) {
            insertIndex = list.indexOf(tocTree2);

            for (TOCTree tocTree3 : tocTree2.subtrees()) {
                if (tocTree3 == parentTocTree.get(3)) {
                    if (!list.contains(tocTree3)) {
                        list.add(++insertIndex, tocTree3);
                    }
                    if (tocTree3.subtrees() != null) {
                        tocTree3.setExpand(true);
                        addChild4(tocTree3);
                    }
                }
                if (!list.contains(tocTree3)) {
                    list.add(++insertIndex, tocTree3);
                }
            }

        }
    }

    /**
     * Same steps again, matched against the level-4 ancestor.
     */
    private void addChild4(TOCTree tocTree3) {
        if (tocTree3.subtrees() != null) {
            insertIndex = list.indexOf(tocTree3);

            for (TOCTree tocTree4 : tocTree3.subtrees()) {
                if (tocTree4 == parentTocTree.get(4)) {
                    if (!list.contains(tocTree4)) {
                        list.add(++insertIndex, tocTree4);
                    }
                    if (tocTree4.subtrees() != null) {
                        tocTree4.setExpand(true);
                        addChild5(tocTree4);
                    }
                }
                if (!list.contains(tocTree4)) {
                    list.add(++insertIndex, tocTree4);
                }
            }
        }

    }

    /**
     * Same steps again, matched against the level-5 ancestor.
     */
    private void addChild5(TOCTree tocTree4) {
        if (tocTree4.subtrees() != null) {
            insertIndex = list.indexOf(tocTree4);

            for (TOCTree tocTree5 : tocTree4.subtrees()) {
                if (tocTree5 == parentTocTree.get(5)) {
                    if (!list.contains(tocTree5)) {
                        list.add(++insertIndex, tocTree5);
                    }
                    if (tocTree5.subtrees() != null) {
                        tocTree5.setExpand(true);
                        addChild6(tocTree5);
                    }
                }
                if (!list.contains(tocTree5)) {
                    list.add(++insertIndex,tocTree5);
                }
            }
        }

    }

    /**
     * Same steps again, matched against the level-6 ancestor.
     */
    private void addChild6(TOCTree tocTree5) {
        if (tocTree5.subtrees() != null) {
            insertIndex = list.indexOf(tocTree5);
            for (TOCTree tocTree6 : tocTree5.subtrees()) {
                if (tocTree6 == parentTocTree.get(6)) {
                    if (!list.contains(tocTree6)) {
                        list.add(++insertIndex,tocTree6);
                    }
                    if (tocTree6.subtrees() != null) {
                        tocTree6.setExpand(true);
                        addChild7(tocTree6);
                    }
                }
                if (!list.contains(tocTree6)) {
                    list.add(++insertIndex,tocTree6);
                }
            }
        }

    }

    /**
     * Last step of the chain: it inserts the children of the level-6 ancestor and opens nothing
     * further. A chapter at level 8 or deeper therefore stays hidden under its level-7 ancestor.
     */
    private void addChild7(TOCTree tocTree6) {
        if (tocTree6.subtrees() != null) {
            insertIndex = list.indexOf(tocTree6);
            for (TOCTree tocTree7 : tocTree6.subtrees()) {
                if (tocTree7 == parentTocTree.get(7)) {
                    if (!list.contains(tocTree7)) {
                        list.add(++insertIndex,tocTree7);
                    }
                    if (tocTree7.subtrees() != null) {

                    }
                }
                if (!list.contains(tocTree7)) {
                    list.add(++insertIndex,tocTree7);
                }
            }
        }
    }

    /**
     * 刷新列表数据
     */
    public void refreshData(TOCTree tocTree)
    {
        // The list is cleared before the null check, so a null tree leaves the catalog empty.
        removeAllItems();

        if (tocTree == null)
        {
            return;
        }

        // This local list shadows the inherited list field and is handed over whole through
        // updateItems.
        List<TOCTree> list = new ArrayList<>();
        addItem(list, tocTree);

        updateItems(list);
    }

    private void addItem(List<TOCTree> data, TOCTree treeItem)
    {
        if (treeItem == null)
        {
            return;
        }

        // The level-0 root is not shown, so passing the root yields just its direct children as
        // the top-level rows.
        if(treeItem.Level != 0 ) {
            data.add(treeItem);
        }

        data.addAll(treeItem.subtrees());

        // If the last collected entry's text contains "封面", that entry is dropped. When only one
        // entry was collected, nothing is removed.
        if (data.size()>1)
        {
            TOCTree tocTree = data.get(data.size()-1);
            if (tocTree.getText().contains("封面"))
            {
                data.remove(tocTree);
            }
        }
    }
}
