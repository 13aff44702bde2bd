/*
 * Binds ItemListBean items into grid cells showing a title, a Glide-loaded cover and a format
 * label taken from the item's SKUs. onCreateViewHolder inflates a cell, MyHolder caches its views
 * and installs a click listener, and onBindViewHolder fills them. Clicks are forwarded with the
 * item and its adapter position to the IItemClickedCallback set on the adapter, so one must be set
 * before a cell is tapped.
 */
package com.galronor.readbox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galronor.readbox.BaseRecyclerAdapter;
import com.galronor.readbox.IItemClickedCallback;
import com.galronor.readbox.R;
import com.galronor.readbox.bean.ItemListBean;
import com.lzy.okserver.networkbean.SkusBean;

import java.util.List;

public class ResourceListAdapter extends BaseRecyclerAdapter<ItemListBean, ResourceListAdapter.MyHolder> {

    /**
     * Read at click time by every holder, so setting or replacing it later also affects cells
     * already on screen.
     */
    private IItemClickedCallback iItemClickedCallback;

    public ResourceListAdapter(Context context) {
        super(context);
    }



    @Override
    public ResourceListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view itself; the parent is
        // passed only so the layout params resolve.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.jy_resource_item,parent,false);
        return new ResourceListAdapter.MyHolder(v);
    }

    @Override
    public void onBindViewHolder(ResourceListAdapter.MyHolder holder, int position) {
        // Title and cover are bound whenever the bean is non-null.
        ItemListBean bean = getItem(holder.getAdapterPosition());
        if (bean != null){
            {
                List<SkusBean> skus = bean.getSkus();
                // Default label, kept when no SKU has media type 75 or 74.
                String skuType = "其他图书";
                SkusBean gotoSkusBean = null;
                if (skus != null && skus.size() > 0){

                    // Scans SKUs in order and stops at the first EPUB (75) or PDF (74); for types
                    // [10, 74, 75] it stops at index 1 with "PDF", and for [10, 12] it ends on the
                    // last SKU with the default label.
                    for (int i = 0; i < skus.size(); i ++){
                        gotoSkusBean = skus.get(i);
                        switch (gotoSkusBean.getMediaTypeId()){
                            case 75:
                                skuType = "EPUB";
                                break;
                            case 74:
                                skuType = "PDF";
                                break;
                            default:
                                skuType = "其他图书";
                                break;
                        }

                        if (skuType.equals("EPUB") || skuType.equals("PDF")) break;

                    }
                    // gotoSkusBean is non-null whenever the list had an entry; an empty non-null
                    // list skips both branches and leaves tvTypeName with its previous text.
                    if (gotoSkusBean != null) holder.tvTypeName.setText(skuType);

                } else if (skus == null) {
                    holder.tvTypeName.setText(skuType);
                }
                // A missing title is bound as an empty string, so text from a reused holder is
                // replaced.
                String bookName = "";
                if (!TextUtils.isEmpty(bean.getTitle()))
                    bookName = bean.getTitle();

                String cover = "";
                if (!TextUtils.isEmpty(bean.getCoverUrl()))
                    cover = bean.getCoverUrl();

                holder.tvName.setText(bookName);
                Glide.with(context).load(cover).into(holder.ivCover);
            }
        }
    }

    public IItemClickedCallback getiItemClickedCallback() {
        return iItemClickedCallback;
    }

    public void setiItemClickedCallback(IItemClickedCallback iItemClickedCallback) {
        this.iItemClickedCallback = iItemClickedCallback;
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        public TextView tvName;
        public TextView tvTypeName;
        private ImageView ivCover;
        public MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView)itemView.findViewById(R.id.tvName);
            tvTypeName = (TextView)itemView.findViewById(R.id.tvTypeName);
            ivCover = (ImageView)itemView.findViewById(R.id.ivCover);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iItemClickedCallback.onItemClicked(getItem(getAdapterPosition()),getAdapterPosition());
                }
            });
        }
    }
}
