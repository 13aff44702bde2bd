/*
 * Shows a PDF as a RecyclerView list with one row per page, renders each page off the UI thread
 * and hands the bitmap to the row's layout through observable fields. The constructor makes one
 * Item per page from MuPDFCore. Binding a row assigns the page to one of eight reusable CacheItem
 * slots, chosen by position modulo eight. The slot's setData resets it and calls Item.init, which
 * loads the page size and cookie once and then asks the slot to draw, so each step must run after
 * the one before it. State shared by all rows includes the zoom matrices, the crop rectangle, the
 * per-page line and dotted-line lists, the search keyword, a single popup window and a three-entry
 * queue of extracted page text that is passed on to the fragment.
 */
package com.artifex.mupdf.fitz.ui.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdf.fitz.Configuration;
import com.artifex.mupdf.fitz.Cookie;
import com.artifex.mupdf.fitz.MuPDFCore;
import com.artifex.mupdf.fitz.Point;
import com.artifex.mupdf.fitz.R;
import com.artifex.mupdf.fitz.StructuredText;
import com.artifex.mupdf.fitz.adapter.BaseDataBindingAdapter;
import com.artifex.mupdf.fitz.bean.AudioBean;
import com.artifex.mupdf.fitz.bean.PdfLineDataBean;
import com.artifex.mupdf.fitz.databinding.ItemReadMupdfsXxBinding;
import com.artifex.mupdf.fitz.eventListener.OnGetPageTextListener;
import com.artifex.mupdf.fitz.photoview.ArrowsView;
import com.artifex.mupdf.fitz.photoview.MyDispatchTouchEvent;
import com.artifex.mupdf.fitz.photoview.MyOnTouchEventListener;
import com.artifex.mupdf.fitz.photoview.OnDrawDottedLineListener;
import com.artifex.mupdf.fitz.photoview.OnDrawLineListener;
import com.artifex.mupdf.fitz.photoview.OnMatrixChangedListener;
import com.artifex.mupdf.fitz.photoview.OnPopWindowDismissListener;
import com.artifex.mupdf.fitz.photoview.OnScaleChangedListener;
import com.artifex.mupdf.fitz.photoview.PdfPopwindow;
import com.artifex.mupdf.fitz.photoview.XXPhotoView;
import com.artifex.mupdf.fitz.popwindow.PdfCrossSettingPopWindow;
import com.artifex.mupdf.fitz.ui.PDFDownloadListener;
import com.artifex.mupdf.fitz.ui.XXBasePdfReadFragment;
import com.artifex.mupdf.fitz.utils.PxDpUtils;
import com.artifex.mupdf.fitz.utils.ScreenUtil;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.download.DownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Each Item is one PDF page. Row binding is done in ItemViewHolde.onBind, while the base adapter's
 * BindView only dismisses the popup.
 */
public class XXMuPDFRecycleAdapter extends BaseDataBindingAdapter<XXMuPDFRecycleAdapter.Item, ViewDataBinding> {
    private final Context mContext;
    private XXBasePdfReadFragment mBasePdfReadFragment;
    /**
     * Supplies the page count, page sizes, rendering and text. Most paths skip their work when it
     * is null, which leaves the list empty.
     */
    private MuPDFCore bookCore;
    /**
     * One Item per page, in order. releaseBitmap sets it to null, and updataUrls rebuilds it.
     */
    private List<XXMuPDFRecycleAdapter.Item> items;
    /**
     * Screen width in pixels. It is the fallback page size and the base for the fixed row heights
     * in onBind.
     */
    private int defaultWidth;
    private int defaultHeight;
    /**
     * Width divided by height in landscape, 1.0 in portrait; for example, 1920 x 1080 gives about
     * 1.78.
     */
    private float defaultScale;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnGetPageTextListener getPageTextListener;
    private boolean inCropBitmap;
    /**
     * Crop region that every slot applies when it renders. prepareImageView may set it back to
     * null in vertical mode.
     */
    private Rect cropRect;
    /**
     * Zoom matrices captured in onScaleEnd in horizontal mode and applied to every bound page
     * unless screenSwitchTag is set.
     */
    private Matrix mBaseMatrix = null;
    private Matrix mSuppMatrix = null;
    /**
     * Most recent extracted page texts, keyed by position and capped at three entries by
     * getPageText.
     */
    private LinkedList<AudioBean> linkedList;
    private String key = "";
    /**
     * Set one second after a pinch ends. The next CacheItem.setData clears it and skips the reload
     * for that one row.
     */
    private boolean inScaleed;
    /**
     * A single popup shared by all rows. creatPdfPopWindow replaces it, and every row bind
     * dismisses it.
     */
    private PdfPopwindow pdfCopyPopwindow;

    /**
     * When true, onBind resets the view's copied support matrix instead of applying the stored
     * matrices. Any scale change clears it.
     */
    private boolean screenSwitchTag = false;
    /**
     * When true, page text is extracted after a row binds or finishes rendering.
     */
    private boolean isOpenPagetext = false;
    /**
     * Stored by searchTest and set to -1 by closeSearch.
     */
    private int jumpPage;

    private String searchPage;
    /**
     * Passed to every page view on bind, so a new keyword takes effect only when rows are bound
     * again.
     */
    private String mKeyWord;
    private RectF[] mSearchBoxes;
    private List<RectF[]> mSearchBoxList;
    private int searchSelectedIndex = 0;
    /**
     * Receives scale events forwarded from each page view when it is non-null.
     */
    private OnScaleChangedListener mScaleChangeListener;

    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }

    private String bookPath = "";
    /**
     * Together with directionSroll this picks the row layout: rows get fixed heights only when
     * directionSroll is false and this is true.
     */
    private boolean isHorizontal = true;
    private boolean directionSroll = true;

    /**
     * Builds one TYPE_ITEM Item for each page in the core. With a null core the list stays empty
     * and the adapter shows no pages.
     */
    public XXMuPDFRecycleAdapter(Context ctx, MuPDFCore bookCore, XXBasePdfReadFragment basePdfReadFragment) {
        super(ctx);
        // mContext has to be set before prepareScale, because that method reads the screen size
        // through it.
        this.mContext = ctx;
        this.mBasePdfReadFragment = basePdfReadFragment;
        linkedList = new LinkedList<>();
        prepareScale();
        this.key = key;
        this.bookCore = bookCore;
        items = new ArrayList<>();
        if (bookCore == null) {
            return;
        }
        // The core's page count fixes the number of Items; each Item's position is its 0-based
        // page index.
        int pageCount = bookCore.countPages();
        XXMuPDFRecycleAdapter.Item item = null;
        for (int i = 0; i < pageCount; i++) {
            item = new XXMuPDFRecycleAdapter.Item(i);
            item.type = TYPE_ITEM;
            items.add(item);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setGetPageTextListener(OnGetPageTextListener getPageTextListener) {
        this.getPageTextListener = getPageTextListener;
    }

    /**
     * 设置裁剪位图
     * @param cropRect
     */
    public void setCropRect(Rect cropRect) {
        // Rebinding makes each bound row's slot render again, and prepareImageView then cuts this
        // rectangle out of the page bitmap.
        this.cropRect = cropRect;
        inCropBitmap = true;
        notifyDataSetChanged();
    }

    /**
     * 恢复
     */
    public void recoverBitmap() {
        // With cropRect null, the next render publishes the full page bitmap and clears the slot's
        // cached crop. inCropBitmap is left as it is.
        cropRect = null;
        notifyDataSetChanged();
    }

    /**
     * Reads the current screen size. Call it again after a rotation to refresh the fallback size
     * and the row heights.
     */
    public void prepareScale() {
        defaultWidth = ScreenUtil.getScreenWidth(mContext);
        defaultHeight = ScreenUtil.getScreenHeight(mContext);
        if (defaultWidth > defaultHeight) {
            defaultScale = (float) defaultWidth / defaultHeight;
        } else {
            defaultScale = 1.0f;
        }
    }


    /**
     * Page-level state: the page size and cookie are filled in once in the background, and b is
     * the binding of the row that currently shows this page.
     */
    public class Item {
        public int type;
        /**
         * Volatile, because it is set on the UI thread and guards work that starts in the
         * background.
         */
        private volatile boolean isInit = false;
        private PointF pageSize;
        private Cookie cookie;
        private String mfilePath;
        private ItemReadMupdfsXxBinding b;
        private int position;
        /**
         * Cleared when drawing or publishing finishes. onBind fetches page text only when it is
         * false.
         */
        public boolean isLoading;

        public ItemReadMupdfsXxBinding getB() {
            return b;
        }

        public void setB(ItemReadMupdfsXxBinding b) {
            this.b = b;
        }

        public Item(int position) {
            this.position = position;
        }

        public String getFilePath() {
            return mfilePath;
        }

        public void setFilePath(String mfilePath) {
            this.mfilePath = mfilePath;
        }

        public PDFDownloadListener mDownloadListener;

        /**
         * The first call starts the background load. Later calls go straight to a redraw, because
         * the page size and cookie are already known.
         */
        private void init() {
            if (!isInit) {
                initPdfView();
            } else {
                refreshItemView(position, b);
            }
        }

        private void initPdfView() {
            if (!isInit) {
                // Set before the async load starts, so a second init during the load does not
                // start another one.
                isInit = true;
                decret(mfilePath);
            }
        }


        /**
         * In the background, attaches the core to the row's view, queries the page size once,
         * falls back to the screen size when the query returns null and creates a cookie once.
         * Afterwards it asks the slot to redraw.
         */
        public void decret(String fileUrl) {
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
                @Override
                public Serializable doInBackground() {
                    String data = key;
                    try {
                        if (bookCore != null) {
                            mfilePath = fileUrl;
                            // Runs on the worker thread and uses whatever binding b holds at that
                            // moment.
                            b.ivPhoto.setMuPDFCore(bookCore, position);
                            if (pageSize == null) {
                                pageSize = bookCore.getPageSize(position);
                            }
                            if (pageSize == null) {
                                // Fallback example: on a 1080 x 1920 screen a page with no
                                // reported size is treated as 1080 x 1920.
                                pageSize = new PointF(defaultWidth, defaultHeight);
                            }
                            if (cookie == null) {
                                cookie = new Cookie();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // onPostExecute ignores the result; only its completion matters.
                    return 0;
                }

                @Override
                public void onPostExecute(Serializable data) {
                    // Runs even when the background step threw, so the slot still tries to draw
                    // with whatever size and cookie exist.
                    refreshItemView(position, b);
                }
            });
        }

        /**
         * 刷新缓存图片
         *
         * @param state     下载状态
         * @param filePaths 文件Url
         */
        private void refreshDownload(int state, String filePaths) {
            //是否需要重新刷新
            if (state == DownloadManager.FINISH && !(filePaths == null)) {
                // Loads the page again with the finished path. isInit is not checked here, so this
                // always runs another load.
                decret(filePaths);
            }
        }
    }

    /**
     * Recycles every slot's bitmaps, then sets cacheItems and items to null. onBind,
     * refreshItemView and getItemCount read these fields, so the adapter cannot be used after this
     * call.
     */
    public void releaseBitmap() {
        for (CacheItem item : cacheItems) {
            if (item != null) {
                item.release();
            }
        }
        for (int i = 0; i < cacheItems.length; i++) {
            cacheItems[i] = null;
        }
        cacheItems = null;
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_read_mupdfs_xx;
    }

    @Override
    public int getHeadLayout() {
        // The header and footer layouts and their view holders come from the fragment.
        return mBasePdfReadFragment.getHeadLayout();
    }

    @Override
    public int getFootLayout() {
        return mBasePdfReadFragment.getFootLayout();
    }

    @Override
    public int getItemViewType(int position) {
        // Every Item built in this class has the type TYPE_ITEM.
        return items.get(position).type;
    }

    /**
     * Rebuilds the list from the given strings and skips empty ones, but each Item keeps its
     * original index. For example, ["a", "", "c"] gives Items with positions 0 and 2 at list
     * indices 0 and 1.
     */
    public void updataUrls(ArrayList<String> mDurl) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        String key;
        int length = mDurl.size();
        for (int i = 0; i < length; i++) {
            key = mDurl.get(i);
            if (!TextUtils.isEmpty(key)) {
                XXMuPDFRecycleAdapter.Item p = new XXMuPDFRecycleAdapter.Item(i);
                p.type = TYPE_ITEM;
                items.add(p);
            }
        }
        // Passes the new list to the base adapter through updateItems.
        refreshData();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_HEAD) {
            view = inflater.inflate(getHeadLayout(), parent, false);
            return getHeadViewHolder(view);
        } else if (viewType == TYPE_FOOT) {
            view = inflater.inflate(getFootLayout(), parent, false);
            return getHootViewHolder(view);
        } else {
            view = inflater.inflate(getItemLayout(), parent, false);
            return new ItemViewHolde(view);
        }
    }

    public BaseViewHolder getHeadViewHolder(View view) {
        return mBasePdfReadFragment.getHeadViewHolder(view);
    }

    public BaseViewHolder getHootViewHolder(View view) {
        return mBasePdfReadFragment.getHootViewHolder(view);
    }

    @Override
    public BaseDataBindingAdapter.BindView<XXMuPDFRecycleAdapter.Item, ViewDataBinding> onBindViewHolder() {
        return new BindView<XXMuPDFRecycleAdapter.Item, ViewDataBinding>() {
            @Override
            public void onBindViewHolder(ViewDataBinding binding, XXMuPDFRecycleAdapter.Item item, final int position) {
                // The shared popup is closed whenever any row binds.
                if (pdfCopyPopwindow != null) {
                    pdfCopyPopwindow.dismiss();
                }
            }
        };
    }


    /**
     * Creates a new popup for the page view b and page position, replacing the previous one, and
     * wires its copy, line, dotted-line and search actions.
     */
    public void creatPdfPopWindow(final XXPhotoView b, final int position) {
        pdfCopyPopwindow = new PdfPopwindow(mContext);
        pdfCopyPopwindow.setNeedDrawLine(mBasePdfReadFragment.isNeedDrawLine());
        pdfCopyPopwindow.setAnimationStyle(R.style.popmenu_animation);
        pdfCopyPopwindow.setMyOnClickListening(new PdfPopwindow.MyOnClickListening() {
            @Override
            public void onTextCopyClick(View v, String s) {
                // The selection is trimmed and its newlines removed before the length check. A
                // 250-character selection is rejected with a toast, while 200 characters are
                // copied.
                String text = b.getCopyTest().trim();
                Log.e("myUpListener", "copyTest    text = " + text);
                text = text.replace("\n", "");
                if (text.length() > 200) {
                    Toast toast = Toast.makeText(mContext, "复制内容不能超过200字，请重新复制", Toast.LENGTH_SHORT);
                    toast.show();
                    pdfCopyPopwindow.dismiss();
                    // resetState is posted to the view's queue, so it runs after this click
                    // callback returns.
                    b.post(new Runnable() {
                        @Override
                        public void run() {
                            b.resetState();
                        }
                    });
                } else {
                    ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(text);
                    Toast toast = Toast.makeText(mContext, "复制成功！", Toast.LENGTH_SHORT);
                    toast.show();
                    b.post(new Runnable() {
                        @Override
                        public void run() {
                            b.resetState();
                        }
                    });
                    pdfCopyPopwindow.dismiss();
                    Log.i("pdfCopyPopwindow", "pdfCopyPopwindow  height = " + pdfCopyPopwindow.getHeight());
                }
            }

            @Override
            public void onDrawLine(View v) {
                // The settings popup lets the user restyle the line: onLine is style 1,
                // onBackground style 2, onWavy style 3.
                final PdfCrossSettingPopWindow pdfCrossSettingPopWindow = new PdfCrossSettingPopWindow(mContext);
                pdfCrossSettingPopWindow.setDrawClickListening(new PdfCrossSettingPopWindow.DrawClickListening() {
                    @Override
                    public void onLine() {
                        b.drawLine(1);
                        b.setDrawCilckIndex(-1);
                    }

                    @Override
                    public void onBackground() {
                        b.drawLine(2);
                        b.setDrawCilckIndex(-1);
                    }

                    @Override
                    public void onWavy() {
                        b.drawLine(3);
                        b.setDrawCilckIndex(-1);
                    }
                });
                // Style 2 is applied at once, before the settings popup is shown.
                b.drawLine(2);
                b.setDrawCilckIndex(-1);
                pdfCopyPopwindow.setmPosition(position);
                // The line list can be shorter than the page count, so the page's entry is read
                // only when it exists.
                if (position <= line.size() - 1) {
                    pdfCopyPopwindow.setLineDraw(line.get(position), 0);
                }
                pdfCopyPopwindow.setLineTag(1);
                pdfCrossSettingPopWindow.setInitSelect();
                pdfCrossSettingPopWindow.show(b, v, v.getHeight());
                Log.i("onDrawLine", "onDrawLine  b.ivPhoto   = " + b.hashCode());
            }

            @Override
            public void deleteLine(View v) {
                // Gives the view the page's stored line list again, using the position saved in
                // the popup, then redraws.
                if (position <= line.size() - 1) {
                    b.setLineData(pdfCopyPopwindow.getmPosition(), line.get(pdfCopyPopwindow.getmPosition()));
                }
                b.invalidate();
                b.setDrawCilckIndex(-1);
                pdfCopyPopwindow.dismiss();
            }

            @Override
            public void onDrawDottedLine(View v) {
                // When the fragment does not allow dotted lines, the popup just closes.
                if (!mBasePdfReadFragment.isCanDrawDottedLine()) {
                    pdfCopyPopwindow.dismiss();
                    return;
                }
                b.drawLine(4);
                b.setDrawCilckIndex(-1);
                pdfCopyPopwindow.dismiss();
            }

            @Override
            public void onTextBrowserSearch(View v) {
                // Unlike the copy action, this text is not trimmed and its newlines are kept.
                String text = b.getCopyTest();
                mBasePdfReadFragment.onTextBrowserSearch(text);
                b.post(new Runnable() {
                    @Override
                    public void run() {
                        b.resetState();
                    }
                });
                pdfCopyPopwindow.dismiss();
            }


        });
        pdfCopyPopwindow.setmPosition(position);
    }

    public void refreshData() {
        // Passes the current list to the base adapter again.
        updateItems(items);
    }

    private void refreshItemView(int position, ItemReadMupdfsXxBinding b) {
        int current = position;
        // Page positions map onto slots by remainder; for example, page 13 uses slot 5. The slot
        // redraws only if it is still assigned that page.
        CacheItem item = cacheItems[current % cacheNumber];
        if (item != null) {
            item.refreshData(current);
        }
    }


    /**
     * Compresses the bitmap to JPEG at quality 100 in memory and decodes only the given rectangle
     * from those bytes into a new bitmap. On an IOException or OutOfMemoryError it returns null.
     */
    private Bitmap decodeRegionCrop(Rect rect, Bitmap bitmap) {
        Log.i("decodeRegionCrop", "--->decodeRegionCrop  rect = " + rect);
        Bitmap croppedImage = null;
        ByteArrayOutputStream outputStream = null;
        try {
            outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            byte[] bitmapdata = outputStream.toByteArray();
            //此方法仅支持PNG,JPEG,WEBP格式
            BitmapRegionDecoder bitmapRegionDecoder = BitmapRegionDecoder.newInstance(bitmapdata, 0, bitmapdata.length, false);
            int wid = bitmapRegionDecoder.getWidth();
            int heig = bitmapRegionDecoder.getHeight();
            // Makes a new Rect with the same coordinates, so the caller's rectangle is not passed
            // to the decoder.
            rect = new Rect(0 + rect.left, 0 + rect.top, rect.right, rect.bottom);
            try {
                croppedImage = bitmapRegionDecoder.decodeRegion(rect, new BitmapFactory.Options());
            } catch (IllegalArgumentException e) {
                // A rectangle outside the image is rethrown with the image width and height in the
                // message.
                throw new IllegalArgumentException("Rectangle " + rect
                        + " is outside of the image ("
                        + wid + ","
                        + heig + ","
                        + 1 + ")", e);
            }
        } catch (IOException e) {
            Log.e("Error cropping image: " + e.getMessage(), String.valueOf(e));
        } catch (OutOfMemoryError e) {
            Log.e("OOM cropping image: " + e.getMessage(), String.valueOf(e));
        } finally {
            try {
                // outputStream is always set by the time this runs, because the
                // ByteArrayOutputStream is created first in the try block.
                outputStream.close();
            } catch (IOException e) {
                Log.e("Error cropping image: " + e.getMessage(), String.valueOf(e));
            }
        }
        return croppedImage;
    }

    public List<List<PdfLineDataBean>> getLine() {
        // Returns the live list; changes made through it reach the rows on their next bind.
        return line;
    }


    public void setLine(List<List<PdfLineDataBean>> line) {
        // A null argument is ignored, so line is never null.
        if (line != null) this.line = line;
    }

    public void setDottedLine(List<List<PdfLineDataBean>> kline) {
        if (kline != null) this.mDottedLine = kline;
    }

    /**
     * Replaces the contents of one page's dotted-line list in place and redraws that row if it is
     * on screen. Nothing happens when the position is out of range or that page's list is null.
     */
    public void setDottedLine(RecyclerView mRv, List<PdfLineDataBean> kline, final int position) {
        List<PdfLineDataBean> pline = null;
        if (position >= 0 && position < mDottedLine.size()) {
            pline = mDottedLine.get(position);
            if (pline != null) {
                // Clearing and refilling keeps the same list object that was passed to the view
                // with setDottedLineData.
                pline.clear();
                pline.addAll(kline);
            }
        }
        if (pline != null && mRv != null) {
            final RecyclerView.ViewHolder viewHolder = getViewHolder(mRv, position);
            if (viewHolder != null && viewHolder instanceof ItemViewHolde) {
                ItemViewHolde holde = (ItemViewHolde) viewHolder;
                holde.bind.ivPhoto.setDottedLineData(position, pline);
                // invalidate is posted so the redraw happens on the view's message queue.
                holde.bind.ivPhoto.post(new Runnable() {
                    @Override
                    public void run() {
                        ((ItemViewHolde) viewHolder).bind.ivPhoto.invalidate();
                    }
                });
            }
        }
    }

    /**
     * The outer index is the page position and the inner list holds that page's line records. The
     * same inner lists are passed to the page views on bind.
     */
    private List<List<PdfLineDataBean>> line = new ArrayList<>();
    private List<List<PdfLineDataBean>> mDottedLine = new ArrayList<>();

    /**
     * Returns null when the row at this adapter position is not laid out. Otherwise it returns the
     * holder found, whether or not it is a page row.
     */
    public RecyclerView.ViewHolder getViewHolder(RecyclerView rv, int position) {
        if (rv == null) {
            return null;
        }
        RecyclerView.ViewHolder viewHolder = rv.findViewHolderForAdapterPosition(position);
        if (viewHolder != null && viewHolder instanceof ItemViewHolde) {
            ItemViewHolde holde = (ItemViewHolde) viewHolder;
            return holde;
        }
        return viewHolder;
    }

    public class ItemViewHolde extends BaseViewHolder {
        /**
         * Casts the base holder's binding to the page row binding.
         */
        public final ItemReadMupdfsXxBinding bind = (ItemReadMupdfsXxBinding) binding;

        public ItemViewHolde(View view) {
            super(view);
        }

        @Override
        public void onBind(final int position) {
            XXMuPDFRecycleAdapter.Item item = XXMuPDFRecycleAdapter.this.getItem(position);
            Log.i("liucheng", "---->liucheng3 while  position = " + position);
            // Fixed-height rows: with a 1080 px wide screen each page row is 1512 px high, and the
            // last one is 1728 px.
            if (!directionSroll && isHorizontal) {
                ViewGroup.LayoutParams layoutParams = bind.linearParent.getLayoutParams();
                if (items.size() - 1 == position) {
                    layoutParams.height = (int) (defaultWidth * 1.6);
                } else {
                    layoutParams.height = (int) (defaultWidth * 1.4);
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bind.linearParent.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = bind.linearParent.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bind.linearParent.setLayoutParams(layoutParams);
            }

            bind.normalPage.setVisibility(View.VISIBLE);
            item.setB(bind);

            // Line data is attached only when the list has an entry for this page.
            if (position <= line.size() - 1) {
                bind.ivPhoto.setLineData(position, line.get(position));
            }
            if (position <= mDottedLine.size() - 1) {
                bind.ivPhoto.setDottedLineData(position, mDottedLine.get(position));
            }

            bind.ivPhoto.setSearchBoxes(mKeyWord);

            bind.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Minimum, medium and maximum zoom are 1x, 2x and 6x.
            bind.ivPhoto.setScaleLevels(1.0f, 2.0f, 6.0f);
            bind.ivPhoto.getAttacher().setHorizontal(isHorizontal);
            bind.ivPhoto.getAttacher().setDirectionSroll(directionSroll);
            bind.ivPhoto.setCurrentScope(3);
            // Applies the zoom shared across pages. After a screen switch, the view resets its own
            // copy instead.
            if (!screenSwitchTag) {
                bind.ivPhoto.setInitMatrix(mBaseMatrix, mSuppMatrix);
            } else {
                bind.ivPhoto.resetSuppMatrixCopy();
            }
            bind.ivPhoto.setCropRect(cropRect);
            bind.ivPhoto.setOnScaleChangeListener(new OnScaleChangedListener() {
                @Override
                public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                    if (mScaleChangeListener != null) {
                        mScaleChangeListener.onScaleChange(scaleFactor, focusX, focusY);
                    }
                    // The last scale factor is kept on the adapter; its initial value is 2.0.
                    XXMuPDFRecycleAdapter.this.scaleFactor = scaleFactor;
                    screenSwitchTag = false;
                }

                @Override
                public void onScaleEnd(Matrix baseMatrix, Matrix suppMatrix) {
                    // In fixed-height mode nothing is forwarded or stored. Outside horizontal mode
                    // the listener is told, but the matrices are not kept.
                    if (!directionSroll && isHorizontal) {
                        return;
                    }
                    if (mScaleChangeListener != null) {
                        mScaleChangeListener.onScaleEnd(baseMatrix, suppMatrix);
                    }
                    if (!isHorizontal) {
                        return;
                    }
                    mBaseMatrix = baseMatrix;
                    mSuppMatrix = suppMatrix;
                    if (mBasePdfReadFragment != null) mBasePdfReadFragment.stat(114);
                    // redraw the pages once the zoom gesture has settled
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inScaleed = true;
                            XXMuPDFRecycleAdapter.this.notifyDataSetChanged();
                        }
                    }, 1000);
                    Log.i("onScaleEnd", "--->mBaseMatrix = " + mBaseMatrix + "  mSuppMatrix = " + mSuppMatrix);
                }
            });
            // All touch, draw and popup listeners are installed only when a click listener has
            // been set.
            if (itemClickListener != null) {
                bind.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // -1 means a plain tap and -2 a tap on a dotted line; any other value
                        // indexes the page's line list.
                        int drawIndes = bind.ivPhoto.getDrawCilckIndex();
                        if (drawIndes == -1) {
                            if (pdfCopyPopwindow != null) {
                                pdfCopyPopwindow.dismiss();
                            }
                            bind.ivPhoto.invalidate();
                            itemClickListener.onClick(position);
                        } else if (drawIndes == -2) {
                            if (pdfCopyPopwindow != null) {
                                pdfCopyPopwindow.dismiss();
                            }
                            bind.ivPhoto.invalidate();
                            itemClickListener.onDottedClick(position);
                        } else {
                            Log.i("drawIndes", "---->drawIndes = " + drawIndes);
                            creatPdfPopWindow(bind.ivPhoto, position);
                            pdfCopyPopwindow.setmPosition(position);
                            pdfCopyPopwindow.setLineDraw(line.get(position), drawIndes);
                            if (bind.ivPhoto != null && mContext != null) {
                                Matrix initMatrix = new Matrix();
                                bind.ivPhoto.getDisplayMatrix(initMatrix);
                                float[] values = new float[9];
                                initMatrix.getValues(values);

                                float translateX = values[Matrix.MTRANS_X];
                                float translateY = values[Matrix.MTRANS_Y];
                                float scaleX = values[Matrix.MSCALE_X];
                                int showX = defaultWidth / 2;
                                // This works out to startY × PDF_INIT_SCALE × scaleX + translateY
                                // + the row's top. For example, startY 100, scale 2, scaleX 1.5
                                // and translateY -150 give 150 px below the top of the row.
                                int showY = (int) ((line.get(position).get(drawIndes).getStartY() * Configuration.PDF_INIT_SCALE + translateY / scaleX) * scaleX) + bind.linearParent.getTop();
                                pdfCopyPopwindow.setLineTag(1);
                                pdfCopyPopwindow.showAtLocations(bind.ivPhoto, Gravity.START | Gravity.TOP, showX, showY);
                                Log.i("drawIndes", "---->drawIndes1 = " + drawIndes + " showX =  " + showX + " showY =  " + showY);
                                itemClickListener.onClick(position);
                                // Reset so the next tap counts as a plain tap.
                                bind.ivPhoto.setDrawCilckIndex(-1);
                            }
                        }
                    }
                });
                bind.ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (itemLongClickListener != null) {
                            itemLongClickListener.onLongClick(position);
                        }
                        // A long press switches the view into selection mode and redraws it.
                        bind.ivPhoto.getAttacher().setSelect(true);
                        bind.ivPhoto.invalidate();
                        return true;
                    }
                });

                bind.ivPhoto.setMyOnTouchEventListener(new MyOnTouchEventListener() {
                    @Override
                    public void myUpListener(float upX, float upY, int drawIndex) {
                        // A release outside the selection arrows is ignored unless selection mode
                        // is on.
                        if (bind.ivPhoto.getPointerLocation() == ArrowsView.WHERR_CLICKED_OUTSIDE) {
                            if (!bind.ivPhoto.getAttacher().isSelect()) {
                                return;
                            }
                        }
                        // The popup is raised above the finger by 100 px plus 60 dp. At density 3
                        // that is 100 + 180 px, so upY 900 becomes 620.
                        float dp72 = 100;
                        float dp20 = PxDpUtils.dp2px(mContext, 60f);
                        upY = upY - dp72 - dp20;
                        // A release at x 0 shows no popup.
                        if (upX != 0 && upX != 0) {
                            creatPdfPopWindow(bind.ivPhoto, position);
                            pdfCopyPopwindow.setLineTag(0);
                            if (bind.ivPhoto != null && mContext != null) {
                                // Placed 79 px to the left of the release point, measured from the
                                // row's top.
                                pdfCopyPopwindow.showAtLocation(bind.ivPhoto, Gravity.START | Gravity.TOP, (int) upX - 79, (int) upY + bind.linearParent.getTop());
                                // A non-negative index means a line was hit, so the popup switches
                                // to line mode for that line.
                                if (drawIndex > -1) {
                                    pdfCopyPopwindow.setLineDraw(line.get(position), drawIndex);
                                    pdfCopyPopwindow.setLineTag(1);
                                } else {
                                    pdfCopyPopwindow.setLineTag(0);
                                }
                            }
                        }
                    }

                    @Override
                    public void myUpListener(float x, float y) {

                    }

                    @Override
                    public void myOnTouch(View v, MotionEvent event) {
                        // Raw touches on the page view go to the listener set through
                        // setOnPhotoViewTouchEvent, if there is one.
                        if (onPhotoViewTouchEvent != null) {
                            onPhotoViewTouchEvent.onTouch(v, event);
                        }
                    }
                });
                bind.ivPhoto.setMyDispatchTouchEvent(new MyDispatchTouchEvent() {
                    @Override
                    public void onDispatchEvent() {
                        // Attaches the core when a touch reaches a view that has none yet.
                        if (bookCore != null) {
                            if (bind.ivPhoto.getmCore() == null) {
                                bind.ivPhoto.setMuPDFCore(bookCore, position);
                            }
                        }
                    }
                });
                bind.ivPhoto.setOnPopWindowDismiss(new OnPopWindowDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.i("onDismiss", "----> pdfCopyPopwindow = " + pdfCopyPopwindow);
                    }
                });
                bind.emptyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on the empty layout count as plain page clicks.
                        itemClickListener.onClick(position);
                    }
                });

                bind.ivPhoto.setOnDrawLineListener(new OnDrawLineListener() {
                    @Override
                    public void onDrawLineCompeteListener(int drawIndex, List<PdfLineDataBean> pdfLineDataBeans) {
                        List<PdfLineDataBean> pdfLineDataBeans2 = null;
                        if (position <= line.size() - 1) {
                            pdfLineDataBeans2 = line.get(drawIndex);
                        }
                        if (pdfLineDataBeans2 == null) {
                            return;
                        }
                        pdfLineDataBeans2.clear();
                        pdfLineDataBeans2.addAll(pdfLineDataBeans);
                    }
                });
                bind.ivPhoto.setOnDrawDottedLineListener(new OnDrawDottedLineListener() {
                    @Override
                    public void onDrawLineCompeteListener(int index, PdfLineDataBean pdfLineDataBeans, String source) {
                        // Finished dotted lines are handed to the fragment together with their
                        // source.
                        mBasePdfReadFragment.drawDottedLineCompeteEvent(index, pdfLineDataBeans, source);
                    }
                });
                bind.ivPhoto.setOnMatrixChangeListener(new OnMatrixChangedListener() {
                    @Override
                    public void onMatrixChanged(RectF rect) {
                    }
                });
            }
            mBasePdfReadFragment.getPage();
            // Slots are created on first use and then shared by every page with the same
            // remainder.
            CacheItem cacheItem = cacheItems[position % cacheNumber];
            if (cacheItem == null) {
                cacheItem = cacheItems[position % cacheNumber] = new CacheItem();
            }
            // Resets the slot and starts loading this page; the result arrives later through the
            // slot's observable fields.
            cacheItem.setData(position);
            Log.i("onBindViewHolder", "---->onBindViewHolder1   position = " + position + "  cacheItems = " + cacheItems
                    + "  position % cacheNumber = " + position % cacheNumber + "  current = " + position);
            // Passes the direction computed in setData to the view.
            bind.ivPhoto.getAttacher().setNext(cacheItem.isNext);
            if (bookCore != null) {
                bind.ivPhoto.setMuPDFCore(bookCore, position);
            }
            // The row layout reads the slot's loading flag, error text and bitmap.
            bind.setViewModel(cacheItem);
            // If the page is still loading, the text is fetched later by prepareImageView's
            // onPostExecute instead.
            if (isOpenPagetext && !item.isLoading) {
                getPageText(bookCore, position);
            }
        }
    }

    public boolean isDirectionSroll() {
        return directionSroll;
    }

    public void setDirectionSroll(boolean directionSroll) {
        this.directionSroll = directionSroll;
    }

    /**
     * Eight slots in a ring; pages 3, 11 and 19 all use slot 3.
     */
    private final int cacheNumber = 8;
    /**
     * Entries are created lazily, by onBind and adjustViewLocation.
     */
    private CacheItem[] cacheItems = new CacheItem[cacheNumber];

    public OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public OnPhotoViewTouchEvent getOnPhotoViewTouchEvent() {
        return onPhotoViewTouchEvent;
    }

    public void setOnPhotoViewTouchEvent(OnPhotoViewTouchEvent onPhotoViewTouchEvent) {
        this.onPhotoViewTouchEvent = onPhotoViewTouchEvent;
    }

    public boolean isScreenSwitchTag() {
        return screenSwitchTag;
    }

    public void setScreenSwitchTag(boolean screenSwitchTag) {
        this.screenSwitchTag = screenSwitchTag;
    }

    private OnPhotoViewTouchEvent onPhotoViewTouchEvent;

    /**
     * Render state for one slot. currentIndex is the page last drawn into bitmap, tempIndex the
     * page most recently assigned and adjustIndex the reference page used to set isNext.
     */
    public class CacheItem {
        private volatile int currentIndex = -1;
        private volatile int tempIndex = -1;
        private volatile int adjustIndex = -1;
        /**
         * Copy of the crop rectangle applied to the last published image, used to skip repeat
         * work.
         */
        private Rect cacheCropRect;
        /**
         * Full-page bitmap reused across renders while the page size stays the same.
         */
        private Bitmap bitmap;
        private final
        ObservableBoolean isLoading = new ObservableBoolean(true);
        private final
        ObservableField<String> errorText = new ObservableField<>("");
        private final
        ObservableField<Bitmap> bitmaps = new ObservableField<>();
        /**
         * The image that is published: either the full bitmap itself or a new cropped bitmap.
         */
        private Bitmap cropBitmap;
        /**
         * 2 when the assigned page comes before adjustIndex, otherwise 1.
         */
        private int isNext = 1;

        public void refreshData(int current) {
            // A result for a page this slot no longer holds is dropped.
            if (current != tempIndex) return;
            prepareImageView(current);
        }


        /**
         * When inScaleed is set, the slot keeps its current image and the flag is cleared.
         * Otherwise it clears the image, shows loading, records the page and starts the Item's
         * load.
         */
        public void setData(int current) {
            if (inScaleed) {
                inScaleed = false;
                return;
            }
            // With adjustIndex 10, page 9 gives 2 and page 11 gives 1.
            isNext = current < adjustIndex ? 2 : 1;
            Log.i("isNext", "---->isNext2  =  " + isNext + "  tempIndex = " + tempIndex + "   position = " + current);
            bitmaps.set(null);
            isLoading.set(true);
            errorText.set("");
            tempIndex = current;
            // Records this page as the new reference for the next assignment.
            adjustIndex = current;
            XXMuPDFRecycleAdapter.Item item = getItem(current);
            if (item != null) {
                item.init();
            }
        }

        public ObservableBoolean getIsLoading() {
            return isLoading;
        }

        public ObservableField<String> getErrorText() {
            return errorText;
        }

        public ObservableField<Bitmap> getBitmap() {
            return bitmaps;
        }

        /**
         * When no crop is applied, both fields hold the same bitmap.
         */
        private void release() {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            if (bitmaps.get() != null) {
                bitmaps.get().recycle();
                bitmaps.set(null);
            }
        }

        /**
         * In the background, draws until currentIndex catches up with tempIndex and then applies
         * the crop. For example, if the slot is drawing page 3 when setData(11) arrives, the loop
         * draws page 11 next.
         */
        private void prepareImageView(int position) {
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {
                @Override
                public Serializable doInBackground() {
                    // Computed before the loop: true when the slot already holds this page.
                    boolean redraw = (position == currentIndex);
                    while (tempIndex != currentIndex || (tempIndex == currentIndex && !isHorizontal && cropRect != null)) {
                        currentIndex = tempIndex;
                        drawImage(currentIndex);
                        // In vertical mode a crop forces one extra draw and then clears the shared
                        // cropRect for all slots.
                        if (tempIndex == currentIndex && !isHorizontal && cropRect != null) {
                            cropRect = null;
                        }
                    }
                    // Same page and unchanged crop: the image published before is kept as it is.
                    if (redraw && cacheCropRect != null && cacheCropRect.equals(cropRect)) {
                        return 0;
                    }
                    if (bitmap == null) {
                        return 0;
                    }
                    cropBitmap = bitmap;
                    if (cacheCropRect == null) {
                        cacheCropRect = new Rect();
                    }
                    if (cropRect == null) {
                        // With no crop, the full bitmap is published and the cached crop is
                        // forgotten.
                        cacheCropRect = null;
                        return 0;
                    } else {
                        cacheCropRect.set(cropRect);
                    }
                    if (cropRect != null) {
                        cropBitmap = decodeRegionCrop(cacheCropRect, cropBitmap);
                    }
                    return 0;
                }

                @Override
                public void onPostExecute(Serializable data) {
                    // Runs on the UI thread after the background step, whether or not anything was
                    // drawn.
                    isLoading.set(false);
                    Item item = getItem(position);
                    if (item == null) return;
                    item.isLoading = false;
                    // Setting the field updates the bound image.
                    bitmaps.set(cropBitmap);
                    if (isOpenPagetext) {
                        getPageText(bookCore, position);
                    }
                }
            });
        }

        /**
         * Draws the whole page into the slot's reused bitmap with the Item's cookie. Nothing is
         * drawn while pageSize or cookie is still null.
         */
        private void drawImage(int current) {
            XXMuPDFRecycleAdapter.Item item = getItem(current);
            try {
                Bitmap bitmap = null;
                if (bookCore != null) {
                    if (item.pageSize != null && item.cookie != null) {
                        if (this.bitmap == null || this.bitmap.getWidth() != (int) (item.pageSize.x * Configuration.PDF_INIT_SCALE) || this.bitmap.getHeight() != (int) (item.pageSize.y * Configuration.PDF_INIT_SCALE)) {
                            // One bitmap per slot is allocated at the page size times
                            // PDF_INIT_SCALE and reused while the size stays the same. For example,
                            // a 600 x 800 page with a scale of 2 gives 1200 x 1600 ARGB_8888, which
                            // is about 7.7 MB.
                            this.bitmap = Bitmap.createBitmap((int) (item.pageSize.x * Configuration.PDF_INIT_SCALE), (int) (item.pageSize.y * Configuration.PDF_INIT_SCALE), Bitmap.Config.ARGB_8888);
                        }
                        bitmap = this.bitmap;
                        // Clears the previous page's pixels, because the bitmap is reused.
                        bitmap.eraseColor(0);
                        bookCore.drawPage(bitmap, current, (int) (item.pageSize.x * Configuration.PDF_INIT_SCALE), (int) (item.pageSize.y * Configuration.PDF_INIT_SCALE), 0, 0, (int) (item.pageSize.x * Configuration.PDF_INIT_SCALE), (int) (item.pageSize.y * Configuration.PDF_INIT_SCALE), item.cookie);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An error message is shown in the row when drawing fails.
                errorText.set("加载失败,请稍后重试");
            }
            // Cleared on success and on failure alike.
            isLoading.set(false);
            item.isLoading = false;
        }
    }

    @Override
    public int getItemCount() {
        // Falls back to the local page list when the base adapter reports no items.
        int count = super.getItemCount();
        return count == 0 ? items.size() : count;
    }


    /**
     * Extracts text in the background when the position is within getItemCount and delivers it, or
     * null, to the given listener on the UI thread.
     */
    public void getPageText(final int position, final OnGetPageTextListener getPageTextListener) {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<String>() {
            @Override
            public String doInBackground() {
                if (position >= 0 && position < getItemCount()) {
                    XXMuPDFRecycleAdapter.Item item = getItem(position);
                    if (bookCore == null) {
                        return null;
                    }
                    // The text is whatever bookCore.getStructuredText returns; position is used
                    // only for the range check.
                    return getPageTest(bookCore);
                }
                return null;
            }

            @Override
            public void onPostExecute(String text) {
                if (getPageTextListener != null) {
                    getPageTextListener.onText(text);
                }
            }
        });
    }


    /**
     * 获取文本
     */
    public void getPageText(final MuPDFCore mCore, final int position) {
        // Extracts text in the background and queues it with its page position. The queue keeps at
        // most three entries, and the entry for the fragment's current page is then passed to the
        // fragment.
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<String>() {
            @Override
            public String doInBackground() {
                String pageText = getPageTest(mCore);
                return pageText;
            }

            @Override
            public void onPostExecute(String text) {
                // Empty results leave the queue unchanged.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                AudioBean audioBean = new AudioBean();
                audioBean.setPosition(position);
                audioBean.setText(text);
                if (linkedList.size() > 0) {
                    // The oldest entry is dropped before the duplicate check. With [4,5,6], page 7
                    // gives [5,6,7], and page 5 gives [5,6].
                    if (linkedList.size() >= 3) {
                        linkedList.removeFirst();
                    }
                }
                boolean isSame = false;
                for (int i = 0; i < linkedList.size(); i++) {
                    AudioBean audioBean1 = linkedList.get(i);
                    if (audioBean.getPosition() == audioBean1.getPosition()) {
                        isSame = true;
                    }
                }
                // Only one entry per position is kept.
                if (!isSame) {
                    linkedList.add(audioBean);
                }
                for (int i = 0; i < linkedList.size(); i++) {
                    AudioBean audioBean1 = linkedList.get(i);
                    // getPage() is compared after subtracting one, matching the 0-based positions
                    // stored here. The cached entry that belongs to that page is forwarded.
                    int page = mBasePdfReadFragment.getPage() - 1;
                    if (audioBean1.getPosition() == page) {
                        mBasePdfReadFragment.getPageText(audioBean1);
                        Log.i("getPageText", "---->getPageText  page = " + page + "  audioBean1.getPosition() = " + audioBean1.getPosition());
                        break;
                    }
                }

            }
        });
    }

    /**
     * Collects text line by line: each line's bounding box is copied from the structured text, and
     * the pieces are appended without separators. A null core gives an empty string.
     */
    public String getPageTest(MuPDFCore mCore) {
        StructuredText text;
        StringBuffer buffer = new StringBuffer();
        if (mCore == null) {
            return buffer.toString();
        }
        text = mCore.getStructuredText();
        StructuredText.TextBlock[] blocks = text.getBlocks();
        for (StructuredText.TextBlock block : blocks) {
            for (StructuredText.TextLine line : block.lines) {
                com.artifex.mupdf.fitz.Rect r = line.bbox;
                String pageText = pageText(r.x0, r.y0, r.x1, r.y1, text);
                buffer.append(pageText);
            }
        }
        return buffer.toString();
    }

    private String pageText(float ptX, float ptY, float x, float y, StructuredText text) {
        // Concatenating with an empty string turns a null result into the text "null".
        return "" + text.copy(new Point(ptX, ptY), new Point(x, y));
    }

    private com.artifex.mupdf.fitz.Rect unionRect(com.artifex.mupdf.fitz.Rect a, com.artifex.mupdf.fitz.Rect b) {
        // Changes a in place and returns it.
        a.union(b);
        return a;
    }


    /**
     * Only stores the search state; rows show the keyword when they are next bound.
     */
    public void searchTest(String mKeyWord, String searchPage, int jumpPage) {
        this.mKeyWord = mKeyWord;
        this.searchPage = searchPage;
        this.jumpPage = jumpPage;
    }

    public void closeSearch() {
        // An empty keyword is passed to the views on the next bind.
        this.mKeyWord = "";
        this.searchPage = "";
        this.jumpPage = -1;
    }


    public interface OnItemClickListener {
        /**
         * Called for plain taps, empty-area taps and after a line popup is shown.
         */
        void onClick(int position);

        /**
         * Called when the view reports a tap on a dotted line.
         */
        void onDottedClick(int positoin);
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position);
    }

    public interface OnPhotoViewTouchEvent {
        void onTouch(View v, MotionEvent event);
    }

    public boolean isOpenPagetext() {
        return isOpenPagetext;
    }

    public void setOpenPagetext(boolean openPagetext) {
        // Rebinding only when text is switched on makes bound rows start text extraction at once.
        isOpenPagetext = openPagetext;
        if (isOpenPagetext) {
            notifyDataSetChanged();
        }
    }

    /**
     * Sets adjustIndex to current on every slot except current's own, creating missing slots. For
     * current 10 that is slot 2, so slots 0, 1 and 3 to 7 get 10, and page 9 later bound in slot 1
     * gets isNext 2.
     */
    public void adjustViewLocation(int current) {
        int index = current % cacheNumber;
        int pre1 = index - 1;
        int pre2 = index - 2;
        int pre3 = index - 3;
        int pre4 = index - 4;
        int pre5 = index - 5;
        int pre6 = index - 6;
        int pre7 = index - 7;
        int next1 = index + 1;
        int next2 = index + 2;
        int next3 = index + 3;
        int next4 = index + 4;
        int next5 = index + 5;
        int next6 = index + 6;
        int next7 = index + 7;
        // The checks before cover the slots below index and the checks after cover the slots above
        // it, so all seven other slots are reached.
        if (pre1 >= 0) {
            CacheItem cacheItem = cacheItems[pre1];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[pre1] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (pre2 >= 0) {
            CacheItem cacheItem = cacheItems[pre2];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[pre2] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }

        if (pre3 >= 0) {
            CacheItem cacheItem = cacheItems[pre3];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[pre3] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (pre4 >= 0) {
            CacheItem cacheItem = cacheItems[pre4];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[pre4] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (pre5 >= 0) {
            CacheItem cacheItem = cacheItems[pre5];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[pre5] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (pre6 >= 0) {
            CacheItem cacheItem = cacheItems[pre6];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[pre6] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (pre7 >= 0) {
            CacheItem cacheItem = cacheItems[pre7];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[pre7] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }

        if (next1 <= cacheNumber - 1) {
            CacheItem cacheItem = cacheItems[next1];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[next1] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (next2 <= cacheNumber - 1) {
            CacheItem cacheItem = cacheItems[next2];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[next2] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (next3 <= cacheNumber - 1) {
            CacheItem cacheItem = cacheItems[next3];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[next3] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (next4 <= cacheNumber - 1) {
            CacheItem cacheItem = cacheItems[next4];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[next4] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (next5 <= cacheNumber - 1) {
            CacheItem cacheItem = cacheItems[next5];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[next5] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (next6 <= cacheNumber - 1) {
            CacheItem cacheItem = cacheItems[next6];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[next6] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }
        if (next7 <= cacheNumber - 1) {
            CacheItem cacheItem = cacheItems[next7];
            if (cacheItem == null) {
                cacheItem = new CacheItem();
                cacheItems[next7] = cacheItem;
            }
            cacheItem.adjustIndex = current;
        }

    }

    float[] values = new float[9];
    /**
     * Updated by every page's scale listener.
     */
    float scaleFactor = 2.0f;

    public int transformPage(String name) {
        // Returns -1 for any name.
        return -1;
    }

    public String transformPage(int type) {
        // Returns an empty string for any type.
        return "";
    }
}
