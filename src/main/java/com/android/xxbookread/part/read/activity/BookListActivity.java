/*
 * Shows the user's book lists as two swipeable pages, one for lists the user created and one for
 * lists the user liked. A caller opens it through one of the static launchers, which may add a
 * book id as an extra. initView reads that id and attaches an inner FragmentPagerAdapter to the
 * ViewPager. It then copies the adapter's page titles into the ViewPagerTitle tab strip. The
 * adapter creates each page fragment from the same book id field, so both pages share one id.
 */
package com.android.xxbookread.part.read.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.android.xxbookread.R;
import com.android.xxbookread.part.read.fragment.MineBookListFavFragment;
import com.android.xxbookread.part.read.fragment.MineBookListFragment;
import com.android.xxbookread.widget.base.BaseReadActivity;
import com.zenvovel.view.widget.ViewPagerTitle;

/**
 * <pre>
 *     des    : 我的书单
 * </pre>
 */

public class BookListActivity extends BaseReadActivity {

    private static final String TAG = BookNoteAndLineActivity.class.getSimpleName();

    public ViewPager mVpTeamInfo;
    public ViewPagerTitle mTabLayout;

    /**
     * Intent extra key written by actionStartBookNoteAndLineActivity and read back in initView;
     * both sides must use this same key.
     */
    public static String BOOK_ID = "book_id";

    /**
     * Sets both the adapter's page count and the size of the title array. getItem and getPageTitle
     * only handle positions 0 and 1, so with a value of 3 the third page would be an empty
     * Fragment titled "tab_info".
     */
    public int TAB_COUNT = 2;

    private String bookId;

    /**
     * 启动页面
     *
     * @param intent
     */
    public static void actionBookListActivity(Context intent) {
        // No book id extra is added here, so getStringExtra in initView returns null and both
        // pages are created with a null id.
        intent.startActivity(new Intent(intent, BookListActivity.class));
    }

    /**
     * 启动页面
     *
     * @param intent
     */
    public static void actionStartBookNoteAndLineActivity(String bookId, Context intent) {
        Intent intentStart = new Intent(intent, BookListActivity.class);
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
        // Read before the adapter is built because getItem passes this field into every page
        // fragment it creates.
        bookId = getIntent().getStringExtra(BOOK_ID);
        mVpTeamInfo = findViewById(R.id.vp_team_info);
        mTabLayout = findViewById(R.id.tb_team_info);

        TabsAdapter mTabsAdapter = new TabsAdapter(getSupportFragmentManager(), "", 1);
        mVpTeamInfo.setAdapter(mTabsAdapter);
        mVpTeamInfo.setOffscreenPageLimit(3);

        // Titles come from the adapter itself, so the tab strip labels always match the pages in
        // the same order.
        String[] tabTitle = new String[TAB_COUNT];
        for (int i = 0; i < TAB_COUNT; i++) {
            tabTitle[i] = mTabsAdapter.getPageTitle(i).toString();
        }
        mTabLayout.initData(tabTitle, mVpTeamInfo, 0);
    }


    /**
     * Inner (non-static) class so that getCount and getItem can read the outer TAB_COUNT and
     * bookId fields.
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
                    fragment = MineBookListFragment.newInstance(bookId);
                    break;
                case 1:
                    fragment = MineBookListFavFragment.newInstance(bookId);
                    break;
                // Reached only if TAB_COUNT grows past 2; it returns an empty Fragment so the
                // pager never receives null.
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
                    title = "我创建的";
                    break;
                case 1:
                    title = "我喜欢的";
                    break;
                default:
                    break;
            }
            return title;
        }
    }
}
