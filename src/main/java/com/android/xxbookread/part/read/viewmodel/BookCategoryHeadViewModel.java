/*
 * Tracks which child fragment of a parent fragment is visible and switches between fragments in
 * one container. The old fragment is hidden rather than removed, so each fragment shown once stays
 * added.
 */
package com.android.xxbookread.part.read.viewmodel;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.android.xxbookread.part.read.contract.BookCategoryHeadContract;
import com.android.xxbookread.part.read.model.BookCategoryHeadModel;
import com.android.xxbookread.widget.mvvm.factory.CreateModel;

/**
 * 首页书籍分类头部tab
 */

@CreateModel(BookCategoryHeadModel.class)
public class BookCategoryHeadViewModel extends BookCategoryHeadContract.ViewModel {

    /**
     * Null until the first switch; after that it holds the last fragment passed as target.
     */
    private Fragment currentFragment;

    /**
     * Shows the target fragment in the container, hiding the current one.
     * Returns true if the target is already the current fragment.
     */
    public boolean switchFragment(Fragment parentFragment, int containerId, Fragment targetFragment) {
        // Example: a first call with A adds A and returns false, and a repeat call with A returns
        // true with no transaction. A later call with B hides A and adds B.
        if (currentFragment != targetFragment) {
            FragmentTransaction ft = parentFragment.getChildFragmentManager().beginTransaction();
            if (!targetFragment.isAdded()) {
                if (currentFragment != null) {
                    ft.hide(currentFragment);
                }
                ft.add(containerId, targetFragment).commit();
            } else {
                ft.hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
            return false;
        }
        return true;
    }

}
