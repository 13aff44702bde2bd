/*
 * Shows a list of strings, one per row, in the title TextView of pdf_catalog_item_layout; update
 * replaces the whole list and redraws.
 */
package com.artifex.mupdf.fitz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.R;

import java.util.ArrayList;
import java.util.List;

public class PDFCatalogAdapter extends RecyclerView.Adapter<PDFCatalogAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> catalogs;

    public PDFCatalogAdapter(Context mContext) {
        this.mContext = mContext;
        catalogs = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // The second argument is the view type, not a position; it is ignored because every row
        // uses the same layout.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdf_catalog_item_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int pos) {
        myViewHolder.title.setText(catalogs.get(pos));
    }

    @Override
    public int getItemCount() {
        return catalogs.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView title;
        public MyViewHolder(View view) {
            super(view);
            initView(view);
        }

        private void initView(View view) {
            title = view.findViewById(R.id.title);
        }
    }
    public void update(List<String> datas) {
        // catalogs is assigned only in the constructor.
        if (catalogs == null) return;
        // The contents are copied, so the caller's list is not kept; a null datas throws from
        // addAll after the list has already been cleared.
        catalogs.clear();
        catalogs.addAll(datas);
        notifyDataSetChanged();
    }
}
