/*
 * Hosts the PDF reader. start packs a book id and resource type into the intent. Both onCreate and
 * onNewIntent read them back and replace the fragment in the frame container with a new
 * XXPdfReadFragment. Activity results are forwarded to whichever fragment currently occupies that
 * container.
 */
package com.galronor.readbox.xxpdf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galronor.readbox.R;

public class XXPdfActivity extends AppCompatActivity {

    private int frameContainerId = R.id.frame_container;
    private long id;
    private int resourceType;

    private XXPdfActivityViewModel viewModel;

    public static void start(Activity context, long id, int resourceType) {
        Intent intent = new Intent(context, XXPdfActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("resourceType", resourceType);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent first lets init read the new extras instead of the ones from
        // launch.
        setIntent(intent);
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_xx);
        init();
    }

    private void init() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            id = getIntent().getExtras().getLong("id");
            // A missing resourceType falls back to 1; without extras both fields keep their
            // previous values, which are 0 on first creation.
            resourceType = getIntent().getExtras().getInt("resourceType", 1);
        }
        XXPdfReadFragment fragment = XXPdfReadFragment.newInstance(id, resourceType);
        switchFragment(fragment, frameContainerId);
    }

    /**
     * The reader starts the text search (PDFSearchActivity) from this activity, so its result is
     * handed on to the reader.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment reader = getSupportFragmentManager().findFragmentById(frameContainerId);
        if (reader != null) {
            reader.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void switchFragment(Fragment fragment, int id) {
        // replace removes whatever fragment sits in the container, and the new one is tagged with
        // its simple class name.
        getSupportFragmentManager().beginTransaction()
                .replace(id, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

}
