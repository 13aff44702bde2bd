/*
 * Hosts a single video fragment: callers of start put either a content id or a ResourceConfig into
 * the intent, and onCreate builds MyVideoFragment from the resolved id and places it in the frame
 * container.
 */
package com.galronor.readbox.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galronor.readbox.R;
import com.galronor.readbox.ResourceConfig;

public class VideoActivity extends AppCompatActivity {
    private int frameContainerId = R.id.frame_container;


    /**
     * With a null config nothing is started; init() passes the fragment the config's content id.
     */
    public static void start(Activity activity, ResourceConfig config) {
        Intent intent = new Intent(activity, VideoActivity.class);
        if (config != null) {
            intent.putExtra(ResourceConfig.class.getSimpleName(), config);
            activity.startActivity(intent);
        }
    }
    /**
     * This overload always launches, even with a null id, which init then hands to the fragment
     * unchanged.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        init();
    }

    private void init() {
        // Without extras no fragment is added and the container stays empty.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The id is read as a Serializable, which works because a String put with putExtra is
            // stored as one; a config, when given, supplies its content id instead.
            String id = (String) getIntent().getExtras()
                                                    .getSerializable("id");
            ResourceConfig config = (ResourceConfig) getIntent().getExtras()
                                                                .getSerializable(ResourceConfig.class.getSimpleName());
            if (config != null) {
                id = String.valueOf(config.getContentId());
            }
            switchFragment(MyVideoFragment.newInstance(id), frameContainerId);
        }
    }

    /**
     * replace removes any fragment already in the container and tags the new one with its class
     * simple name; commit is asynchronous, so the fragment is not yet attached when this method
     * returns.
     */
    protected void switchFragment(Fragment targetFragment, int containerId) {
        checkFragmentStatus(targetFragment);

        getSupportFragmentManager().beginTransaction()
                                   .replace(containerId, targetFragment, targetFragment.getClass()
                                                                                       .getSimpleName())
                                   .commit();

    }
    /**
     * Looks up the fragment by the same tag that switchFragment registers it under, its class
     * simple name.
     */
    private void checkFragmentStatus(Fragment targetFragment) {
        String targetFragmentName = targetFragment.getClass()
                                                  .getSimpleName();
        getSupportFragmentManager().findFragmentByTag(targetFragmentName);
    }

}
