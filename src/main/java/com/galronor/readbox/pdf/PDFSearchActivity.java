/*
 * Activity that hosts PDFTextSearchFragment in frame_container. Callers launch it through one of
 * three start overloads, each of which puts a bundle of extras and requests a result with code 20.
 * onCreate reads the content, keyword and sku id back from the extras and adds the fragment only
 * on a fresh start. After recreation it looks up the fragment the FragmentManager has already
 * restored.
 */
package com.galronor.readbox.pdf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galronor.readbox.R;
import com.galronor.readbox.bean.Content;

import org.geometerplus.android.fbreader.core.search.ResourceConfig;

public class PDFSearchActivity extends AppCompatActivity {
    private String skuExternalId,keyWord;
    private FragmentManager fragmentManager;
    private Fragment fragment;
    private static final int ContainerId = R.id.frame_container;
    private Content content;

    /**
     * content is stored under the ResourceConfig simple name; with no keyword given, keyWord reads
     * back as null in onCreate.
     */
    public static void start(Activity activity,Content content) {
        Intent intent = new Intent(activity, PDFSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceConfig.class.getSimpleName(), content);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,20);
    }

    public static void start(Activity activity,Content content, String keyWord) {
        Intent intent = new Intent(activity, PDFSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceConfig.class.getSimpleName(), content);
        bundle.putString("KeyWord",keyWord);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,20);
    }

    /**
     * Sets no content, so onCreate reads content as null.
     */
    public static void start(Activity activity,String skuExternalId,String keyWord) {
        Intent intent = new Intent(activity, PDFSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KeyWord",keyWord);
        bundle.putString("skuExternalId",skuExternalId);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,20);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_search);
        fragmentManager = getSupportFragmentManager();
        // Every start overload attaches a bundle, so getExtras returns one when the activity is
        // launched through them; keys that were not put come back as null.
        content = (Content) getIntent().getExtras().get(ResourceConfig.class.getSimpleName());
        keyWord =getIntent().getExtras().getString("KeyWord");
        skuExternalId =getIntent().getExtras().getString("skuExternalId");
        //初始化页面显示
        if (savedInstanceState == null) {
            initFragment();
        } else {
            fragment = fragmentManager.findFragmentById(ContainerId);
        }
    }

    private void initFragment() {
        // Only skuExternalId and keyWord reach the fragment; content read in onCreate is not
        // passed on.
        fragment = PDFTextSearchFragment.newInstance(skuExternalId,keyWord);
        if (fragmentManager.getFragments() != null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            // The fragment is tagged with its class's simple name.
            beginTransaction.add(ContainerId, fragment, fragment.getClass().getSimpleName())
                    .show(fragment);
            beginTransaction.show(fragment).commit();
        }
    }
}
