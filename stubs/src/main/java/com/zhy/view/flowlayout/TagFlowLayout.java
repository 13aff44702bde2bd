// Stands in for hongyang's TagFlowLayout (com.hyman:flowlayout-lib), not served by any registry:
// a FlowLayout of the adapter's tags, each wrapped in a checkable TagView. A click on a tag asks
// the OnTagClickListener, and toggles the tag's checked state when the listener answers true.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter<Object> tags = (TagAdapter<Object>) adapter;
        for (int i = 0; i < tags.getCount(); i++) {
            View tag = tags.getView(this, i, tags.getItem(i));
            TagView container = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            container.setLayoutParams(tag.getLayoutParams() != null
                    ? generateLayoutParams(tag.getLayoutParams()) : generateDefaultLayoutParams());
            container.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(container);
            if (tags.getPreCheckedList().contains(i)) {
                container.setChecked(true);
            }
            final int position = i;
            container.setOnClickListener(v -> {
                // The library's max_select limit is not read here, so any number of tags can be
                // checked at once.
                if (onTagClickListener == null || onTagClickListener.onTagClick(container, position, this)) {
                    container.toggle();
                }
            });
        }
    }
}
