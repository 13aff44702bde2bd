/*
 * RecyclerView adapter for past search strings. Each string is shown as a numbered HTML row
 * starting at 1, and clicking a row reports its position to an optional listener. refreshData
 * replaces the whole list and redraws.
 */
package com.galronor.readbox.pdf;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.geometerplus.zlibrary.ui.android.R;

public class PDFReadSearchHistoryAdapter extends RecyclerView.Adapter<PDFReadSearchHistoryAdapter.MyViewHolder> {
    private ArrayList<String> dataList;
    private Context context;

    public PDFReadSearchHistoryAdapter(Context context) {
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

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.abstract_text);
        }

        public void bindData(final int position) {
           String searchString = dataList.get(position);
            // Index and text are parsed together as HTML, for example "abc" at position 2 shows
            // "3、abc"; an empty string gives blank text with no number.
            textView.setText(TextUtils.isEmpty(searchString) ? "" : Html.fromHtml(position + 1 + "、" + searchString));
            // A new listener is set on every bind, capturing the position at that moment.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener !=null){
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
    public void refreshData(ArrayList<String> list) {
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
    public ArrayList<String> getDataList() {
        return dataList;
    }

    public interface OnItemClickListener {
        void onClick(int index);
    }
}
