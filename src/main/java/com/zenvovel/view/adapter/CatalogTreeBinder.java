/*
 * Binds one row of a book's chapter tree, where each TreeNode holds a BookMemuBean.CatalogList, to
 * the activity_menu_group layout. bindView picks the buy, download and read/try-read buttons from
 * the entry's isCatalogBuy, getType and readProbation values, and colours the row by the node's
 * expand state. Button labels double as row state: the read and download click handlers decide
 * what to do from the text bindView set. Buy and read clicks go to the BookCatalogsContract.View
 * listener. Downloads go through BookManager using this binder's bookId and bookCreateTime.
 */
package com.zenvovel.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.contract.BookCatalogsContract;
import com.android.xxbookread.widget.manager.BookManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.zenvovel.common.BookMemuBean;
import com.zenvovel.view.recyclerviewtreeview.TreeNode;
import com.zenvovel.view.recyclerviewtreeview.TreeViewBinder;

/**
 * description: 书籍目录的树节点
 */
public class CatalogTreeBinder extends TreeViewBinder<CatalogTreeBinder.ViewHolder> {

    /**
     * Used in every row's BookManager calls, both for checking download state and for starting a
     * download.
     */
    public long bookId;
    public long bookCreateTime;
    public Context context;
    /**
     * Every buy, read and try-read click calls this directly, so setRecyclerClickListener must run
     * before any of those buttons can be tapped.
     */
    private BookCatalogsContract.View listener;

    public CatalogTreeBinder(Context context, long bookId, long bookCreateTime) {
        this.context = context;
        this.bookId = bookId;
        this.bookCreateTime = bookCreateTime;
    }

    public void setRecyclerClickListener(BookCatalogsContract.View listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // Node content must be a BookMemuBean.CatalogList; any other content type fails this cast
        // with a ClassCastException.
        final BookMemuBean.CatalogList catalogBean = (BookMemuBean.CatalogList) node.getContent();
        holder.tvName.setText(catalogBean.getTitle());
        //已购买
        if (catalogBean.isCatalogBuy == 1) {
            //仅 type 为 1 的目录可下载
            if (catalogBean.getType() == 1) {
                holder.tvDownload.setVisibility(View.VISIBLE);
                // Download state is queried from BookManager on every bind, so a recycled row
                // shows the current state for this chapter.
                if (BookManager.getInstance().isBookCatalogIsDownload(bookId, catalogBean.getId())) {
                    holder.tvDownload.setText("已下载");
                } else {
                    holder.tvDownload.setText("下载");
                }
            } else {
                holder.tvDownload.setVisibility(View.GONE);
            }
            holder.tvDownload.setVisibility(catalogBean.getType() == 1 ? View.VISIBLE : View.GONE);
            holder.tvBuy.setVisibility(View.GONE);
        } else {
            // For an unbought entry, the buy button appears only for type 1 and the download
            // button is always hidden.
            holder.tvBuy.setVisibility(catalogBean.getType() == 1 ? View.VISIBLE : View.GONE);
            holder.tvDownload.setVisibility(View.GONE);
        }

        // Both branches set the background and the arrow, so a recycled view cannot keep the
        // previous row's expanded look: gray with an up arrow, or white with a down arrow.
        if (node.isExpand()) {
            holder.llContent.setBackgroundColor(context.getResources().getColor(R.color.gray_f5));
            holder.ivArrow.setImageResource(R.drawable.ic_menu_arrow_up);
        } else {
            holder.llContent.setBackgroundColor(context.getResources().getColor(com.zsq.library.R.color.white));
            holder.ivArrow.setImageResource(R.drawable.ic_menu_arrow_down);
        }

        // Listeners are reassigned on each bind so they capture this row's catalogBean rather than
        // the entry a recycled view showed before.
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBuyCatalog(catalogBean);
            }
        });

        // Only type 1 entries get this button: "阅读" (read) if bought, otherwise "试读" (try read)
        // when readProbation is 1. For example, type 1 with isCatalogBuy 0 and readProbation 1
        // shows "试读", while type 2 always hides it.
        if (catalogBean.getType() == 1 && catalogBean.isCatalogBuy == 1) {
            holder.tvTryRead.setVisibility(View.VISIBLE);
            holder.tvTryRead.setText("阅读");
        } else if (catalogBean.getType() == 1 && catalogBean.readProbation == 1) {
            holder.tvTryRead.setVisibility(View.VISIBLE);
            holder.tvTryRead.setText("试读");
        } else {
            holder.tvTryRead.setVisibility(View.GONE);
        }

        // 有子节点时才显示箭头
        holder.ivArrow.setVisibility(node.getChildList().size() > 0 ? View.VISIBLE : View.INVISIBLE);

        holder.tvTryRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label set above chooses the callback: "试读" calls onOpenTryBook with 1, and
                // any other label calls onCatalogsOpenBook with 0.
                if (holder.tvTryRead.getText().equals("试读")) {
                    listener.onOpenTryBook(1, catalogBean);
                } else {
                    listener.onCatalogsOpenBook(0, catalogBean);
                }
            }
        });

        holder.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the "下载" (download) label starts a fetch, so tapping a row already marked
                // "已下载" does nothing.
                if (holder.tvDownload.getText().toString().equals("下载")) {
                    // The chapter content's local path is resolved asynchronously, and the label
                    // changes to "已下载" only when the observer receives a value in onNext.
                    BookManager.getInstance().getBookCatalogsContentLocalPath(bookId,
                            catalogBean.getId(), bookCreateTime, new CommonObserver<String>() {
                                @Override
                                public void onNext(String s) {
                                    super.onNext(s);
                                    holder.tvDownload.setText("已下载");
                                }
                            });
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id that ViewHolder looks up.
        return R.layout.activity_menu_group;
    }

    /**
     * Looks up the row's subviews once per view, so bindView can reuse them without calling
     * findViewById again.
     */
    public class ViewHolder extends TreeViewBinder.ViewHolder {
        public TextView tvName, tvTryRead, tvDownload, tvBuy;
        public LinearLayout llContent;
        public ImageView ivArrow;

        public ViewHolder(View rootView) {
            super(rootView);
            this.tvName = (TextView) rootView.findViewById(R.id.tv_group);
            this.llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
            this.tvTryRead = (TextView) rootView.findViewById(R.id.tv_try_read);
            this.tvDownload = (TextView) rootView.findViewById(R.id.tv_download);
            this.tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
            this.ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow);
        }
    }

}
