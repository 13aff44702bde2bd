/*
 * Opens the PDF reader fragment in this activity. The choice of fragment depends on the extras
 * that one of the two start methods put into the launching intent. A skuExternalId extra selects
 * the sku form together with skuId; otherwise the id extra is used. A missing long extra reads as
 * 0. The created fragment is kept in a field so that onActivityResult can pass results on to it.
 */
package com.galronor.readbox.pdf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galronor.readbox.R;

/**
 * Hosts the licensed PDF reader (MyModulePdfReadFragment) for a resource id, or for a sku
 * (external id, plus its id for bookmarks and history).
 */
public class PdfActivity extends AppCompatActivity {

    /**
     * Set in onCreate and kept so activity results can be forwarded to the reader; it is null only
     * before onCreate has run.
     */
    private Fragment fragment;

    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, PdfActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String skuExternalId, long skuId) {
        Intent intent = new Intent(activity, PdfActivity.class);
        intent.putExtra("skuExternalId", skuExternalId);
        intent.putExtra("skuId", skuId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        Intent intent = getIntent();
        String skuExternalId = intent.getStringExtra("skuExternalId");
        // The sku form wins whenever skuExternalId is present, even if an id extra was also set.
        // For example, start(activity, 5) carries no skuExternalId, so newInstance(5) is used.
        fragment = skuExternalId != null
                ? MyModulePdfReadFragment.newInstance(skuExternalId, intent.getLongExtra("skuId", 0))
                : MyModulePdfReadFragment.newInstance(intent.getLongExtra("id", 0));
        // The fragment is tagged with its simple class name, so it can be looked up by that tag in
        // the fragment manager.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * The reader starts the text search (PDFSearchActivity) from this activity, so its result is
     * handed on to the reader.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
