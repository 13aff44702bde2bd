/*
 * Shows a tree of TTSCatalog entries as one flat RecyclerView list, where expanding an entry
 * inserts its direct children right after it and collapsing removes every following entry nested
 * deeper. The adapter owns a single flat list that updateItems replaces and the click handlers
 * edit in place, and each change ends in notifyDataSetChanged so all rows rebind. Each row is
 * indented and sized by its level, greyed with a lock icon when locked, and shows a down or right
 * arrow only when it has children. Row taps go to an optional listener, which is attached only to
 * rows bound after it is set.
 */
package com.galronor.readbox.epub.tts;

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

import com.galronor.readbox.R;
import com.galronor.readbox.epub.tts.data.TTSCatalog;

import java.util.ArrayList;
import java.util.List;

public class TTSCatalogRecycleAdapter extends RecyclerView.Adapter<TTSCatalogRecycleAdapter.BaseViewHolder> {
    /**
     * The flat list of rows now visible; it stays null until updateItems gets a non-null list, and
     * the expand and collapse handlers add and remove entries in it directly.
     */
    private ArrayList<TTSCatalog> list;
    private Context context;
    private OnItemClickListener itemClickListener;

    public TTSCatalogRecycleAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null argument empties the current list instead of dropping it. Otherwise the caller's list
     * becomes the adapter's list by reference, and the cast throws ClassCastException if it is not
     * an ArrayList. Later expand and collapse edits therefore show up in the caller's list as
     * well.
     */
    public void updateItems(List<TTSCatalog> list) {
        if (list == null) {
            if (this.list != null) {
                this.list.clear();
            }
        } else {
            this.list = (ArrayList<TTSCatalog>) list;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.kc_item_read_catalog1, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int i) {
        viewHolder.bindData(i);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so nothing is bound before the first non-null updateItems.
        return list != null ? list.size() : 0;
    }

    public TTSCatalog getItem(int position) {
        // There is no bounds check, so a position outside the list throws
        // IndexOutOfBoundsException.
        return list.get(position);
    }


    class BaseViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView text_title;
        private ImageView imageExpand;
        private LinearLayout linear_parent;
        private View start_bg;
        private ImageView lock;
        private ImageView islock;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            start_bg = itemView.findViewById(org.geometerplus.zlibrary.ui.android.R.id.start_bg);
            text_title = itemView.findViewById(org.geometerplus.zlibrary.ui.android.R.id.text_title);
            imageExpand = itemView.findViewById(org.geometerplus.zlibrary.ui.android.R.id.imageExpand);
            linear_parent = itemView.findViewById(org.geometerplus.zlibrary.ui.android.R.id.linear_parent);
            lock = itemView.findViewById(org.geometerplus.zlibrary.ui.android.R.id.lock);
            islock = itemView.findViewById(org.geometerplus.zlibrary.ui.android.R.id.islock);
        }

        /**
         * Both click listeners capture this position. Every structural change calls
         * notifyDataSetChanged, so rows rebind and pick up fresh positions after each expand or
         * collapse.
         */
        public void bindData(final int position) {
            final TTSCatalog item = list.get(position);
            if (item != null) {
                text_title.setText(item.getTitle());
                if (item.getLevel() == 1) {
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
                // Indentation grows by 40 pixels per level below 1: level 1 gets 0, and level 3
                // gets (3 - 1) * 40 = 80.
                linear_parent.setPadding((item.getLevel() - 1) * 40, 0, 0, 0);
                // Leaf entries have their drawable cleared so that a recycled view does not keep
                // the arrow from an earlier row.
                if (item.child.size() > 0) {
                    if (item.isExpand()) {
                        imageExpand.setImageResource(org.geometerplus.zlibrary.ui.android.R.mipmap.ic_arrow_down_xx);
                    } else {
                        imageExpand.setImageResource(org.geometerplus.zlibrary.ui.android.R.mipmap.ic_arrow_right_xx);
                    }
                } else {
                    imageExpand.setImageDrawable(null);
                }
                imageExpand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (item.child.size() > 0) {
                            if (item.isExpand()) {
                                // Collapse: remove every following entry nested deeper than this one
                                item.setExpand(false);
                                ArrayList<TTSCatalog> tempChild = new ArrayList<>();
                                int index = position + 1;
                                // Entries that follow this one with a greater level are its
                                // visible descendants. For example, with a level 1 item at 2,
                                // items at 3 (level 2) and 4 (level 3), and a level 1 item at 5,
                                // the scan collects 3 and 4 and stops at 5. Descendants are set
                                // collapsed so that a later expand shows only direct children.
                                while (index < getItemCount() && item.getLevel() < getItem(index).getLevel()) {
                                    getItem(index).setExpand(false);
                                    tempChild.add(getItem(index));
                                    index++;
                                }
                                // Entries are removed only after the scan ends, so the indexes
                                // read during the loop stay valid.
                                list.removeAll(tempChild);
                                notifyDataSetChanged();
                            } else {
                                // Expand: insert the direct children right after this entry
                                item.setExpand(true);
                                // Children go in at position + 1, position + 2 and so on, in their
                                // child-list order. Each one is marked collapsed because none of
                                // its own children are inserted.
                                int index = 1;
                                for (TTSCatalog f : item.getChild()) {
                                    f.setExpand(false);
                                    list.add(position + index, f);
                                    index++;
                                }
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
            // With no listener at bind time nothing is attached, so a listener set later reaches
            // only rows that are bound after that.
            if (itemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            // The entry is read at click time, so the listener gets whatever entry
                            // sits at the captured index at that moment.
                            itemClickListener.onClick(list.get(position));
                        }
                    }
                });
            }
        }

    }


    public interface OnItemClickListener {
        void onClick(TTSCatalog chapter);
    }
}
