/*
 * Extends BasePageManageView with item callbacks: two onItemReviews overloads, one for a top-level
 * CommentRscListBean and one for its nested CommentlistBean, chosen by argument type, plus
 * onUserDetails for a user ID.
 */
package com.android.xxbookread.part.home.contract;

import com.android.xxbookread.bean.CommentRscListBean;
import com.android.xxbookread.widget.interfaces.BasePageManageView;

/**
 * 分页、列表管理、列表点击事件
 */
public interface ReviewsCommentView<E> extends BasePageManageView<E> {

    void onItemReviews(CommentRscListBean rscListBean, int position);

    void onItemReviews(CommentRscListBean.CommentlistBean commentlistBean, int position);

    void onUserDetails(long userID,int position);


}
