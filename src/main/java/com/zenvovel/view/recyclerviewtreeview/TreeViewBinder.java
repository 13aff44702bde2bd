/*
 * Supplies one kind of row to TreeViewAdapter: getLayoutId names the layout the adapter inflates,
 * provideViewHolder wraps the inflated view, and bindView fills it from a node on every bind.
 */
package com.zenvovel.view.recyclerviewtreeview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes and binds the rows of a TreeViewAdapter: the row layout, its holder, and what a node
 * shows in it.
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> {

    public abstract int getLayoutId();

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);

    /**
     * A base class for binders' holders that only passes the row view up.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
