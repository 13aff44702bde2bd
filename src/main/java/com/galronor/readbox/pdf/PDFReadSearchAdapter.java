/*
 * RecyclerView adapter for search hits. Rows are numbered from 1, rendered as HTML, and clicks
 * report the row position. selectdeIndex marks one highlighted row. The step methods move it one
 * row up or down within the list bounds, but they do not repaint, so the caller must notify the
 * adapter for the new highlight to show.
 */
package com.galronor.readbox.pdf;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okserver.networkbean.Search;

import java.util.ArrayList;

import org.geometerplus.zlibrary.ui.android.R;

public class PDFReadSearchAdapter extends RecyclerView.Adapter<PDFReadSearchAdapter.MyViewHolder> {

    private ArrayList<Search> dataList;
    private Context context;
    /**
     * Starts at 0 and changes only through the two step methods; refreshData and removeAllItems
     * leave it as is.
     */
    int selectdeIndex = 0;

    public PDFReadSearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_read_search_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // Zero before the first refreshData, when the list is still null.
        return dataList == null ? 0 : dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private LinearLayout parentLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.abstract_text);
            parentLayout = (LinearLayout) itemView.findViewById(R.id.text_parent_layout);
        }

        public void bindData(final int position) {
            Search search = dataList.get(position);
            // Number and value are parsed together as HTML, so tags in the value render. For
            // example, "<b>x</b>" at position 0 shows "1、x" in bold. An empty value gives blank
            // text with no number.
            textView.setText(TextUtils.isEmpty(search.getValue()) ? "" : Html.fromHtml(position + 1 + "、" + search.getValue()));
            int color = Color.parseColor("#FFFFFF");
            // The selected row gets the tinted background and the others white; the first
            // assignment is always overwritten.
            color = position == selectdeIndex ? Color.parseColor("#fdf0e7") : Color.parseColor("#FFFFFF");
            parentLayout.setBackgroundColor(color);
            // A new listener is set on every bind, capturing the position at that moment.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position);
                    }
                }
            });

        }
    }

    /**
     * Copies the given list into the adapter's own list; the argument must not be null, because
     * ArrayList.addAll throws on null.
     */
    public void refreshData(ArrayList<Search> list) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAllItems() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Assigns the same field as setItemClickListener, so whichever setter is called last wins.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener=listener;
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the live internal list, or null before the first refresh.
     */
    public ArrayList<Search> getDataList() {
        return dataList;
    }

    /**
     * Stops at the top: an index of 2 returns 1, and an index of 0 stays 0.
     */
    public int getSelectedForward() {
        if (selectdeIndex == 0) {
            return selectdeIndex;
        }
        --selectdeIndex;
        return selectdeIndex;
    }

    /**
     * Moves the selection down one, stopping at the last row. With no items the index stays at 0.
     */
    public int getSelectedFollowing() {
        // Also pulls an out-of-range index back: with 2 items and an index of 5, the index becomes
        // 1.
        if (selectdeIndex >= getItemCount() - 1) {
            selectdeIndex = Math.max(0, getItemCount() - 1);
            return selectdeIndex;
        }
        ++selectdeIndex;
        return selectdeIndex;
    }

    public interface OnItemClickListener {
        void onClick(int index);
    }
}
