/*
 * Shows a 3-column grid of resources fetched once on creation and opens the PDF reader when a PDF
 * item is tapped. onCreate builds the RecyclerView, registers the activity as the adapter's click
 * callback, then calls getResList, whose background call to Category.getResourceList returns the
 * item list that onPostExecute hands to the adapter. onItemClicked repeats the adapter's SKU scan
 * to pick which SKU to open.
 */
package com.galronor.readbox.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.IItemClickedCallback;
import com.galronor.readbox.R;
import com.galronor.readbox.adapter.ResourceListAdapter;
import com.galronor.readbox.bean.BaseResponse;
import com.galronor.readbox.bean.Category;
import com.galronor.readbox.bean.ItemListBean;
import com.galronor.readbox.bean.JYResource;
import com.galronor.readbox.pdf.PdfActivity;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.networkbean.SkusBean;

import java.util.List;

public class MainListActivity extends AppCompatActivity implements IItemClickedCallback {

    private RecyclerView     book_recycle;
    private ResourceListAdapter   resourceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        verifyStoragePermissions(this);
        book_recycle    = (RecyclerView) findViewById(R.id.book_recycle);
        book_recycle.setLayoutManager(new GridLayoutManager(this,3));
        resourceListAdapter = new ResourceListAdapter(this);
        // Set before any cell can be bound, because every holder's click listener calls this
        // callback.
        resourceListAdapter.setiItemClickedCallback(this);
        book_recycle.setAdapter(resourceListAdapter);

        initData();

    }


    private void initData(){
        getResList();
    }

    public void getResList(){
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<List<ItemListBean>>() {


            @Override
            public List<ItemListBean> doInBackground() {

                BaseResponse<JYResource> rsp = Category.getResourceList(this, "53", "P00020-01", "", "", 1, 50, null);

                // A null response, a failed one or one without data all become null, which
                // onPostExecute ignores, so the grid keeps its current items (empty on first
                // load).
                if(rsp == null || !rsp.isSuccess() || rsp.getData() == null) {
                    return null;
                }

                return rsp.getData().getItemList();


            }

            @Override
            public void onPostExecute(List<ItemListBean> rsp) {
                if(rsp == null) return;
                resourceListAdapter.updateItems(rsp);
            }
        });

    }

    @Override
    public void onItemClicked(Object item, int position) {
        // The adapter passes its own ItemListBean items, so this cast matches what
        // ResourceListAdapter sends.
        ItemListBean itemListBean = (ItemListBean)item;

        List<SkusBean> skus = itemListBean.getSkus();
        String skuType = "其他图书";
        SkusBean gotoSkusBean = null;
        if (skus != null && skus.size() > 0){

            // Same rule as the adapter: the first EPUB (75) or PDF (74) SKU wins, otherwise the
            // last SKU is kept.
            for (int i = 0; i < skus.size(); i ++){
                gotoSkusBean = skus.get(i);
                switch (gotoSkusBean.getMediaTypeId()){
                    case 75:
                        skuType = "EPUB";
                        break;
                    case 74:
                        skuType = "PDF";
                        break;
                    default:
                        skuType = "其他图书";
                        break;
                }

                if (skuType.equals("EPUB") || skuType.equals("PDF")) break;

            }

        }

        // Null only when skus is null or empty.
        if(gotoSkusBean == null) return;

        // Only PDF opens anything: for SKU types [75, 74] the scan stops at the EPUB at index 0,
        // so the tap does nothing even though a PDF SKU exists; EPUB and other types are likewise
        // ignored.
        if (gotoSkusBean.getMediaTypeId() == 74) {   // pdf
            PdfActivity.start(this, gotoSkusBean.getExternalId(), gotoSkusBean.getId());
        }

    }


    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};


    /**
     * Same permission request as MainActivity's: checks write access and, if missing, asks for
     * read and write with request code 1, printing any exception instead of throwing.
     */
    public static void verifyStoragePermissions(Activity activity) {

        try {
            //检测是否有写的权限
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
