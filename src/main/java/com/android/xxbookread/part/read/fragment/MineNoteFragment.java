/*
 * Fetches the user's books that have notes (笔记) through BookManager.getBookNote and lists them in
 * a RecyclerView. onCreateView inflates the layout, grabs the list and calls initData. When the
 * observer's onNext arrives, initData saves the BookNoteBean in mBookNoteBean and sets a
 * FakePageAdapter whose item count is that data's size. The adapter binds rows by indexing
 * mBookNoteBean.data, turning each record's stored time into a readable "上次记录" text and its count
 * into a note total.
 */
package com.android.xxbookread.part.read.fragment;

import android.content.Context;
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
import com.android.xxbookread.widget.utils.LongTimeUtil;
import com.zenvovel.common.BookNoteBean;

import io.reactivex.disposables.Disposable;

public class MineNoteFragment extends Fragment {

    private static final String TAG = "MineNoteFragment";
    private RelativeLayout mLLHolder;

    private RecyclerView mRootView;
    private BookNoteBean mBookNoteBean;
    private FakePageAdapter mFakePageAdapter;

    private String bookId;

    /**
     * Hands the id to the instance through setBookId only; the fragment carries no arguments
     * Bundle.
     */
    public static Fragment newInstance(String bookId) {
        MineNoteFragment fragment = new MineNoteFragment();
        fragment.setBookId(bookId);
        return fragment;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses fragment_mine_note_line, whose root has to be a RelativeLayout for the cast. The
        // framework attaches it, hence attachToRoot false.
        mLLHolder = (RelativeLayout) inflater.inflate(R.layout.fragment_mine_note_line, container, false);
        mRootView = mLLHolder.findViewById(R.id.rlv_show_list);
        // Called on every view creation, so each one triggers a fresh getBookNote request.
        initData();
        return mLLHolder;
    }

    private void initData() {
        // super is called first in every callback so CommonObserver's behaviour is kept. Errors
        // are only logged, which leaves the list as it was.
        BookManager.getInstance().getBookNote(1,100, new CommonObserver<BookNoteBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                Log.e("ocean", " +++++++++++++ " + " getBookNote " + " onSubscribe --- ");
            }

            @Override
            public void onNext(BookNoteBean value) {
                super.onNext(value);
                // The bean and its adapter are replaced together on each value, keeping numItems
                // equal to data.size(). A null data list would fail here.
                mBookNoteBean = value;
                mFakePageAdapter = new FakePageAdapter(mBookNoteBean.data.size());
                mRootView.setAdapter(mFakePageAdapter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("ocean", " +++++++++++++ " + " getBookNote " + " onError --- ");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.e("ocean", " +++++++++++++ " + " getBookNote " + " onComplete --- ");
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * numItems is set once in the constructor and must not exceed mBookNoteBean.data's length,
     * since binding reads data.get(i) for each position.
     */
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
        public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.fragment_mine_note_line_item, viewGroup, false);
            return new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder viewHolder, final int i) {
            // The row at position i reads the i-th note record, so with 4 records positions 0 to 3
            // are bound.
            BookNoteBean.Data data = mBookNoteBean.data.get(i);
            String cover = data.getPic();
            GlideImageLoader.onDisplayImage(viewHolder.mIvHead,cover);
            viewHolder.mTvName.setText(data.getTitle());
            viewHolder.mTvAuthor.setText(data.getAuthor());
            viewHolder.mTvDesc.setText(data.getDesc());
            // The time is scaled by 1000 in long arithmetic before LongTimeUtil formats it. For
            // example, 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
            viewHolder.mTvUploadTime.setText("上次记录："+LongTimeUtil.getTime(data.getCreate_time() * 1000L));
            // Renders the count as "笔记：N条", so a count of 3 gives "笔记：3条".
            viewHolder.mTvUploadCount.setText("笔记：" +data.getCount()+"条");
            viewHolder.itemView.setOnClickListener(new CustomOnClickListener(i));
        }

        @Override
        public int getItemCount() {
            return numItems;
        }
    }

    class CustomOnClickListener implements View.OnClickListener {
        int mPosition;

        public CustomOnClickListener(int position){
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Finds each row's views once, when the row is inflated, and keeps them for every later bind
     * of that row.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView mIvHead;
        private TextView mTvName;
        private TextView mTvAuthor;
        private TextView mTvUploadCount;
        private TextView mTvUploadTime;
        private TextView mTvDesc;

        CustomViewHolder(View view) {
            super(view);
            itemView = view;
            mIvHead = itemView.findViewById(R.id.iv_book_cover);
            mTvName = itemView.findViewById(R.id.tv_book_name);
            mTvAuthor = itemView.findViewById(R.id.tv_book_author);
            mTvDesc = itemView.findViewById(R.id.tv_book_desc);
            mTvUploadTime  = itemView.findViewById(R.id.tv_last_upload_time);
            mTvUploadCount = itemView.findViewById(R.id.tv_upload_count);
        }
    }

}
