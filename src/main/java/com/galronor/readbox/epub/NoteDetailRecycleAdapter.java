/*
 * Backs a RecyclerView list of notes, where each row shows the author's avatar, name and note
 * text, plus a delete icon. Each entry pairs an on-screen underline region with its stored note
 * record, which may be null. refresh replaces the whole list. Binding reads the stored record for
 * display, while both row clicks hand only the region to the ItemClickListener, so the listener
 * identifies a note by its region.
 */
package com.galronor.readbox.epub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galronor.readbox.R;
import com.galronor.readbox.app.AppGlobal;
import com.lzy.okserver.xianxiaodata.LocalNoteUnderline;

import java.util.ArrayList;
import java.util.List;

import org.geometerplus.zlibrary.text.view.ZLTextView;

public class NoteDetailRecycleAdapter extends RecyclerView.Adapter<NoteDetailRecycleAdapter.Holder> {
    private Context mContext;
    /**
     * The adapter owns this list. refresh copies the caller's entries into it rather than keeping
     * the caller's list.
     */
    private List<NoteDetailItem> items;
    private ItemClickListener itemClickListener;
    public NoteDetailRecycleAdapter(Context mContext) {
        this.mContext = mContext;
        items = new ArrayList<>();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_show_notedetail_item, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final NoteDetailItem item = items.get(position);
        LocalNoteUnderline localNoteUnderline = item.local;
        // These start as empty strings so that a row with no stored record, or no member on it,
        // shows blank text and a Glide load of an empty string.
        String userIcon = "";
        String userName = "";
        String note = "";
        if (localNoteUnderline != null) {
            note = localNoteUnderline.note;
            if (localNoteUnderline.member_id != null) {
                userIcon = localNoteUnderline.member_id.picture;
                userName = localNoteUnderline.member_id.name;
            }
        }
        // The texts, avatar and delete visibility are set only when the layout has a cover view.
        // Otherwise a recycled row keeps whatever it showed before.
        if (holder.note_user_cover != null) {
            holder.note_user_title.setText(userName);
            holder.note_text.setText(note);
            Glide.with(mContext).load(userIcon).into(holder.note_user_cover);
            // The delete icon shows only for notes whose member id equals the signed-in
            // AppGlobal.userId. Everyone else's notes hide it.
            holder.note_user_delete.setVisibility(localNoteUnderline != null && localNoteUnderline.member_id != null && localNoteUnderline.member_id.id == AppGlobal.userId ? View.VISIBLE : View.GONE);
        }
        // Listeners are reattached on every bind so that a recycled holder reports the region of
        // the item now shown, not the one it first held.
        holder.note_user_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.deleteNoteClick(item.region);
                }
            }
        });
        holder.note_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.editNoteItemClick(item.region);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears the list and copies the new entries, then redraws every row. The list must not be
     * null, since ArrayList.addAll throws on null.
     */
    public void refresh(List<NoteDetailItem> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView note_user_title;
        TextView note_text;
        ImageView note_user_cover;
        ImageView note_user_delete;
        View note_parent;
        public Holder(View itemView) {
            super(itemView);
            note_parent = itemView.findViewById(R.id.note_parent);
            note_user_cover = itemView.findViewById(R.id.note_user_cover);
            note_user_title = itemView.findViewById(R.id.note_user_title);
            note_user_delete = itemView.findViewById(R.id.note_user_delete);
            note_text = itemView.findViewById(R.id.note_text);
        }
    }

    /**
     * region is what the click callbacks receive; local supplies the displayed data and may be
     * null.
     */
    public static class NoteDetailItem {
        ZLTextView.UnderlineRegion region;
        LocalNoteUnderline local;

        public NoteDetailItem(ZLTextView.UnderlineRegion region, LocalNoteUnderline local) {
            this.region = region;
            this.local = local;
        }
    }

    public interface ItemClickListener{
        public void deleteNoteClick(ZLTextView.UnderlineRegion region);
        public void editNoteItemClick(ZLTextView.UnderlineRegion region);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
