/*
 * Hosts a ViewPager with a single page: a BookEvaluationFragment for the book id taken from the
 * intent. The page count comes from TAB_COUNT, and the inner adapter builds the fragment on
 * demand.
 */
package com.android.xxbookread.part.read.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.fragment.BookEvaluationFragment;
import com.android.xxbookread.widget.base.BaseReadActivity;

public class BookEvaluationActivity extends BaseReadActivity {
    private static final String TAG = "BookEvaluationActivity";
    private String bookId;
    public static String BOOK_ID = "book_id";
    public ViewPager mVpTeamInfo;
    /**
     * With the count at 1 only position 0 is requested. Raising it would make every later position
     * show an empty Fragment titled "tab_info".
     */
    public int TAB_COUNT = 1;
    /**
     * Starts the activity with no extras, so a caller that needs a book id must add BOOK_ID
     * itself.
     */
    public static void actionBookEvaluationActivity(Context context) {
        Intent intent = new Intent(context, BookEvaluationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // Read before the adapter is created, because getItem passes this field to the fragment.
        bookId = getIntent().getStringExtra(BOOK_ID);
        mVpTeamInfo = findViewById(R.id.vp_team_info);
        // The constructor ignores the category id and list type arguments.
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager(),"", 1);
        mVpTeamInfo.setAdapter(adapter);
        mVpTeamInfo.setOffscreenPageLimit(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_evaluation;
    }

    private class TabsAdapter extends FragmentPagerAdapter {
        TabsAdapter(FragmentManager fm, String categoryId, int bookListType) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return BookEvaluationFragment.newInstance(bookId);
            }
            return new Fragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "我的笔记" : "tab_info";
        }
    }
}
