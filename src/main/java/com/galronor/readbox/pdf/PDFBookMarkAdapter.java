/*
 * RecyclerView adapter that lists bookmarks and gets each row's item from the base adapter's
 * getItem. A row shows the abstract (or the title when the abstract is empty), the page label, the
 * creation time cut at its last dot, and the progress as a percentage. A click passes the row's
 * bookmark to an optional listener.
 */
package com.galronor.readbox.pdf;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.BaseRecyclerAdapter;
import com.galronor.readbox.R;
import com.lzy.okserver.download.StringUtils;
import com.lzy.okserver.networkbean.BookMark;

import java.util.ArrayList;
import java.util.List;

public class PDFBookMarkAdapter extends BaseRecyclerAdapter<BookMark, PDFBookMarkAdapter.MyViewHolder> {

    private Context context;
    private List<BookMark> marks = new ArrayList<>();

    public PDFBookMarkAdapter(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public PDFBookMarkAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pdf_bookmark_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.bind(position);

    }


    /**
     * Holds the row views and the position from the last bind, which the click handler uses.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView progress;
        private TextView title;
        private TextView pageTV;
        private TextView addTime;
        private int mPosition;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.progress = (TextView) itemView.findViewById(R.id.progress);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.pageTV = (TextView) itemView.findViewById(R.id.pageTV);
            this.addTime = (TextView) itemView.findViewById(R.id.addTime);

            // The listener is attached once per holder and reads mPosition at click time, so it
            // follows the holder through recycling.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(getItem(mPosition));
                    }
                }
            });
        }

        public void bind(int position) {
            mPosition = position;
            // The item is looked up by getAdapterPosition, while the click handler uses the
            // position passed to bind.
            BookMark bookMark = getItem(getAdapterPosition());
            // A null item returns before any text is set.
            if (bookMark == null) {
                return;
            }
            title.setText(StringUtils.isEmpty(bookMark.getAbstracts()) ? bookMark.getTitle() : bookMark.getAbstracts());
            pageTV.setText("第" + bookMark.getPosition() + "页");
            String createTime = StringUtils.valueOfString(bookMark.getCreateTime());
            // Cuts at the last dot, for example "12:30:45.0" becomes "12:30:45"; text without a
            // dot is shown unchanged.
            if (!TextUtils.isEmpty(createTime) && createTime.contains(".")) {
                createTime = createTime.substring(0, createTime.lastIndexOf("."));
            }
            addTime.setText(createTime);
            // Dividing by 1 leaves the raw value. A value above 1 is read as already a percentage:
            // 42 becomes 0.42 and then 42. A value up to 1 is read as a fraction: 0.256 becomes
            // 25.6.
            double progress = (double) bookMark.getProgress() / (double) 1;
            double progress1 = bookMark.getProgress();
            float percentage = (float) ((progress > 1 ? progress1 / 100 : progress1) * 100);
            percentage = StringUtils.valueTwoFloat(percentage);
            this.progress.setText(percentage + "%");

        }
    }

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnItemClickListener itemClickListener;

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the clicked BookMark, typed as Object.
     */
    public interface OnItemClickListener {
        void onClick(Object data);
    }
}
