/*
 * Reader screen built on the MuPDF sample fragment, with a data-bound layout: top and bottom bars,
 * a left drawer with catalog, bookmark and note tabs, and a page seek bar. onCreate reads the
 * resource id and creates the online view model, onCreateView binds that model, and
 * onActivityCreated starts its load. Taps on the page toggle the bars, while page turns and jumps
 * hide them. Dragging the seek bar shows a floating page indicator, and releasing it jumps to the
 * chosen page. leftMenuType records the active drawer tab and drives tab highlighting and the
 * empty-state view.
 */
package com.galronor.readbox.pdf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.SamplePDFFragment;
import com.artifex.mupdf.fitz.ui.IPdfReader;
import com.artifex.mupdf.fitz.ui.PDFDownloadListener;
import com.artifex.mupdf.fitz.utils.ScreenUtils;
import com.galronor.readbox.R;
import com.galronor.readbox.databinding.FragmentMyModulePdfReadDemo2Binding;
import com.galronor.readbox.util.ViewUtils;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.listener.DownloadListener;

public class MyModulePdfReadFragmentDemo2 extends SamplePDFFragment implements IPdfServiceLogic {

    private FragmentMyModulePdfReadDemo2Binding binding;
    /**
     * Stays 0 until a tab is chosen; afterwards 1 means catalog, 2 note and 3 bookmark, as set by
     * selectLeftMenu.
     */
    private int leftMenuType;
    private RecyclerView recyclerView;
    private MyModulePdfReadFragmentModelDemo2 viewModel;
    /**
     * Created once in initLeftMenuData during onCreate; the null checks elsewhere cover calls made
     * before that.
     */
    public PdfViewCatalogRecycleViewAdapter mCatalogAdapter;
    private String resourceId;

    @Override
    protected void init(IPdfReader iPdfReader) {
    }


    @Override
    public View templateView() {
        return binding.getRoot();
    }


    /**
     * The id is stored as a Serializable argument under "id", and initResourceConfig reads it back
     * under the same key.
     */
    public static MyModulePdfReadFragmentDemo2 newInstance(String id) {
        MyModulePdfReadFragmentDemo2 fragment = new MyModulePdfReadFragmentDemo2();
        Bundle args = new Bundle();
        args.putSerializable("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            resourceId = initResourceConfig();
            // The view model is built after resourceId is read so that it receives the id.
            viewModel = getCurrentViewModel();
        }
        // Runs whether or not arguments exist, so the catalog adapter exists before the drawer and
        // page callbacks use it.
        initLeftMenuData();


    }

    private MyModulePdfReadFragmentModelDemo2 getCurrentViewModel() {
        return  new MyModuleOnlinePdfReadFragmentModelDemo2(this, resourceId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned before super.onCreateView runs, since templateView and the other
        // overrides dereference it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_module_pdf_read_demo2,
                container, false);
        binding.setViewModel(viewModel);
        // Applies the view model binding immediately instead of waiting for the next frame.
        binding.executePendingBindings();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initRxBinding() {
        // Super runs first, then click handlers are wired onto the bound views, so binding must
        // already be inflated.
        super.initRxBinding();
        binding.topBar.readBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick();
            }
        });

        binding.bottomBar.catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the bars before toggling the drawer.
                hideButtons();
                toggleLeftMuen();
            }
        });

        binding.bottomBar.textPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prePage();
            }
        });

        binding.bottomBar.textNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPage();
            }
        });

        binding.leftMenu.catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab codes: 1 selects the catalog tab and 3 selects the bookmark tab.
                selectLeftMenu(1);
            }
        });

        binding.leftMenu.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLeftMenu(3);
            }
        });
        recyclerView = binding.leftMenu.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The listener needs a Context, which getContext supplies while the fragment is attached.
        binding.bottomBar.seekBarReadProgress.setOnSeekBarChangeListener(new ReadProgressListener(getContext()));

        /**
         * 绑定左侧 menu
         */
        binding.drawerRoot.bindClickView(binding.bottomBar.catalog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the view model's load once the view and its bindings exist.
        viewModel.getInitDataDetail();

    }

    private String initResourceConfig() {
        Bundle arguments = getArguments();
        String id = null;

        if (arguments != null) {
            id = (String) arguments.getSerializable("id");
        }
        // A missing id shows a toast and closes the screen, but null is still returned and stored
        // in resourceId.
        if (id == null) {
            Toast.makeText(getContext(), "初始化图书信息失败", Toast.LENGTH_SHORT).show();
            onCloseClick();
        }
        return id;
    }

    public void toggleLeftMuen() {
        if (binding.leftMenu != null) {
            // Closes the drawer when the left panel is open; otherwise opens it from the left
            // edge.
            if (binding.drawerRoot.isDrawerOpen(binding.leftMenu.leftLayoutParent)) {
                binding.drawerRoot.closeDrawers();
            } else {
                binding.drawerRoot.openDrawer(Gravity.LEFT);
            }
        }
        if (mCatalogAdapter != null) {
            // Each toggle re-syncs the catalog highlight with the current page and the total page
            // count.
            mCatalogAdapter.checkCurrentPage(1.0, getPage(), getTotalPage());
        }
        // On the first toggle no tab has been chosen yet (type 0), so the catalog tab is selected
        // by default.
        if (leftMenuType == 0) {
            selectLeftMenu(1);
        }
    }

    public void selectLeftMenu(int leftMenuType) {
        this.leftMenuType = leftMenuType;
        // Exactly one of the three tab views is marked selected for codes 1 to 3; any other code
        // selects none.
        binding.leftMenu.catalog.setSelected(this.leftMenuType == 1);
        binding.leftMenu.bookmark.setSelected(this.leftMenuType == 3);
        binding.leftMenu.note.setSelected(this.leftMenuType == 2);
        // Only the catalog tab swaps in an adapter; choosing bookmark leaves whatever adapter the
        // list already had.
        if (this.leftMenuType == 1 && mCatalogAdapter != null)
            recyclerView.setAdapter(mCatalogAdapter);
        checkEmpty();
    }

    public void checkEmpty() {
        // Only the catalog tab has an empty-state check; for other types the no-data view keeps
        // its previous visibility.
        if (leftMenuType == 1) {
            // The no-data view is hidden when the catalog adapter has at least one item. A null or
            // empty adapter shows the no-catalog image and text instead.
            if (mCatalogAdapter != null && mCatalogAdapter.getItemCount() > 0) {
                binding.leftMenu.noData.setVisibility(View.GONE);
            } else {
                binding.leftMenu.noData.setVisibility(View.VISIBLE);
                binding.leftMenu.noDataImg.setImageResource(R.mipmap.ic_read_no_catalog);
                binding.leftMenu.catalogOrMarkText.setText("暂无目录");
            }
        }
    }

    @Override
    public void gotoPage(int pageNumber) {
        // Bars and drawer are hidden before navigating, so a seek-bar release leaves the page
        // uncovered.
        hideButtons();
        super.gotoPage(pageNumber);
    }

    @Override
    public void pageTurningCallBack() {
        super.pageTurningCallBack();
        // Hides the bars after the superclass has handled the page turn.
        hideButtons();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.setMyModulePdfReadFragment(null);
    }

    @Override
    public void refreshBookMarkData() {
    }

    public void refreshCatalogData() {

    }

    public void initLeftMenuData() {
        if (mCatalogAdapter == null) {
            mCatalogAdapter = new PdfViewCatalogRecycleViewAdapter(MyModulePdfReadFragmentDemo2.this);
            mCatalogAdapter.setOnItemClickListener(new PdfViewCatalogRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(Object item) {
                }
            });
        }
    }

    @Override
    public void showButtons() {
        // Shows the bars only when both are hidden, so a state with just one bar visible is left
        // unchanged.
        if (binding.topBar.getRoot().getVisibility() == View.GONE && binding.bottomBar.getRoot().getVisibility() == View.GONE) {
            ViewUtils.showView(binding.topBar.getRoot(), binding.bottomBar.getRoot(), true, null);
        }
    }

    @Override
    public void hideButtons() {
        // Hides the bars only when both are visible. The drawer is closed independently of the
        // bars' state.
        if (binding.topBar.getRoot().getVisibility() == View.VISIBLE && binding.bottomBar.getRoot().getVisibility() == View.VISIBLE) {
            ViewUtils.showView(binding.topBar.getRoot(), binding.bottomBar.getRoot(), false, null);
        }
        if (binding.leftMenu != null && binding.drawerRoot.isDrawerOpen(binding.leftMenu.leftLayoutParent)) {
            binding.drawerRoot.closeDrawers();
        }
    }

    @Override
    public void screenClickEvent() {
        super.screenClickEvent();
        // binding is null until onCreateView runs, so early taps only reach the superclass.
        if (binding != null) {
            // When both bars are gone, a tap shows them; in any other state it hides them.
            if (binding.topBar.getRoot().getVisibility() == View.GONE && binding.bottomBar.getRoot().getVisibility() == View.GONE) {
                showButtons();
            } else {
                hideButtons();
            }
        }
    }

    public void refreshCurrentData() {
        // Re-highlights the catalog entry for the current page only when the view model reports
        // that the directory is displayed.
        if (mCatalogAdapter != null && viewModel.directoryDisplayStatus()) {
            mCatalogAdapter.checkCurrentPage(1.0, getPage(), getTotalPage());
        }

    }


    public String getResourceId() {
        return resourceId;
    }

    @Override
    public String getCurrentChapterTitle() {
        // Returns an empty string when the catalog adapter has not been created.
        if (mCatalogAdapter == null) {
            return "";
        }
        return mCatalogAdapter.getCurrentTitle();
    }

    @Override
    public void updataProgress(int progress) {
        super.updataProgress(progress);
        // The seek bar is 0-based while progress is a 1-based page, so page 1 puts the thumb at 0.
        binding.bottomBar.seekBarReadProgress.setProgress(progress - 1);
    }

    @Override
    public void PdfReadPrepare() {
        super.PdfReadPrepare();
        // The max equals the total page count, so the bar has total+1 positions. With 10 pages,
        // the last position 10 maps to page 11, which onStopTrackingTouch clamps back to 10.
        binding.bottomBar.seekBarReadProgress.setMax(getTotalPage());
    }


    /**
     * Shows a page indicator popup above the bottom bar while the seek bar is dragged.
     * onStartTrackingTouch records the bar's screen position and shows the popup.
     * onProgressChanged moves the popup and updates its text, and onStopTrackingTouch dismisses it
     * and jumps to the page.
     */
    private class ReadProgressListener implements SeekBar.OnSeekBarChangeListener {
        private PopupWindow popIndicator;
        private LinearLayout linearLayout;
        private TextView textProgress;
        /**
         * Screen x and y of the seek bar. It is filled in onStartTrackingTouch and read by
         * getPositionX, so positions are meaningful only after a drag has started.
         */
        private int[] seekBarLoc;
        private int page;
        private int pagesNumber;

        public ReadProgressListener(Context context) {
            popIndicator = new PopupWindow(context);
            popIndicator.setAnimationStyle(R.style.popupwindow_to_top);

            // The popup does not take touches, so touches pass to the window below it.
            popIndicator.setTouchable(false);
            popIndicator.setOutsideTouchable(false);
            popIndicator.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popIndicator.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popIndicator.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View root = LayoutInflater.from(context).inflate(R.layout.popup_read_page, null);
            popIndicator.setContentView(root);

            linearLayout = root.findViewById(R.id.linearLayout);
            textProgress = root.findViewById(R.id.textProgress);
            seekBarLoc = new int[2];
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Changes that don't come from the user, such as those made by updataProgress, are
            // ignored, so the popup moves only during user drags.
            if (fromUser) {
                page = progress + 1;
                // The total comes from the bar's max, so progress 4 on a 10-page book reads
                // "5/10".
                pagesNumber = seekBar.getMax();
                textProgress.setText(makeProgressText(page, pagesNumber));

                int positionX = getPositionX(seekBar, progress);
                int positionY = getPositionY();
                Log.i("seekBar", "--->onProgressChanged  x =  " + positionX + "  y = " + positionY);
                // A width and height of -1 keep the popup's current size while it moves.
                popIndicator.update(positionX, positionY, -1, -1);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The text is set from the current position before the popup shows, using the same +1
            // page offset.
            textProgress.setText(makeProgressText(seekBar.getProgress() + 1, seekBar.getMax()));
            // The bar's screen location is captured before x is computed, because getPositionX
            // reads seekBarLoc.
            seekBar.getLocationOnScreen(seekBarLoc);
            int positionX = getPositionX(seekBar, seekBar.getProgress());
            int positionY = getPositionY();
            Log.i("seekBar", "--->seekBar  x =  " + positionX + "  y = " + positionY);
            // With bottom gravity, y is measured up from the bottom of the screen, so
            // getPositionY's value places the popup above the bottom bar.
            popIndicator.showAtLocation(seekBar, Gravity.BOTTOM | Gravity.START, positionX, positionY);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            popIndicator.dismiss();
            // The 0-based seek position is passed to gotoPage as a 1-based page, and gotoPage
            // also hides the bars.
            gotoPage(Math.min(seekBar.getProgress() + 1, getTotalPage()));
        }

        private int getPositionX(SeekBar seekBar, int progress) {
            // Adds the bar's screen x, its left padding, the progress fraction of 0.95 times the
            // bar width and the thumb offset, then subtracts half the indicator width to center
            // it. Example: x 0, padding 20, progress 5 of 10, width 400, thumb offset 0, indicator
            // 60 wide gives 0 + 20 + 0.5*400*0.95 + 0 - 30 = 180.
            return (int) (seekBarLoc[0] + seekBar.getPaddingLeft() + (progress / (float) seekBar.getMax()) * seekBar.getWidth() * 0.95f
                    + seekBar.getThumbOffset() - linearLayout.getWidth() / 2);
        }

        private int getPositionY() {
            int[] location = new int[2];
            binding.bottomBar.relativeBottom.getLocationOnScreen(location);
            // Distance from the screen bottom to the bottom bar's top edge, plus 10 px. A screen
            // height of 2000 with the bar top at 1800 gives 210.
            return ScreenUtils.getRealScreenHeight(getContext()) - location[1] + 10;
        }

        private String makeProgressText(int page, int pagesNumber) {
            StringBuilder builder = new StringBuilder();
            // Formats the text as current/total, for example "3/10".
            builder.append(page).append("/").append(pagesNumber);
            return builder.toString();
        }

    }


    /**
     * 下载监听类
     */
    private class MyDownloadListener extends DownloadListener {
        private PDFDownloadListener pdfDownloadListener;

        public MyDownloadListener(PDFDownloadListener pdfDownloadListener) {
            this.pdfDownloadListener = pdfDownloadListener;
        }

        @Override
        public void onProgress(DownloadInfo progress) {
            // Forwards each progress update's download state and target file path to the wrapped
            // PDF listener.
            pdfDownloadListener.onProgress(progress.getState(), progress.getTargetPath());
        }

        @Override
        public void onError(DownloadInfo progress, String errorMsg, Exception e) {
        }

        @Override
        public void onFinish(DownloadInfo progress) {

        }
    }
}
