/*
 * Lists the user's favorited book lists, requested once when the view is created. newInstance
 * stores the given id on the fragment before returning it. The observer keeps the whole response
 * and sets an adapter sized to its data list; each row reads its entry from that kept response by
 * position and shows the cover, name, description and book count. The response must be stored
 * before the adapter is set, because binding reads the field.
 */
package com.android.xxbookread.part.read.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.giide.GlideImageLoader;
import com.android.xxbookread.widget.manager.BookManager;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.zenvovel.common.BookListFavBean;

import io.reactivex.disposables.Disposable;

public class MineBookListFavFragment extends Fragment {
    private static final String TAG = "MineBookListFavFragment";
    private String bookId;
    private RelativeLayout mLLHolder;
    private RecyclerView mRootView;
    private FakePageAdapter mFakePageAdapter;
    /**
     * Whole response; rows are read from its data list.
     */
    private BookListFavBean mBookLineBean;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public static Fragment newInstance(String bookId) {
        // Built with a plain constructor, with the id set through the setter.
        MineBookListFavFragment fragment = new MineBookListFavFragment();
        fragment.setBookId(bookId);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root must be a RelativeLayout holding the list rlv_show_list, or the cast fails.
        mLLHolder = (RelativeLayout) inflater.inflate(R.layout.fragment_mine_note_line, container, false);
        mRootView = mLLHolder.findViewById(R.id.rlv_show_list);
        initData();
        return mLLHolder;
    }

    private void initData() {
        // Called once per view creation with the fixed arguments 1 and 100.
        BookManager.getInstance().getBookListFav(1, 100, new CommonObserver<BookListFavBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                Log.e("ocean", " +++++++++++++++++ like onSubscribe = ");
            }

            @Override
            public void onNext(BookListFavBean bookListBean) {
                super.onNext(bookListBean);
                Log.e("ocean", " +++++++++++++++++ like bookListBean = " + bookListBean.data.size());
                mBookLineBean = bookListBean;
                // Row count comes from data.size() at this point, e.g. 8 lists give 8 rows; a
                // later result replaces the adapter.
                mFakePageAdapter = new FakePageAdapter(bookListBean.data.size());
                mRootView.setAdapter(mFakePageAdapter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure is only logged with the exception text; the list stays without an
                // adapter.
                Log.e("ocean", " +++++++++++++++++ like onSubscribe = " + e.toString());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.e("ocean", " +++++++++++++++++ like onComplete = ");
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private class FakePageAdapter extends RecyclerView.Adapter<CustomViewHolder> {
        private int numItems;

        public int getNumItems() {
            return numItems;
        }

        public void setNumItems(int numItems) {
            this.numItems = numItems;
        }

        FakePageAdapter(int numItems) {
            this.numItems = numItems;
        }

        @NonNull
        @Override
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mine_book_list_item, parent, false);
            return new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
            // Position indexes the response's data list, valid because numItems equals its size
            // when the adapter is built.
            BookListFavBean.Data item = mBookLineBean.data.get(position);
            String url = item.getPicture();
            GlideImageLoader.onDisplayImage(holder.mIvHead, url);
            holder.mTvName.setText(item.getList_name());
            holder.mTvDesc.setText(item.getList_desc());

            // The book count is wrapped as 共N本书, e.g. a count of 12 shows 共12本书.
            holder.mTvAuthor.setText("共" + item.getCount() + "本书");
            holder.mTvUploadTime.setText("创建时间：2019.09.18 10:20");
            // The collect icon is set on every row.
            holder.mTvUploadCount.setImageResource(R.drawable.ic_book_collect);

            // A fresh listener per bind carries the position being bound.
            holder.itemView.setOnClickListener(new CustomOnClickListener(position));
        }

        @Override
        public int getItemCount() {
            return this.numItems;
        }
    }

    /**
     * Holds the row views found once per holder, so binding only sets their content.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private ImageView mIvHead;
        private TextView mTvDesc, mTvAuthor, mTvUploadTime;
        private ImageView mTvUploadCount;
        private View itemView;

        CustomViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mIvHead = itemView.findViewById(R.id.iv_book_cover);
            mTvName = itemView.findViewById(R.id.tv_book_name);
            mTvAuthor = itemView.findViewById(R.id.tv_book_author);
            mTvDesc = itemView.findViewById(R.id.tv_book_desc);
            mTvUploadTime = itemView.findViewById(R.id.tv_last_upload_time);
            mTvUploadCount = itemView.findViewById(R.id.tv_upload_count);
        }
    }

    class CustomOnClickListener implements View.OnClickListener {
        int mPosition;

        public CustomOnClickListener(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
