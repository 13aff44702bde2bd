/*
 * Fetches the user's book lists through BookManager and shows them as rows in a RecyclerView.
 * onCreateView inflates the layout, finds the list and calls initData, which starts the request.
 * When the observer's onNext delivers a BookListBean, the fragment keeps it in mBookLineBean and
 * installs a new FakePageAdapter sized to its data. The adapter then binds each row straight from
 * that shared field, so the field and the adapter's count have to describe the same list. The id
 * given to newInstance is kept in bookId and exposed through its getter and setter.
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
import com.zenvovel.common.BookListBean;

import io.reactivex.disposables.Disposable;

public class MineBookListFragment extends Fragment {

    private static final String TAG = "MineBookListFragment";
    private RelativeLayout mLLHolder;

    private RecyclerView mRootView;
    private BookListBean mBookLineBean;
    private FakePageAdapter mFakePageAdapter;

    private String bookId;

    /**
     * Stores the id by calling setBookId on the new instance; no Bundle arguments are attached to
     * the fragment.
     */
    public static Fragment newInstance(String id) {
        MineBookListFragment fragment = new MineBookListFragment();
        fragment.setBookId(id);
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
        // The root element of fragment_mine_note_line must be a RelativeLayout or this cast
        // throws. attachToRoot is false because the fragment framework attaches the returned view
        // itself.
        mLLHolder = (RelativeLayout) inflater.inflate(R.layout.fragment_mine_note_line, container, false);
        mRootView = mLLHolder.findViewById(R.id.rlv_show_list);
        // initData runs every time a view is created, so each new view sends a new request. The
        // list has no adapter until the response arrives.
        initData();
        return mLLHolder;
    }

    private void initData() {
        // Each callback calls its super method first, so CommonObserver's own handling still runs,
        // and then logs under the tag "ocean".
        BookManager.getInstance().getBookList(1,100, new CommonObserver<BookListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                Log.e("ocean", " +++++++++++++ " + " getBookList " + " onSubscribe --- ");
            }

            @Override
            public void onNext(BookListBean value) {
                super.onNext(value);
                Log.e("ocean", " +++++++++++++++++ bookListBean = " +value.data.size());
                // value.data must not be null, because its size becomes the item count. Every
                // delivered value replaces the field and the adapter, so the last response wins.
                mBookLineBean = value;
                mFakePageAdapter = new FakePageAdapter(mBookLineBean.data.size());
                mRootView.setAdapter(mFakePageAdapter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("ocean", " +++++++++++++ " + " getBookList " + " onError --- " + e.toString());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.e("ocean", " +++++++++++++ " + " getBookList " + " onComplete --- ");
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * The item count is fixed when the adapter is built. numItems and mBookLineBean.data must keep
     * the same length, because onBindViewHolder calls data.get(i) for every position below
     * numItems.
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
            View view = inflater.inflate(R.layout.fragment_mine_book_list_item, viewGroup, false);
            return new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder viewHolder, final int i) {
            // i runs from 0 to numItems - 1. With 3 lists, rows 0, 1 and 2 read data.get(0),
            // data.get(1) and data.get(2).
            BookListBean.Data data = mBookLineBean.data.get(i);
            String cover = data.getPicture();
            GlideImageLoader.onDisplayImage(viewHolder.mIvHead,cover);
            viewHolder.mTvName.setText(data.getList_name());
            viewHolder.mTvDesc.setText(data.getList_desc());
            // The count is wrapped in the text "共…本书", so a count of 5 shows as "共5本书".
            viewHolder.mTvAuthor.setText("共"+data.getCount()+"本书");
            // Every row gets the same fixed text here instead of a value from its data.
            viewHolder.mTvUploadTime.setText("创建时间：2019.09.18 10:20");
            // In this holder the view with id tv_upload_count is an ImageView, and it shows the
            // delete drawable.
            viewHolder.mTvUploadCount.setImageResource(R.drawable.ic_book_delete);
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
     * Looks up each row's views once, when the row is inflated, so binding does not search the
     * layout again. Its private itemView field holds the same view as the inherited one.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView mIvHead;
        private TextView mTvName;
        private TextView mTvAuthor;
        private ImageView mTvUploadCount;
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
