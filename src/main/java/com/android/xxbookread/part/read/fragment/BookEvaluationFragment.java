/*
 * Lists book evaluations fetched once through BookManager when the view is created. The request's
 * observer stores the returned list and installs an adapter whose row count is the list size; each
 * row then reads its entry from that stored list by position. Rows show the evaluator's avatar,
 * name and text, the creation time, and the evaluated book's cover, title and author. The list
 * must be stored before the adapter is set, since binding reads the field and not the adapter.
 */
package com.android.xxbookread.part.read.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatRatingBar;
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
import com.zenvovel.common.BookEvaluationBean;
import com.android.xxbookread.widget.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BookEvaluationFragment extends Fragment {
    private static final String TAG = "BookEvaluationFragment";
    private String bookId;
    private RelativeLayout mLLHolder;
    private RecyclerView mRootView;
    private FakePageAdapter mFakePageAdapter;
    /**
     * Latest result from the request; read by position in onBindViewHolder, so it must hold at
     * least as many entries as the adapter's count.
     */
    private List<BookEvaluationBean> mBookLineBean;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public static Fragment newInstance(String bookId) {
        return new BookEvaluationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root must be a RelativeLayout holding the list rlv_show_list, or the cast fails.
        mLLHolder = (RelativeLayout) inflater.inflate(R.layout.fragment_mine_note_line, container, false);
        mRootView = mLLHolder.findViewById(R.id.rlv_show_list);
        // The request starts as soon as the view exists; its result arrives later in onNext.
        initData();
        return mLLHolder;
    }

    private void initData() {
        BookManager.getInstance().getBookEvaluation(1, 0, new CommonObserver<List<BookEvaluationBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                Log.e("ocean", " +++++++++++++++++ onSubscribe = ");
            }

            @Override
            public void onNext(List<BookEvaluationBean> bookLineBean) {
                super.onNext(bookLineBean);
                Log.e("ocean", " +++++++++++++++++ onNext = " + bookLineBean.size());
                mBookLineBean = bookLineBean;
                // The row count is fixed from the list size at this point, e.g. 5 evaluations give
                // 5 rows; a later result replaces the adapter instead of notifying this one.
                mFakePageAdapter = new FakePageAdapter(bookLineBean.size());
                mRootView.setAdapter(mFakePageAdapter);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure is only logged; no adapter is set, so the list stays empty.
                Log.e("ocean", " +++++++++++++++++ onError = ");
            }

            @Override
            public void onComplete() {
                super.onComplete();
                Log.e("ocean", " +++++++++++++++++ onComplete = ");
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private class FakePageAdapter extends RecyclerView.Adapter<CustomViewHolder> {
        /**
         * Row count; setNumItems changes it without notifying the RecyclerView.
         */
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_mine_book_evaluation_item, parent, false);
            return new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
            BookEvaluationBean item = mBookLineBean.get(position);
            // The creation time is formatted with the default pattern from TimeUtils.
            holder.mTvTopTime.setText(TimeUtils.parseTimeLong(item.getCreate_time(),TimeUtils.DEFAULT_SDF));
            String url = item.member_id.picture;
            // Avatar and cover are loaded through Glide from their URLs.
            GlideImageLoader.onDisplayImage(holder.mIvUserHead, item.member_id.picture);
            holder.mTvUserName.setText(item.member_id.name);
            holder.mTvEvaDesc.setText(item.content);
            GlideImageLoader.onDisplayImage(holder.mIvHead, item.resource.pic);
            holder.mTvName.setText(item.resource.title);
            holder.mTvAuthor.setText(item.resource.author);
            // A fresh listener per bind carries the position being bound, so a recycled view holds
            // its newest position.
            holder.itemView.setOnClickListener(new CustomOnClickListener(position));
        }

        @Override
        public int getItemCount() {
            return this.numItems;
        }
    }

    /**
     * Looks up every row view once per holder so binding does not search the view tree again.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvTopTime, mTvUserName;
        private ImageView mIvUserHead, mIvUserEdit, mIvUserDelete, mIvHead;
        private TextView mTvEvaDesc, mTvName, mTvAuthor;
        private AppCompatRatingBar mRbStar;
        private View itemView;

        CustomViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            mTvTopTime = itemView.findViewById(R.id.tv_eva_time);
            mIvUserHead = itemView.findViewById(R.id.iv_user_head);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);

            mIvUserEdit = itemView.findViewById(R.id.iv_user_edit);
            mIvUserDelete = itemView.findViewById(R.id.iv_user_delete);

            mTvEvaDesc = itemView.findViewById(R.id.iv_eva_desc);

            mIvHead = itemView.findViewById(R.id.iv_book_cover);
            mTvName = itemView.findViewById(R.id.tv_book_name);
            mTvAuthor = itemView.findViewById(R.id.tv_book_author);

            mRbStar = itemView.findViewById(R.id.rb_book_star);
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
