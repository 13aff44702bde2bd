/*
 * RecyclerView adapter that inflates pdf_note_item rows into a holder with no view references.
 * Binding does nothing, so each row shows the layout exactly as inflated.
 */
package com.galronor.readbox.pdf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.BaseRecyclerAdapter;
import com.galronor.readbox.R;

import java.util.ArrayList;
import java.util.List;

public class PDFNoteAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<String> notes = new ArrayList<>();

    public PDFNoteAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pdf_note_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;}

    /**
     * Nothing is written into the row here, so recycled rows keep whatever their views already
     * show.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {



        public MyViewHolder(View itemView) {
            super(itemView);

        }

    }
}
