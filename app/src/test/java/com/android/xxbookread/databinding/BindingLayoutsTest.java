/*
 * Checks the generated data binding code against the app's layouts in Robolectric. One test walks
 * every R.layout field and derives a binding class name from it. It inflates each layout both
 * through DataBindingUtil and plainly, then checks the binding's type, the binding registered on
 * the root, and that bind() recovers a binding from the plain tree. Two more tests push a bean
 * into a layout and check that its text and a click reach the view and the presenter. All tests
 * share one inflater whose context is a ThemedActivity that applies the app theme before creating.
 */
package com.android.xxbookread.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookCategoryBean;
import com.android.xxbookread.bean.ShareTypeBean;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's layouts reach their bindings through DataBindingUtil and the DataBinderMapper, under
 * the app's own Application.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    // Some views (the tool bar layout) take their context as an AppCompatActivity.
    private final LayoutInflater inflater = LayoutInflater.from(
            Robolectric.buildActivity(ThemedActivity.class).setup().get());

    @Test
    public void everyBoundLayoutInflatesToItsBinding() throws Exception {
        // bound collects the layouts that passed every check, and waiting collects those skipped
        // because a custom view class they name could not be loaded.
        List<String> bound = new ArrayList<>();
        List<String> waiting = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String layout = field.getName();
            Class<?> bindingClass;
            try {
                // Binding classes sit in this test's package, so item_book_category_tag_recycler
                // is looked up as ItemBookCategoryTagRecyclerBinding.
                bindingClass = Class.forName(getClass().getPackage().getName() + "." + bindingName(layout));
            } catch (ClassNotFoundException e) {
                continue; // a layout without a binding, or a binding still in app/excludes.txt
            }
            // Layout ids are static int fields, so the field is read with a null receiver.
            int id = field.getInt(null);
            ViewDataBinding binding;
            View plain;
            try {
                binding = DataBindingUtil.inflate(inflater, id, null, false);
                // The plain inflation leaves a view tree with no binding attached, so bind() below
                // has to build one from the root's tag.
                plain = inflater.inflate(id, null, false);
            } catch (InflateException e) {
                // Skipped while a custom view class the layout names is still missing.
                assertTrue(layout + ": " + e, causedByMissingClass(e));
                waiting.add(layout);
                continue;
            }
            assertTrue(layout, bindingClass.isInstance(binding));
            // getBinding on the root must return the very instance inflate produced, which shows
            // inflate registered it on the root.
            assertSame(layout, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // bind() finds the layout again from the root tag "layout/<name>_0".
            assertTrue(layout, bindingClass.isInstance(DataBindingUtil.bind(plain)));
            bound.add(layout);
        }
        // Without this, a run in which every layout was skipped or missing would pass silently.
        assertFalse(bound.isEmpty());
        System.out.println("bound " + bound.size() + " layouts; waiting for view classes: " + waiting);
    }

    @Test
    public void boundVariableReachesItsView() {
        BookCategoryBean.SecondBean tag = new BookCategoryBean.SecondBean();
        tag.name = "历史";
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_book_category_tag_recycler, null, false);

        // setVariable returns true only if the layout accepts a variable with that id.
        // executePendingBindings then writes the value into the views at once instead of on a
        // later frame.
        assertTrue(binding.setVariable(16, tag));
        binding.executePendingBindings();

        assertEquals("历史", ((TextView) binding.getRoot()).getText().toString());
    }

    @Test
    public void rowClickReachesItsPresenter() {
        ShareTypeBean share = new ShareTypeBean("微信", R.drawable.ic_share_wx, true);
        List<Object> clicked = new ArrayList<>();
        ItemFragmentShareBinding binding = ItemFragmentShareBinding.inflate(inflater);
        binding.setItemData(share);
        binding.setItemPosition(2);
        // The presenter records its arguments in call order, so the final assert expects position
        // 2 followed by the share bean.
        binding.setPresenter((BaseBindingItemPresenter<ShareTypeBean>) (position, item) -> {
            clicked.add(position);
            clicked.add(item);
        });
        binding.executePendingBindings();

        binding.getRoot().performClick();

        assertEquals("微信", binding.tvTypeText.getText().toString());
        assertEquals(Arrays.asList(2, share), clicked);
    }

    /**
     * The theme is set before super.onCreate so that it is in place when the activity and any
     * views inflated with it read their theme attributes.
     */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * Capitalises the first letter of each underscore-separated part and appends Binding, so
     * activity_pay becomes ActivityPayBinding. An empty part, such as one from a double
     * underscore, would throw at charAt(0).
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    /**
     * Follows the cause chain to its end and answers true if any link is a ClassNotFoundException,
     * so other inflate failures still fail the assertion.
     */
    private static boolean causedByMissingClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                return true;
            }
        }
        return false;
    }
}
