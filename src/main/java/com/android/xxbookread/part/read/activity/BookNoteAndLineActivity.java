/*
 * Shows the user's notes and underlined lines for reading, as two swipeable tabs. One of the
 * static launchers starts it, and it may carry a book id extra. initView stores the id, gives the
 * ViewPager an inner FragmentPagerAdapter, and passes that adapter's titles to the ViewPagerTitle
 * strip. Page 0 holds a MineNoteFragment and page 1 a MineLineFragment, and both are built from
 * the stored id.
 */
package com.android.xxbookread.part.read.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.fragment.MineLineFragment;
import com.android.xxbookread.part.read.fragment.MineNoteFragment;
import com.android.xxbookread.widget.base.BaseReadActivity;
import com.zenvovel.view.widget.ViewPagerTitle;

/**
 * <pre>
 *     des    : 我的笔记划线
 * </pre>
 */

public class BookNoteAndLineActivity extends BaseReadActivity {

    private static final String TAG = BookNoteAndLineActivity.class.getSimpleName();

    public ViewPager mVpTeamInfo;
    public ViewPagerTitle mTabLayout;

    /**
     * Key under which actionStartBookNoteAndLineActivity stores the book id; initView looks it up
     * with the same key.
     */
    public static String BOOK_ID = "book_id";

    /**
     * Page count for the adapter and length of the tab title array; only the first two positions
     * have real fragments and titles.
     */
    public int TAB_COUNT = 2;

    private String bookId;

    /**
     * 启动页面
     *
     * @param intent
     */
    public static void actionBookNoteAndLineActivity(Context intent) {
        // Launches without a book id, so the fragments receive null from getStringExtra.
        intent.startActivity(new Intent(intent, BookNoteAndLineActivity.class));
    }

    /**
     * 启动页面
     *
     * @param intent
     */
    public static void actionStartBookNoteAndLineActivity(String bookId, Context intent) {
        // Same destination as actionBookNoteAndLineActivity, but the book id travels as an extra
        // under BOOK_ID.
        Intent intentStart = new Intent(intent, BookNoteAndLineActivity.class);
        intentStart.putExtra(BOOK_ID, bookId);
        intent.startActivity(intentStart);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_note_and_line;
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before the pager asks the adapter for pages, since getItem hands this value to
        // each fragment's newInstance.
        bookId = getIntent().getStringExtra(BOOK_ID);
        mVpTeamInfo = findViewById(R.id.vp_team_info);
        mTabLayout = findViewById(R.id.tb_team_info);

        TabsAdapter mTabsAdapter = new TabsAdapter(getSupportFragmentManager(), "", 1);
        mVpTeamInfo.setAdapter(mTabsAdapter);
        mVpTeamInfo.setOffscreenPageLimit(3);

        // Builds the labels from getPageTitle so that a title changed in the adapter also changes
        // the tab strip.
        String[] tabTitle = new String[TAB_COUNT];
        for (int i = 0; i < TAB_COUNT; i++) {
            tabTitle[i] = mTabsAdapter.getPageTitle(i).toString();
        }
        mTabLayout.initData(tabTitle, mVpTeamInfo, 0);
    }


    /**
     * Non-static so it can read TAB_COUNT and bookId from the activity instance.
     */
    private class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager fm, String pagerTitle, int childCount) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = MineNoteFragment.newInstance(bookId);
                    break;
                case 1:
                    fragment = MineLineFragment.newInstance(bookId);
                    break;
                // Fallback for positions above 1, which occur only if TAB_COUNT is raised; it
                // keeps getItem from returning null.
                default:
                    fragment = new Fragment();
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "tab_info";
            switch (position) {
                case 0:
                    title = "我的笔记";
                    break;
                case 1:
                    title = "我的划线";
                    break;
                default:
                    break;
            }
            return title;
        }
    }
}
