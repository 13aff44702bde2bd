/*
 * A dialog that shows a vertically scrolling catalog list and holds a callback for reporting a
 * chosen resource id. The layout and the list are set up in onCreate, so catalog_recycler_view
 * stays null until the dialog is first shown.
 */
package com.galronor.readbox.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;

public class AudioCatalogDialog extends Dialog {
    DialogItemOnClickListener dialogItemOnClickListener;
    private RecyclerView catalog_recycler_view;
    private Activity context;
    private long contentId;
    private boolean isGalroNor = false;

    /**
     * Only this constructor stores the Activity in context; the protected constructor leaves it
     * null.
     */
    public AudioCatalogDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected AudioCatalogDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_catalog);
        initView();
    }

    private void initView() {
        catalog_recycler_view = findViewById(R.id.catalog_recycler_view);
        catalog_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // A fixed size lets the RecyclerView skip re-measuring itself when only the adapter's
        // contents change.
        catalog_recycler_view.setHasFixedSize(true);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setDialogItemOnClickListener(DialogItemOnClickListener dialogItemOnClickListener) {
        this.dialogItemOnClickListener = dialogItemOnClickListener;
    }

    /**
     * The caller receives the picked catalog entry's resource id as a string.
     */
    public interface DialogItemOnClickListener {
        void onClick(String resourceId);
    }

}
