/*
 * Backs the search list with its own copy of strings. Each row shows its text numbered from 1 and
 * rendered as HTML, and a tap reports the row's position to the one registered listener.
 * refreshData and removeAllItems replace or empty the rows and redraw the whole list.
 */
package org.geometerplus.android.fbreader.core.search;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.geometerplus.zlibrary.ui.android.R;

public class ReadSearchRecycleViewAdapter extends RecyclerView.Adapter<ReadSearchRecycleViewAdapter.MyViewHolder> {

    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Stays null until the first refreshData, so getItemCount reports 0 until then.
     */
    private ArrayList<String> dataList;

    public ReadSearchRecycleViewAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_read_search_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.bindData(i);
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until the next refresh. A null argument throws at addAll.
     */
    public void refreshData(ArrayList<String> newDatas) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();
        dataList.addAll(newDatas);
        notifyDataSetChanged();
    }

    /**
     * Still redraws when the list was never created, which leaves the view empty.
     */
    public void removeAllItems() {
        if (null != dataList) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.abstract_text);
        }

        public void bindData(int position) {
            String data = dataList.get(position);
            // For position 0 and data "x" the row shows "1、x" parsed as HTML, while empty or null
            // data shows a blank row with no number.
            textView.setText(TextUtils.isEmpty(data) ? "" : Html.fromHtml((position + 1) + "、" + data));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so one set after binding is still
                    // used.
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * This setter and setItemClickListener both replace the same single listener.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
