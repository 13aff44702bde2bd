/*
 * Keeps displayNodes, the flat list of rows actually shown, in step with each node's expand flag.
 * The constructor flattens the roots; a tap then inserts or removes the rows under the tapped node
 * and reports only that range to RecyclerView. View types index viewBinders, so the binder at
 * index 0 makes and binds every row unless getItemViewType is overridden. Click listeners are set
 * on every bind and look the node up by the holder's current position.
 */
package com.zenvovel.view.recyclerviewtreeview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tree as a flat list: the roots, and under each expanded node its children. A tap on a
 * row asks the OnTreeNodeListener first; unless it answers true, a node with children expands or
 * collapses.
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Depth-first order: a node, then its shown descendants, then its next sibling.
     */
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private final List<? extends TreeViewBinder> viewBinders;
    private OnTreeNodeListener onTreeNodeListener;

    public interface OnTreeNodeListener {
        /**
         * @return true when the tap is handled, so the node is not expanded or collapsed
         */
        boolean onClick(TreeNode node, int position, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, int position, RecyclerView.ViewHolder holder);
    }

    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        this.viewBinders = viewBinders;
        if (nodes != null) {
            // displayNodes is still empty here, so the roots go in from index 0.
            addDisplayNodes(nodes, displayNodes.size());
        }
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    /** Adds nodes and the children of expanded ones at index; answers how many were added. */
    private int addDisplayNodes(List<TreeNode> nodes, int index) {
        int added = 0;
        for (TreeNode node : nodes) {
            // index + added moves the insertion point past everything already placed, so a sibling
            // lands after the expanded subtree before it. Example: roots A (expanded, children A1
            // and A2) and B, inserted at 0, give A, A1, A2, B and return 4.
            displayNodes.add(index + added, node);
            added++;
            if (node.isExpand()) {
                added += addDisplayNodes(node.getChildList(), index + added);
            }
        }
        return added;
    }

    /** Removes the shown descendants of node; answers how many were removed. */
    private int removeDisplayChildren(TreeNode node) {
        int removed = 0;
        // Only expanded children are descended into, because the children of a collapsed node were
        // never shown. remove matches by identity, since TreeNode does not override equals.
        for (Object child : node.getChildList()) {
            TreeNode childNode = (TreeNode) child;
            if (displayNodes.remove(childNode)) {
                removed++;
                if (childNode.isExpand()) {
                    removed += removeDisplayChildren(childNode);
                }
            }
        }
        return removed;
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which is 0 unless a subclass overrides it, so it
        // picks a binder by index.
        TreeViewBinder binder = viewBinders.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(binder.getLayoutId(), parent, false);
        return binder.provideViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, not the captured position, because rows
                // shift when nodes above them expand or collapse.
                int clicked = holder.getLayoutPosition();
                TreeNode node = displayNodes.get(clicked);
                // A listener that returns true takes the tap, and the node keeps its state.
                if (onTreeNodeListener != null && onTreeNodeListener.onClick(node, clicked, holder)) {
                    return;
                }
                if (node.isLeaf()) {
                    return;
                }
                if (node.isExpand()) {
                    // The count includes nested expanded rows. Example: collapsing a node with two
                    // shown children, one of which shows three more, removes 5 rows starting just
                    // below it.
                    int removed = removeDisplayChildren(node);
                    node.setExpand(false);
                    notifyItemRangeRemoved(clicked + 1, removed);
                } else {
                    // Children keep their own expand flags while the parent is collapsed, so
                    // expanding again restores their subtrees as well.
                    node.setExpand(true);
                    int added = addDisplayNodes(node.getChildList(), clicked + 1);
                    notifyItemRangeInserted(clicked + 1, added);
                }
            }
        });
        // The binder is chosen by the view type of this position, the same one that made the
        // holder.
        viewBinders.get(getItemViewType(position)).bindView(holder, position, displayNodes.get(position));
    }
}
