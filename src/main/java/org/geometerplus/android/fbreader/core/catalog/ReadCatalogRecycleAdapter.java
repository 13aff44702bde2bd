/*
 * Flattens a TOCTree into the visible rows of a RecyclerView list and lets the user open and close
 * branches with each row's arrow. refreshData puts the root's direct children, and the root itself
 * when its Level isn't 0, into list. updateCurrentItem then marks the current entry and, through
 * judeExpand and the addChild2 to addChild7 chain, opens its ancestors so an entry down to level 7
 * gets its own row. bindData draws each row with its indent, lock state and highlight, and its
 * arrow handler inserts or removes child rows in list directly. Every change ends in
 * notifyDataSetChanged, which rebinds all rows so the positions captured in listeners stay
 * current.
 */
package org.geometerplus.android.fbreader.core.catalog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.ui.android.R;

public class ReadCatalogRecycleAdapter extends RecyclerView.Adapter<ReadCatalogRecycleAdapter.BaseViewHolder> {

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private TOCTree current;
    /**
     * Starts at -1; updateCurrentItem only replaces it with values above 0.
     */
    private int canReadParagraph = -1;
    String currentTitle;

    /**
     * Must follow refreshData, because judeExpand only works on rows already in list; with a null
     * current nothing is opened, but the rows are still redrawn.
     */
    public void updateCurrentItem(TOCTree current, int canReadParagraph) {
        this.current = current;
        if (current != null) {
            currentTitle = current.getText();
        }
        if (canReadParagraph > 0) {
            this.canReadParagraph = canReadParagraph;
        }
        judeExpand();
        this.notifyDataSetChanged();
    }

    /**
     * Rebuilds parentTocTree from current's parent upward, keyed by Level, so each addChild step
     * can ask which child at its depth lies on the path to current. Nothing is opened when current
     * is itself at level 1 or when its level-1 ancestor is not a row in list.
     */
    private void judeExpand() {
        if (current == null) {
            return;
        }
        TOCTree trc = current.Parent;
        parentTocTree.clear();
        while (trc != null) {
            parentTocTree.put(trc.Level, trc);
            trc = trc.Parent;
        }
        //一级
        if (parentTocTree.get(1) != null) {
            TOCTree trc1 = parentTocTree.get(1);//一级
            if (list.contains(trc1)) {
                trc1.setExpand(true);
                if (trc1.subtrees() != null) {
                    //二级
                    addChild2(trc1);
                }
            }
        }


    }

    /**
     * Kept as a field rather than a local because each deeper addChild call advances it while
     * inserting; when that call returns, the caller's next sibling goes after the last row the
     * deeper level added.
     */
    int insertIndex = 1;
    /**
     * Ancestors of current by Level, including the root at its own level; cleared on each
     * judeExpand.
     */
    HashMap<Integer, TOCTree> parentTocTree = new HashMap<>();

    /**
     * Inserts trc1's children right after it; for the child on the path to current, it also
     * inserts and opens that child's children first. Example: list is [A, B], current lies under
     * A2, A's children are A1, A2, A3, and A2's children are X, Y. insertIndex starts at 0, A1
     * goes to 1 and A2 to 2, addChild3 puts X and Y at 3 and 4 leaving insertIndex at 4, and A3
     * goes to 5, giving [A, A1, A2, X, Y, A3, B].
     */
    private void addChild2(TOCTree trc1) {
        if (trc1.subtrees() != null) {
            insertIndex = list.indexOf(trc1);
            for (TOCTree trc2 : trc1.subtrees()) {
                // parentTocTree.get(2) is null when current itself sits at level 2, so no child
                // matches and only the siblings are added.
                if (trc2 == parentTocTree.get(2)) {
                    if (!list.contains(trc2)) {
                        list.add(++insertIndex, trc2);
                    }
                    if (trc2.subtrees() != null) {
                        trc2.setExpand(true);
                        addChild3(trc2);
                    }
                }
                // Skipped for the path child already placed above; rows already in list are never
                // inserted twice, and insertIndex only moves on an insert.
                if (!list.contains(trc2)) {
                    list.add(++insertIndex, trc2);
                }
            }
        }
    }

    /**
     * Same steps as addChild2 one level deeper: the children of a level-2 row, with the path child
     * matched against parentTocTree.get(3).
     */
    private void addChild3(TOCTree trc1) {
        if (trc1.subtrees() != null) {
            insertIndex = list.indexOf(trc1);
            for (TOCTree trc2 : trc1.subtrees()) {
                if (trc2 == parentTocTree.get(3)) {
                    if (!list.contains(trc2)) {
                        list.add(++insertIndex, trc2);
                    }
                    if (trc2.subtrees() != null) {
                        trc2.setExpand(true);
                        addChild4(trc2);
                    }
                }
                if (!list.contains(trc2)) {
                    list.add(++insertIndex, trc2);
                }
            }
        }
    }

    private void addChild4(TOCTree trc1) {
        if (trc1.subtrees() != null) {
            insertIndex = list.indexOf(trc1);
            for (TOCTree trc2 : trc1.subtrees()) {
                if (trc2 == parentTocTree.get(4)) {
                    if (!list.contains(trc2)) {
                        list.add(++insertIndex, trc2);
                    }
                    if (trc2.subtrees() != null) {
                        trc2.setExpand(true);
                        addChild5(trc2);
                    }
                }
                if (!list.contains(trc2)) {
                    list.add(++insertIndex, trc2);
                }
            }
        }
    }

    private void addChild5(TOCTree trc1) {
        if (trc1.subtrees() != null) {
            insertIndex = list.indexOf(trc1);
            for (TOCTree trc2 : trc1.subtrees()) {
                if (trc2 == parentTocTree.get(5)) {
                    if (!list.contains(trc2)) {
                        list.add(++insertIndex, trc2);
                    }
                    if (trc2.subtrees() != null) {
                        trc2.setExpand(true);
                        addChild6(trc2);
                    }
                }
                if (!list.contains(trc2)) {
                    list.add(++insertIndex, trc2);
                }
            }
        }
    }

    private void addChild6(TOCTree trc1) {
        if (trc1.subtrees() != null) {
            insertIndex = list.indexOf(trc1);
            for (TOCTree trc2 : trc1.subtrees()) {
                if (trc2 == parentTocTree.get(6)) {
                    if (!list.contains(trc2)) {
                        list.add(++insertIndex, trc2);
                    }
                    if (trc2.subtrees() != null) {
                        trc2.setExpand(true);
                        addChild7(trc2);
                    }
                }
                if (!list.contains(trc2)) {
                    list.add(++insertIndex, trc2);
                }
            }
        }
    }

    /**
     * Last step of the chain: it inserts level-7 rows but never opens them, so an entry below
     * level 7 ends with its level-7 ancestor shown closed.
     */
    private void addChild7(TOCTree trc1) {
        if (trc1.subtrees() != null) {
            insertIndex = list.indexOf(trc1);
            for (TOCTree trc2 : trc1.subtrees()) {
                if (trc2 == parentTocTree.get(7)) {
                    if (!list.contains(trc2)) {
                        list.add(++insertIndex, trc2);
                    }
                    trc2.subtrees();
                }
                if (!list.contains(trc2)) {
                    list.add(++insertIndex, trc2);
                }
            }
        }
    }

    private ArrayList<TOCTree> list;
    private Context context;

    public ReadCatalogRecycleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the old rows first, so a null tree leaves an empty list; otherwise the new list
     * replaces the old one.
     */
    public void refreshData(TOCTree tocTree) {
        removeAllItems();
        if (tocTree == null) {
            return;
        }
        ArrayList<TOCTree> list = new ArrayList<>();
        addItem(list, tocTree);
        updateItems(list);
    }

    /**
     * A non-null argument must be an ArrayList, since the cast throws ClassCastException
     * otherwise; the adapter then holds that list object itself.
     */
    public void updateItems(List<TOCTree> items) {
        if (items == null) {
            this.list.clear();
        } else {
            this.list = (ArrayList<TOCTree>) items;
        }
        notifyDataSetChanged();
    }

    public void removeAllItems() {
        if (list != null) {
            this.list.clear();
            notifyDataSetChanged();
        }
    }

    public TOCTree getItem(int position) {
        return list.get(position);
    }

    /**
     * Builds the top rows: the tree itself unless its Level is 0, then all its direct children.
     * With at least two rows, the last row is dropped when its title contains the text tested
     * below, and only that last row is checked.
     */
    private void addItem(List<TOCTree> list, TOCTree tree) {
        if (tree != null) {
            if (tree.Level != 0) {
                list.add(tree);
            }
            list.addAll(tree.subtrees());
            if (list.size() > 1) {
                TOCTree tocTree = list.get(list.size() - 1);
                if (tocTree.getText().contains("封面")) {//首页封面
                    list.remove(tocTree);
                }
            }


        }
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.kc_item_read_catalog1, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        holder.bindData(position);
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    class BaseViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private View start_bg;
        private TextView text_title;
        private ImageView imageExpand, lock, islock;
        private LinearLayout linear_parent;

        public BaseViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            start_bg = itemView.findViewById(R.id.start_bg);
            text_title = itemView.findViewById(R.id.text_title);
            imageExpand = itemView.findViewById(R.id.imageExpand);
            linear_parent = itemView.findViewById(R.id.linear_parent);
            lock = itemView.findViewById(R.id.lock);
            islock = itemView.findViewById(R.id.islock);
        }

        public void bindData(int position) {
            final TOCTree item = list.get(position);
            if (item != null) {
                text_title.setText(item.getText());
                // Level-1 rows use 14sp text and deeper rows use 13sp.
                if (item.Level == 1) {
                    text_title.setTextSize(14);
                } else {
                    text_title.setTextSize(13);
                }
                if (item.isLock()) {
                    islock.setVisibility(View.VISIBLE);
                    text_title.setTextColor(Color.parseColor("#999999"));
                } else {
                    islock.setVisibility(View.GONE);
                    text_title.setTextColor(Color.parseColor("#222222"));
                }
                if (current != null) {
                    // Matches current by Level and by reference ParagraphIndex rather than by
                    // object; the highlight is applied after the lock colour, so it overrides it.
                    if (current.Level == item.Level && current.getReference().ParagraphIndex == item.getReference().ParagraphIndex) {//找到当前 ,
                        text_title.setTextColor( Color.parseColor("#71C5CD"));
                    }
                }
                // The indent grows by 40 px per level below 1, e.g. a level-3 row gets 80 px of
                // left padding.
                linear_parent.setPadding((item.Level - 1) * 40, 0, 0, 0);
                if (item.hasChildren()) {
                    if (item.isExpand()) {
                        imageExpand.setImageResource(R.mipmap.ic_arrow_down_xx);
                    } else {
                        imageExpand.setImageResource(R.mipmap.ic_arrow_right_xx);
                    }
                } else {
                    imageExpand.setImageDrawable(null);
                }
                imageExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.hasChildren()) {
                            // Closing removes the run of rows right after this one that have a
                            // greater Level and clears their expand flags. For example, a level-2
                            // row at 2, with level-3 rows at 3 and 4 and a level-2 row at 5, loses
                            // rows 3 and 4.
                            if (item.isExpand()) {
                                item.setExpand(false);
                                ArrayList<TOCTree> listNeedRemove = new ArrayList<TOCTree>();
                                int index = position + 1;
                                while (index < getItemCount() && item.Level < getItem(index).Level) {
                                    getItem(index).setExpand(false);
                                    listNeedRemove.add(getItem(index));
                                    index++;
                                }
                                list.removeAll(listNeedRemove);
                                ReadCatalogRecycleAdapter.this.notifyDataSetChanged();

                            } else {
                                // Opening inserts only the direct children, each closed, right
                                // after this row, so branches that were open before come back
                                // closed.
                                item.setExpand(true);
                                int index = 1;
                                for (TOCTree ls : item.subtrees()) {
                                    ls.setExpand(false);
                                    list.add(position + index, ls);
                                    index++;
                                }
                                ReadCatalogRecycleAdapter.this.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

            // The click handler is attached only when a listener is already set at bind time, and
            // it always reports isCurrent as false.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(position, false);
                        }
                    }
                });
            }


        }

        TOCTree getItem(int index) {
            return list == null ? null : list.get(index);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, boolean isCurrent);
    }

}
