package org.geometerplus.zlibrary.core.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for ZLibrary's tree: a node with a parent, a level and ordered children; iterating a
 * node walks it and all nodes below it, parents before children.
 */
public abstract class ZLTree<T extends ZLTree<T>> implements Iterable<T> {
    public final T Parent;
    public final int Level;
    private final List<T> mySubtrees = new ArrayList<T>();

    protected ZLTree() {
        this(null);
    }

    @SuppressWarnings("unchecked")
    protected ZLTree(T parent) {
        Parent = parent;
        Level = parent == null ? 0 : parent.Level + 1;
        if (parent != null) {
            ((ZLTree<T>) parent).mySubtrees.add((T) this);
        }
    }

    public final boolean hasChildren() {
        return !mySubtrees.isEmpty();
    }

    public final List<T> subtrees() {
        return Collections.unmodifiableList(mySubtrees);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Iterator<T> iterator() {
        final List<T> all = new ArrayList<T>();
        collect((T) this, all);
        return all.iterator();
    }

    private static <T extends ZLTree<T>> void collect(T node, List<T> out) {
        out.add(node);
        for (T child : node.subtrees()) {
            collect(child, out);
        }
    }
}
