/*
 * Hosts the in-book search screen. start() stores the ResourceConfig in a static field and
 * launches this activity. onCreate() then inflates the layout and places a ReadSearchFragment
 * built from that config into the frame container.
 */
package org.geometerplus.android.fbreader.core.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.geometerplus.zlibrary.ui.android.R;

public class MultiReadSearchActivity extends AppCompatActivity {

    private static final int ContainerId = R.id.frame_container;

    // Handed over statically from start() to the fragment created in onCreate()
    private static ResourceConfig config;
    private FragmentManager fragmentManager;

    public static void start(Activity activity,ResourceConfig config1) {
        Intent intent = new Intent(activity, MultiReadSearchActivity.class);
        // Assigned before startActivity so the value is in place when onCreate runs. A later call
        // to start() replaces it for the next launch.
        config = config1;
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_read_search);
        fragmentManager = getSupportFragmentManager();
        Fragment fragment = ReadSearchFragment.newInstance(config);
        // Adding the fragment only when savedInstanceState is null stops a recreated activity from
        // placing a second fragment on top of the one the FragmentManager restores.
        if (savedInstanceState == null && fragmentManager.getFragments() != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(ContainerId, fragment, fragment.getClass().getSimpleName());
            transaction.show(fragment).commit();
        }
    }
}
