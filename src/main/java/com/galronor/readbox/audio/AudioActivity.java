/*
 * Opens an audio screen for one content item and hosts a MyAudioFragment in the frame container.
 * Callers use one of two static start methods, passing either a ResourceConfig or a plain id
 * string as an intent extra. onCreate sets the layout, then init reads whichever extra is present
 * and turns it into a string id for the fragment. The fragment is installed by replacing the
 * container's contents, tagged with its class's simple name.
 */
package com.galronor.readbox.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galronor.readbox.R;
import com.galronor.readbox.ResourceConfig;

public class AudioActivity extends AppCompatActivity {
    private int frameContainerId = R.id.frame_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        init();
    }


    /**
     * Nothing starts when config is null. The config is stored under ResourceConfig's simple class
     * name, and init() passes the fragment its content id.
     */
    public static void start(Activity activity, ResourceConfig config) {
        Intent intent = new Intent(activity, AudioActivity.class);
        if (config != null) {
            intent.putExtra(ResourceConfig.class.getSimpleName(), config);
            activity.startActivity(intent);
        }
    }

    /**
     * Stores the id under the "id" key, which init reads only when no ResourceConfig extra is
     * present; unlike the config overload, this one starts the activity even when id is null.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, AudioActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    private void init() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            ResourceConfig config = (ResourceConfig) getIntent().getExtras().getSerializable(ResourceConfig.class.getSimpleName());
            // A config extra wins: its content id is turned into a decimal string, so content id
            // 42 becomes "42"; otherwise the "id" extra is used as is.
            switchFragment(MyAudioFragment.newInstance(config != null ? String.valueOf(config.getContentId()) : (String) getIntent().getExtras().getSerializable("id")), frameContainerId);
        }
    }

    protected void switchFragment(Fragment fragment, int frameId) {
        checkFragmentStatus(fragment);
        // replace removes whatever fragment is in frameId, so after repeated calls the container
        // holds only the newest fragment.
        getSupportFragmentManager().beginTransaction().replace(frameId, fragment, fragment.getClass().getSimpleName()).commit();
    }

    private void checkFragmentStatus(Fragment fragment) {
        getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
    }
}
