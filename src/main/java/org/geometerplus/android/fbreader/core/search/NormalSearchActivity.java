/*
 * Started through start with the keyword as an extra, it builds an empty layout, gives its root a
 * view id, adds a ReadSearchFragment there on first creation, then sends the keyword under
 * SearchEvent. The root id survives recreation so the restored fragment finds its container, and
 * the keyword is sent again on every onCreate.
 */
package org.geometerplus.android.fbreader.core.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.geometerplus.zlibrary.ui.android.databinding.ActivityNormalSearchBinding;

/**
 * Looks up a selected text in the open book: the book's search screen, searching that text at
 * once. The book answers through MessageManager as it does for its own search screen.
 */
public class NormalSearchActivity extends AppCompatActivity {

    private static final String KEY_CONTAINER_ID = "containerId";

    private int mContainerId = View.NO_ID;

    public static void start(Activity activity, String keyWord) {
        Intent intent = new Intent(activity, NormalSearchActivity.class);
        intent.putExtra("keyWord", keyWord);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNormalSearchBinding binding = ActivityNormalSearchBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        int savedId = savedInstanceState != null ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID) : View.NO_ID;
        // The saved id is reused because a restored fragment is re-attached to the container id it
        // had.
        root.setId(savedId != View.NO_ID ? savedId : View.generateViewId());
        mContainerId = root.getId();
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would give two.
        if (savedInstanceState == null) {
            // commitNow runs the transaction before the message below is sent, not later on the
            // main loop.
            getSupportFragmentManager().beginTransaction()
                    .add(root.getId(), ReadSearchFragment.newInstance(null), ReadSearchFragment.class.getSimpleName())
                    .commitNow();
        }
        Bundle bundle = new Bundle();
        bundle.putString(SearchInnerEvent.SearchEvent, getIntent().getStringExtra("keyWord"));
        Message message = new Message();
        message.setData(bundle);
        // Delivery is posted to the main thread, so receivers get it after onCreate returns; only
        // those registered for SearchEvent at this moment are reached.
        MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchEvent, message);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }
}
