/*
 * Hosts the in-book search screen. A caller starts it with a ResourceConfig, which travels as an
 * intent extra and is passed on to one SearchFragment placed in the frame container.
 */
package com.galronor.readbox.epub.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galronor.readbox.R;
import com.galronor.readbox.ResourceConfig;

import java.util.List;

public class ReadSearchActivity extends AppCompatActivity {
    private FragmentManager fragmentManager;
    private static final int ContainerId = R.id.frameContainer;

    /**
     * The extra key is the config class's simple name, and onCreate reads it back with that same
     * key.
     */
    public static void start(Activity activity, ResourceConfig config) {
        Intent intent = new Intent(activity, ReadSearchActivity.class);
        intent.putExtra(ResourceConfig.class.getSimpleName(), config);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_search);
        fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        ResourceConfig config = (ResourceConfig) intent.getSerializableExtra(
                ResourceConfig.class.getSimpleName());
        Fragment fragment = SearchFragment.newInstance(config);
        List<Fragment> fragments = fragmentManager.getFragments();
        // The fragment is added only when the manager holds none, so a fragment restored after
        // recreation does not get a second copy beside it; in that case the newly built one goes
        // unused.
        if (fragments.isEmpty()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(ContainerId, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.show(fragment).commit();
        }
    }
}
