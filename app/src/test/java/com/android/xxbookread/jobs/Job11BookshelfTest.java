package com.android.xxbookread.jobs;

import static org.junit.Assert.assertTrue;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookPageFragmentListBean;
import com.android.xxbookread.part.home.activity.HomeActivity;
import com.android.xxbookread.start.StartSupport;
import com.android.xxbookread.widget.manager.retrofit.RetrofitJsonManager;
import com.zsq.library.BottomMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 11: the bookshelf tab lists the logged-in user's shelf from the server. */
@RunWith(RobolectricTestRunner.class)
public class Job11BookshelfTest {

    @Before
    public void setUp() {
        StartSupport.useServer();
    }

    @After
    public void tearDown() {
        StartSupport.finishAll();
    }

    /** The titles on the logged-in user's shelf, as the server holds them. */
    static List<String> shelf() {
        List<String> titles = new ArrayList<>();
        for (BookPageFragmentListBean bean : RetrofitJsonManager.getInstance().getApiService()
                .getBookPageList(new HashMap<>()).blockingFirst().posts) {
            titles.add(bean.title);
        }
        return titles;
    }

    @Test
    public void bookshelfTabListsTheShelf() {
        StartSupport.logIn("13800000003", "author03");
        Map<String, Object> book = new HashMap<>();
        book.put("resource_id", 4);
        book.put("resource_type", 1);
        RetrofitJsonManager.getInstance().getApiService().addBookShelf(book).blockingFirst();

        HomeActivity home = StartSupport.home();
        StartSupport.tap(((BottomMenuLayout) home.findViewById(R.id.bbl)).getChildAt(3));
        assertTrue(StartSupport.texts(home).toString(), StartSupport.shows(home, "收藏", "山居散记"));
    }
}
