/*
 * Subscribes to each ReviewDetailsModel request and turns a successful reply into the View's
 * sendReviewDetailsSuccess callback. Every request goes through a ProgressObserver built with this
 * view model. Each onError override only forwards to the ProgressObserver's own handling, so a
 * failed post never reaches sendReviewDetailsSuccess. The note and question paths also write the
 * id from the reply back into the caller's map before that callback, so the caller can read it
 * there.
 */
package com.android.xxbookread.part.review.viewmodel;

import com.android.xxbookread.bean.BookAllMarkersBean;
import com.android.xxbookread.part.review.contract.ReviewDetailsContract;
import com.android.xxbookread.part.review.model.ReviewDetailsModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.ProgressObserver;

import java.util.HashMap;
import java.util.Map;

@CreateModel(ReviewDetailsModel.class)
public class ReviewDetailsViewModel extends ReviewDetailsContract.ViewModel {

    @Override
    public void getSendReviewDetails(String content, boolean shareFeed, long contentid, final long tocomment) {
        // Passes tocomment through untouched; the model treats -1 as meaning there is no parent
        // comment.
        mModel.getSendReviewDetails(content,shareFeed,contentid,tocomment)
                .subscribe(new ProgressObserver<Object>(true, this) {
                    @Override
                    public void _onNext(Object result) {
                        mView.sendReviewDetailsSuccess();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });

    }

    @Override
    public void addCommonReviewDetails(String content, boolean shareFeed, long feed_id, int model_type, long model_id, long tocomment) {
        // Builds the request map here, unlike the other post methods, which receive a ready map.
        Map<String, Object> map = new HashMap<>();
        map.put("content",content);
        map.put("model_type",model_type);
        map.put("model_id",model_id);
        map.put("sharefeed",shareFeed?1:0);
        // Optional keys are added only for positive ids. A tocomment of 0 or -1 and a feed_id of 0
        // are all left out, so a top-level comment not tied to a feed sends only content,
        // model_type, model_id and sharefeed.
        if (tocomment > 0) {
            map.put("tocomment", tocomment);
        }
        if (feed_id > 0){
            map.put("feed_id",feed_id);
        }
        mModel.addCommonReviewDetails(map)
                .subscribe(new ProgressObserver<Object>(true,this) {
                    @Override
                    public void _onNext(Object o) {
                        mView.sendReviewDetailsSuccess();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }
    /**
     * -------------------------添加评论小节、对某一资料的评论---------------------------------
     */
    @Override
    public void addResourcesReviewDetails(Map<String, Object> map) {
        // Posts the given map as it is; on success the View gets the same callback as for every
        // other kind of review.
        mModel.addResourcesReviewDetails(map)
                .subscribe(new ProgressObserver<Object>(true,this) {
                    @Override
                    public void _onNext(Object o) {
                        mView.sendReviewDetailsSuccess();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    @Override
    public void addBookCommonReviewDetails(Map<String, Object> map) {
        mModel.addBookCommonReviewDetails(map)
                .subscribe(new ProgressObserver<Object>(true,this) {
                    @Override
                    public void _onNext(Object o) {
                        mView.sendReviewDetailsSuccess();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    @Override
    public void addBookNote(Map<String, Object> map) {
        mModel.addBookNote(map)
                .subscribe(new ProgressObserver<BookAllMarkersBean>(true,this) {
                    @Override
                    public void _onNext(BookAllMarkersBean result) {
                        // Changes the same map the caller passed in: the reply's ascribing_id is
                        // stored under id. Because this runs before sendReviewDetailsSuccess, the
                        // View can read the new note's id from its map in that callback.
                        map.put("id",result.ascribing_id);
                        mView.sendReviewDetailsSuccess();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    @Override
    public void addBookQuestion(Map<String, Object> map) {
        mModel.addBookQuestion(map)
                .subscribe(new ProgressObserver<BookAllMarkersBean>(true,this) {
                    @Override
                    public void _onNext(BookAllMarkersBean result) {
                        // Works like addBookNote, but the id stored in the caller's map is the
                        // reply's question_id.
                        map.put("id",result.question_id);
                        mView.sendReviewDetailsSuccess();
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }
}
