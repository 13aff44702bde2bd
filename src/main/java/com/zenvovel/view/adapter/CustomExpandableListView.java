/*
 * Adapts the catalogue to ExpandableListView. Group rows come from groups, and child rows come
 * from the map keyed by group position; titleView draws both with the platform's one-line layouts.
 * Ids are just positions and hasStableIds is false, so the list rebinds rows by position after any
 * change. The lists are held, not copied, so edits made to them appear once the adapter is told
 * the data changed.
 */
package com.zenvovel.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenvovel.common.BookMemuBean;

import java.util.List;
import java.util.Map;

/**
 * The catalogue as an expandable list: a group per top chapter, its sub chapters as children
 * (stored under the group's index), each row showing the chapter title.
 */
public class CustomExpandableListView extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    private final List<BookMemuBean.CatalogList> groups;
    /**
     * Keyed by group position, not by chapter id; a group with no entry has no children.
     */
    private final Map<Integer, List<BookMemuBean.CatalogList>> childs;

    public CustomExpandableListView(Context context, List<BookMemuBean.CatalogList> groups,
                                    Map<Integer, List<BookMemuBean.CatalogList>> childs) {
        this.inflater = LayoutInflater.from(context);
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<BookMemuBean.CatalogList> children = childs.get(groupPosition);
        // A missing key counts as zero children, so groups without sub chapters still show and
        // cannot expand into anything.
        return children == null ? 0 : children.size();
    }

    @Override
    public BookMemuBean.CatalogList getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public BookMemuBean.CatalogList getChild(int groupPosition, int childPosition) {
        // This does not guard a missing key; the list asks only for children that getChildrenCount
        // reported.
        return childs.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so the id of a row changes when the lists are reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return titleView(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return titleView(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be tapped, so a click listener on the list receives all of them.
        return true;
    }

    private View titleView(int layout, BookMemuBean.CatalogList catalog, View convertView, ViewGroup parent) {
        // A recycled view is reused because both layouts keep their text in android.R.id.text1.
        // The title is set on every call, so a reused row never keeps an old title.
        View view = convertView != null ? convertView : inflater.inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(catalog.getTitle());
        return view;
    }
}
