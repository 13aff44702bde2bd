/*
 * Holds one node's content and an ordered list of its children. addChild returns the node itself,
 * so calls chain: root.addChild(a).addChild(b) gives root two children. setExpand is
 * package-private, so only TreeViewAdapter changes the flag, and it updates the shown rows at the
 * same time.
 */
package com.zenvovel.view.recyclerviewtreeview;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the catalogue tree: its content, its children and whether they are shown.
 */
public class TreeNode<T> {
    private final T content;
    /**
     * Raw TreeNode, so children may hold content of any type.
     */
    private final List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    public TreeNode<T> addChild(TreeNode node) {
        childList.add(node);
        return this;
    }

    public boolean isLeaf() {
        // A node with no children is a leaf whatever its content, and tapping it never expands it.
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    void setExpand(boolean expand) {
        isExpand = expand;
    }
}
