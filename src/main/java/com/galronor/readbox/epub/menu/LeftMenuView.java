/*
 * Builds the left side menu from a data-bound layout with a tab bar and a ViewPager. The
 * constructor sets the tab titles and makes tab selection switch the pager. bindParentView
 * attaches the layout, creates the catalog CatalogBookMarkFragment and installs the pager adapter.
 * The listener and the fragment manager must both be set before bindParentView, because that is
 * where they are read.
 */
package com.galronor.readbox.epub.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galronor.readbox.MenuFunction;
import com.galronor.readbox.R;
import com.galronor.readbox.databinding.ViewReadEpubMenuLeftBinding;
import com.galronor.readbox.epub.EpubReadViewModel;
import com.galronor.readbox.epub.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.core.IEpubReader;

/**
 * 左边菜单
 */
public class LeftMenuView extends AMenu implements IMenuDecorator {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private CatalogBookMarkFragment catalog;
    /**
     * The titles must stay index-aligned with mFragments, because getPageTitle reads mTitles at
     * the same position that getItem reads.
     */
    private String[] mTitles = new String[]{"目录"};
    private ViewReadEpubMenuLeftBinding viewBinding;
    private EpubReadViewModel epubReadViewModel;
    private IEpubReader iEpubReader;

    public LeftMenuView(Context context, IEpubReader iEpubReader, EpubReadViewModel epubReadViewModel) {
        this.iEpubReader = iEpubReader;
        this.epubReadViewModel = epubReadViewModel;
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_read_epub_menu_left, null, false);
        viewBinding.setViewModel(epubReadViewModel);
        viewBinding.executePendingBindings();
        // CATALOG_TAB is registered with no handler; this class has no view lookup of its own, so
        // only the map entry, holding null, is recorded.
        registerFunction(MenuFunction.CATALOG_TAB, null);
        viewBinding.tabLayout.setTabData(mTitles);
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void bindParentView(ViewGroup parentView) {
        if (viewBinding == null || parentView == null) {
            return;
        }
        parentView.addView(viewBinding.getRoot());
        // The fragment receives whatever listener setIMenuVisiableListener stored before this
        // call; a later change does not reach it.
        catalog = new CatalogBookMarkFragment(MenuFunction.CATALOG_TAB, iEpubReader, epubReadViewModel, listener);
        mFragments.add(catalog);
        viewBinding.viewPager.setAdapter(new MyPagerAdapter(fragmentManager));
    }

    @Override
    public void bindChildView(View childView) {
    }

    @Override
    public void update() {

    }

    /**
     * Serves pages straight from mFragments, so the page count follows the size of that list.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
