/*
 * Shows the pages of one PDF as RecyclerView rows, each rendered by MuPDF onto a zoomable
 * PhotoView that also supports text copy, search boxes and drawn lines. Both the constructor and
 * updataUrls turn the url list into Items typed as head, foot or page. For a page row,
 * ItemViewHolde.onBind configures the view, wires its listeners and hands the row to one of eight
 * CacheItem slots chosen by position modulo cacheNumber. Loading then runs CacheItem.setData,
 * Item.init, Item.decret (background decryption into a MuPDFCore), refreshItemView,
 * prepareImageView and drawImage, and the bitmap is published through observable fields bound to
 * the layout. The zoom matrices, cropRect, the per-page line lists and the global render scale are
 * shared by every row.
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
import com.artifex.mupdf.fitz.databinding.ItemReadMupdfsBinding;
import com.artifex.mupdf.fitz.eventListener.OnGetPageTextListener;
import com.artifex.mupdf.fitz.photoview.MyDispatchTouchEvent;
import com.artifex.mupdf.fitz.photoview.MyOnTouchEventListener;
import com.artifex.mupdf.fitz.photoview.OnDrawDottedLineListener;
import com.artifex.mupdf.fitz.photoview.OnDrawLineListener;
import com.artifex.mupdf.fitz.photoview.OnMatrixChangedListener;
import com.artifex.mupdf.fitz.photoview.OnPopWindowDismissListener;
import com.artifex.mupdf.fitz.photoview.OnScaleChangedListener;
import com.artifex.mupdf.fitz.photoview.PdfPopwindow;
import com.artifex.mupdf.fitz.photoview.PhotoView;
import com.artifex.mupdf.fitz.popwindow.PdfCrossSettingPopWindow;
import com.artifex.mupdf.fitz.ui.BasePdfReadFragment;
import com.artifex.mupdf.fitz.ui.PDFDownloadListener;
import com.artifex.mupdf.fitz.utils.DecryptPDFUtill;
import com.artifex.mupdf.fitz.utils.FileUtils;
import com.artifex.mupdf.fitz.utils.PxDpUtils;
import com.artifex.mupdf.fitz.utils.ScreenUtil;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.download.DownloadInfo;
import com.lzy.okserver.download.DownloadManager;
import com.lzy.okserver.download.DownloadService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MuPDFRecycleAdapter extends BaseDataBindingAdapter<MuPDFRecycleAdapter.Item, ViewDataBinding> {
    private final Context mContext;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnGetPageTextListener getPageTextListener;
    private boolean inCropBitmap;
    /**
     * Decryption key handed to every Item; while it is empty, decret builds no core and its post
     * step returns early, so pages are never rendered.
     */
    private String key = "";
    private OnScaleChangedListener mScaleChangeListener;
    private OnPhotoViewTouchEvent onPhotoViewTouchEvent;
    /**
     * Chooses how a bound row gets its zoom: while false, onBind applies the saved base and
     * supplementary matrices; while true, it resets the view's supplementary matrix copy instead.
     * Any scale change sets it back to false.
     */
    private boolean screenSwitchTag = false;
    private List<RectF[]> mSearchBoxList;
    private RectF[] mSearchBoxes;
    private String mKeyWord;
    private boolean isOpenPagetext = false;
    /**
     * Recent page texts for the fragment, trimmed by getPageText to about three entries with at
     * most one per position.
     */
    private LinkedList<AudioBean> linkedList;
    private int jumpPage;//跳转索引
    private String searchPage;//跳转页码
    private PdfPopwindow pdfCopyPopwindow;
    private int searchSelectedIndex = 0;
    private boolean isHorizontal = true;
    private boolean directionSroll = true;
    /**
     * Screen width and height in pixels, read by prepareScale; the width also sizes horizontal
     * rows and positions the copy popup.
     */
    private int defaultWidth, defaultHeight;
    /**
     * Landscape aspect ratio, otherwise 1; for example, a 1920 by 1080 screen gives about 1.78.
     */
    private float defaultScale;
    /**
     * Drawn lines per page, indexed by adapter position; the list objects are changed in place by
     * draw callbacks and read by the popup and by getLine callers.
     */
    private List<List<PdfLineDataBean>> line = new ArrayList<>();
    private List<List<PdfLineDataBean>> mDottedLine = new ArrayList<>();
    private String cacheDir;
    private BasePdfReadFragment mBasePdfReadFragment;
    /**
     * Slots are reused by position modulo this count, and adjustViewLocation reaches offsets of up
     * to seven either side of a slot, clipped to the array.
     */
    private int cacheNumber = 8;//缓存数量,保证大于6
    private CacheItem[] cacheItems = new CacheItem[cacheNumber];
    private ArrayList<String> urls;
    private boolean isLocalRead;//是否是在本地阅读？
    /**
     * Rows actually shown; blank urls are left out, so an adapter index can differ from the url
     * index.
     */
    private List<Item> items;

    /**
     * Matrices saved by onScaleEnd in horizontal mode and applied to every page row on bind, so
     * all pages keep the same zoom.
     */
    private Matrix mBaseMatrix = null;
    private Matrix mSuppMatrix = null;

    float[] values = new float[9];
    /**
     * Last scale reported by a page view; it is kept here but not read in this class.
     */
    float scaleFactor = 2.0f;
    /**
     * Crop region in render-bitmap pixels, shared by every slot; null means show the whole page.
     */
    private Rect cropRect;

    /**
     * b marks local reading, in which each url is itself the file path to decrypt; otherwise the
     * path of a downloaded file is used.
     */
    public MuPDFRecycleAdapter(Context context, ArrayList<String> mUrls, boolean b, String cacheDir, String key, BasePdfReadFragment mBasePdfReadFragment) {
        super(context);
        this.mContext = context;
        this.mBasePdfReadFragment = mBasePdfReadFragment;
        linkedList = new LinkedList<>();
        prepareScale();
        urls = mUrls;
        isLocalRead = b;
        this.cacheDir = TextUtils.isEmpty(cacheDir) ? "" : cacheDir;
        // PDF_INIT_SCALE is a static render multiplier: bitmap pixels equal page points times this
        // value, so a 595 by 842 page at 3 renders to 1785 by 2526. Being global, it affects every
        // adapter.
        Configuration.PDF_INIT_SCALE = 3;
        // A few specific cache directory names lower the render scale to 1 or 2; the checks run in
        // order, so the last one that matches decides.
        if (this.cacheDir.contains("防疫病 三字经——新型冠状病毒公众防护指南")) {
            Configuration.PDF_INIT_SCALE = 1;
        }
        if (this.cacheDir.contains("预防新型冠状病毒感染")) {
            Configuration.PDF_INIT_SCALE = 1;
        }
        if (this.cacheDir.contains("强信心 暖人心")) {
            Configuration.PDF_INIT_SCALE = 1;
        }
        if (this.cacheDir.contains("P00001-01-34813-Pdf")) {
            Configuration.PDF_INIT_SCALE = 2;
        }
        this.key = key;
        // A null list is replaced by an empty one so the loop below and getItemCount have a list
        // to work on.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        items = new ArrayList<>();

        // Blank entries are skipped, but each Item keeps its original url index i, so after a
        // blank entry, Item.position and the adapter index differ.
        for (int i = 0; i < urls.size(); i++) {
            if (!TextUtils.isEmpty(urls.get(i))) {
                Item item = new Item(urls.get(i), i);
                // The "firstPage" and "endPage" markers become head and foot rows only when the
                // fragment supplies a layout for them; otherwise they fall through to ordinary
                // page rows.
                if (item.url.equals("firstPage") && getHeadLayout() != 0) {
                    item.type = TYPE_HEAD;
                } else if (item.url.equals("endPage") && getFootLayout() != 0) {
                    item.type = TYPE_FOOT;
                } else {
                    item.type = TYPE_ITEM;
                }
                items.add(item);
            }
        }
    }

    public boolean isHorizontal() {
        return isHorizontal;
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }

    public void setOnItemClickListener(OnItemClickListener iOnItemClickListener) {
        this.itemClickListener = iOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setGetPageTextListener(OnGetPageTextListener getPageTextListener) {
        this.getPageTextListener = getPageTextListener;
    }
    /**
     * Rebinding every row makes each slot reload, and prepareImageView then cuts this region out
     * of the rendered page.
     */
    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
        this.inCropBitmap = true;
        this.notifyDataSetChanged();
    }

    /**
     * Clears the crop and rebinds so that pages render whole again.
     */
    public void recoverBitmap() {
        this.cropRect = null;
        this.notifyDataSetChanged();
    }

    /**
     * Must run before any row binds, because row heights, the popup x offset and the fallback page
     * size read these values.
     */
    public void prepareScale() {
        defaultWidth = ScreenUtil.getScreenWidth(mContext);
        defaultHeight = ScreenUtil.getScreenHeight(mContext);
        defaultScale = defaultWidth > defaultHeight ? (float) defaultWidth / defaultHeight : 1;
    }

    /**
     * Recycles every slot's bitmaps, then drops the slot array, urls and items. No row can bind
     * afterwards, since onBind indexes cacheItems, so this belongs at teardown.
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
        if (urls != null) {
            urls.clear();
            urls = null;
        }
        if (items != null) {
            items.clear();
            items = null;
        }
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_read_mupdfs;
    }

    @Override
    public int getHeadLayout() {
        return mBasePdfReadFragment.getHeadLayout();
    }

    @Override
    public int getFootLayout() {
        return mBasePdfReadFragment.getFootLayout();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Rebuilds items with the same rules as the constructor, then hands the new list to the base
     * adapter through refreshData.
     */
    public void updataUrls(ArrayList<String> url) {
        urls = url;
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < urls.size(); i++) {
            if (!TextUtils.isEmpty(urls.get(i))) {
                Item item = new Item(urls.get(i), i);
                if (item.url.equals("firstPage") && getHeadLayout() != 0) {
                    item.type = TYPE_HEAD;
                } else if (item.url.equals("endPage") && getFootLayout() != 0) {
                    item.type = TYPE_FOOT;
                } else {
                    item.type = TYPE_ITEM;
                }
                items.add(item);
            }
        }
        refreshData();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_FOOT:
                view = inflater.inflate(getFootLayout(), parent, false);
                return getHootViewHolder(view);
            case TYPE_HEAD:
                view = inflater.inflate(getHeadLayout(), parent, false);
                return getHeadViewHolder(view);
            default:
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
    public BindView<Item, ViewDataBinding> onBindViewHolder() {
        return new BindView<Item, ViewDataBinding>() {
            @Override
            public void onBindViewHolder(ViewDataBinding binding, Item item, int position) {
                if (pdfCopyPopwindow != null) {
                    pdfCopyPopwindow.dismiss();
                }
            }
        };
    }

    /**
     * Holder for page rows; it casts the base class's generic binding to the generated page
     * binding so onBind can reach the photo view and its parent.
     */
    public class ItemViewHolde extends BaseViewHolder {
        public final ItemReadMupdfsBinding bind;

        public ItemViewHolde(View itemView) {
            super(itemView);
            bind = (ItemReadMupdfsBinding) binding;
        }

        @Override
        public void onBind(int position) {
            Item item = getItem(position);
            Log.i("liucheng", "---->liucheng3 while  position = " + position);
            // In horizontal mode with directionSroll off, the first row fills its parent, the last
            // is 1.6 screen widths tall and the others 1.4; on a 1080-pixel-wide screen these are
            // 1728 and 1512.
            if (!directionSroll && isHorizontal) {
                //横向展示
                ViewGroup.LayoutParams layoutParams = bind.linearParent.getLayoutParams();
                if (position == 0) {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    if (items.size() - 1 == position) {
                        layoutParams.height = (int) (defaultWidth * 1.6);
                    } else {
                        layoutParams.height = (int) (defaultWidth * 1.4);
                    }
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bind.linearParent.setLayoutParams(layoutParams);
            } else {
                //竖向展示
                ViewGroup.LayoutParams layoutParams = bind.linearParent.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bind.linearParent.setLayoutParams(layoutParams);
            }
            bind.normalPage.setVisibility(View.VISIBLE);
            // Keeps the binding on the Item so background decryption can give the new core to this
            // view.
            item.setB(bind);
            // Line data is applied only when the page list reaches this position; otherwise the
            // view keeps whatever it held before.
            if (position <= line.size() - 1) {
                bind.ivPhoto.setLineData(position, line.get(position));
            }
            if (position <= mDottedLine.size() - 1) {
                bind.ivPhoto.setDottedLineData(position, mDottedLine.get(position));
            }
            bind.ivPhoto.setSearchBoxes(mKeyWord);
            // decret compares this tag with its own url before attaching a core, so a recycled
            // view now showing another page does not receive it.
            bind.ivPhoto.setTag(getItem(position).url);
            bind.ivPhoto.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bind.ivPhoto.setScaleLevels(1.0f, 2f, 6);
            bind.ivPhoto.getAttacher().setHorizontal(isHorizontal);
            bind.ivPhoto.getAttacher().setDirectionSroll(directionSroll);
            bind.ivPhoto.setCurrentScope(3);
            // After a zoom ends, every rebound page takes the shared matrices; after a screen
            // switch flag is set, the view resets its own copy instead.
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
                    MuPDFRecycleAdapter.this.scaleFactor = scaleFactor;
                    screenSwitchTag = false;
                }

                @Override
                public void onScaleEnd(Matrix baseMatrix, Matrix suppMatrix) {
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
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inScaleed = true;
                            notifyDataSetChanged();
                        }
                    }, 1000);
                    Log.i("onScaleEnd", "--->mBaseMatrix = " + mBaseMatrix + "  mSuppMatrix = " + mSuppMatrix);
                }
            });
            if (itemClickListener != null) {
                bind.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view reports -1 for a tap that hit no drawn line, -2 for a dotted
                        // line, and otherwise an index into this page's line list.
                        int drawIndes = bind.ivPhoto.getDrawCilckIndex();
                        if (drawIndes == -1) {
                            if (pdfCopyPopwindow != null) {
                                pdfCopyPopwindow.dismiss();
                            }
                            bind.ivPhoto.invalidate();
                            itemClickListener.onClick(position);
                            return;
                        }
                        if (drawIndes == -2) {
                            if (pdfCopyPopwindow != null) {
                                pdfCopyPopwindow.dismiss();
                            }
                            bind.ivPhoto.invalidate();
                            itemClickListener.onDottedClick(position);
                            return;
                        }
                        Log.i("drawIndes", "---->drawIndes = " + drawIndes);
                        // A new popup replaces the previous one on each tap on a line, and it is
                        // given this page's lines and the hit index.
                        creatPdfPopWindow(bind.ivPhoto, position);
                        pdfCopyPopwindow.setmPosition(position);
                        pdfCopyPopwindow.setLineDraw(line.get(position), drawIndes);
                        if (bind.ivPhoto == null || mContext == null) {
                            return;
                        }
                        // The popup's y is the line's start on screen: start y times the render
                        // scale, times the display scale, plus the display translation and the row
                        // top.
                        Matrix matrix = new Matrix();
                        bind.ivPhoto.getDisplayMatrix(matrix);
                        float[] floats = new float[9];
                        matrix.getValues(floats);
                        float transX = floats[Matrix.MTRANS_X];
                        float transY = floats[Matrix.MTRANS_Y];
                        float scaleX = floats[Matrix.MSCALE_X];
                        int showX = defaultWidth / 2;
                        float endY = line.get(position).get(drawIndes).getStartY();
                        // This simplifies to transY plus endY times PDF_INIT_SCALE times scaleX,
                        // plus the row top; with transY -200, scaleX 0.5, endY 300, scale 3 and
                        // top 0, it gives 250.
                        int showY = (int) ((transY / scaleX + endY * Configuration.PDF_INIT_SCALE) * scaleX)+bind.linearParent.getTop();
                        pdfCopyPopwindow.setLineTag(1);
                        pdfCopyPopwindow.showAtLocations(bind.ivPhoto, Gravity.TOP | Gravity.START, showX, showY );
                        Log.i("drawIndes", "---->drawIndes1 = " + drawIndes + " showX =  " + showX + " showY =  " + showY);

                        itemClickListener.onClick(position);
                        //恢复点击背景
                        bind.ivPhoto.setDrawCilckIndex(-1);
                    }
                });
                // A long press switches the attacher into selection mode, which the touch-up
                // handler below needs before it shows the copy popup.
                bind.ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemLongClickListener != null) {
                            itemLongClickListener.onLongClick(position);
                        }
                        bind.ivPhoto.getAttacher().setSelect(true);
                        bind.ivPhoto.invalidate();
                        return true;
                    }
                });
                bind.ivPhoto.setMyOnTouchEventListener(new MyOnTouchEventListener() {
                    @Override
                    public void myUpListener(float startX, float startY, int currentIndex) {
                        if (bind.ivPhoto.getPointerLocation() == 3 && !bind.ivPhoto.getAttacher().isSelect()) {
                            return;
                        }
                        float siY = (startY - 100);
                        float actualLetterSpacing = PxDpUtils.dp2px(mContext, 60);
                        startY = (siY - actualLetterSpacing);
                        if (startX == 0 && startX == 0) {
                            return;
                        }
                        creatPdfPopWindow(bind.ivPhoto, position);
                        pdfCopyPopwindow.setLineTag(0);
                        if (bind.ivPhoto == null || mContext == null) {
                            return;
                        }
                        pdfCopyPopwindow.showAtLocation(bind.ivPhoto, Gravity.TOP | Gravity.START, (int) (startX) - 79, (int) startY+bind.linearParent.getTop());
                        // When the finger was released on a drawn line, the popup switches to its
                        // line actions for that line; otherwise it offers text actions.
                        if (currentIndex > -1) {
                            pdfCopyPopwindow.setLineDraw(line.get(position), currentIndex);
                            pdfCopyPopwindow.setLineTag(1);
                        } else {
                            pdfCopyPopwindow.setLineTag(0);
                        }
                    }

                    @Override
                    public void myUpListener(float startX, float startY) {

                    }

                    @Override
                    public void myOnTouch(View v, MotionEvent event) {
                        if (onPhotoViewTouchEvent != null) {
                            onPhotoViewTouchEvent.onTouch(v, event);
                        }
                    }
                });

                // Before touches are dispatched, a core that decryption finished after this bind
                // is attached to the view.
                bind.ivPhoto.setMyDispatchTouchEvent(new MyDispatchTouchEvent() {
                    @Override
                    public void onDispatchEvent() {
                        if (item.mCore != null && bind.ivPhoto.getmCore() == null) {
                            bind.ivPhoto.setMuPDFCore(item.mCore);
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
                    public void onClick(View v) {
                        itemClickListener.onClick(position);
                    }
                });
                // A finished stroke replaces the page's stored list in place, so anyone holding
                // that list from getLine sees the new points.
                bind.ivPhoto.setOnDrawLineListener(new OnDrawLineListener() {
                    @Override
                    public void onDrawLineCompeteListener(int index, List<PdfLineDataBean> points) {
                        List<PdfLineDataBean> data;
                        if (position <= line.size() - 1) {
                            data = line.get(index);
                        } else {
                            data = null;
                        }
                        if (data == null) return;
                        data.clear();
                        data.addAll(points);
                    }
                });
                // Finished dotted lines are handed to the fragment together with their text.
                bind.ivPhoto.setOnDrawDottedLineListener(new OnDrawDottedLineListener() {
                    @Override
                    public void onDrawLineCompeteListener(int position, PdfLineDataBean dottedLine, String dottedText) {
                        mBasePdfReadFragment.drawDottedLineCompeteEvent(position, dottedLine, dottedText);
                    }
                });
                bind.ivPhoto.setOnMatrixChangeListener(new OnMatrixChangedListener() {
                    @Override
                    public void onMatrixChanged(RectF rect) {
                    }
                });
            }
            mBasePdfReadFragment.getPage();
            // Slot choice is position modulo 8, so positions 3, 11 and 19 share slot 3; setData
            // then resets that slot for the new page.
            CacheItem cacheItem = cacheItems[position % cacheNumber];
            if (cacheItem == null) {
                cacheItems[position % cacheNumber] = new CacheItem();
                cacheItem = cacheItems[position % cacheNumber];
            }
            cacheItem.setData(position);
            Log.i("onBindViewHolder", "---->onBindViewHolder1   position = " + position + "  cacheItems = " + cacheItems + "  position % cacheNumber = " + position % cacheNumber + "  current = " + position);
            // The slot's direction flag, worked out in setData from adjustIndex, is passed on to
            // the view's attacher.
            bind.ivPhoto.getAttacher().setNext(cacheItem.isNext);
            if (item.mCore != null) {
                bind.ivPhoto.setMuPDFCore(item.mCore);
            }
            // Binding the slot as view model lets its loading flag, error text and bitmap update
            // the row as they change.
            bind.setViewModel(cacheItem);
            // Text is extracted at once only for pages that are already loaded; pages still
            // loading request it from prepareImageView when they finish.
            if (isOpenPagetext && !item.isLoading) {
                getPageText(item.mCore, position);
            }
        }
    }

    /**
     * A new popup is made on each call and replaces the field, and its callbacks keep this
     * photoView and position.
     */
    public void creatPdfPopWindow(PhotoView photoView, int position) {
        pdfCopyPopwindow = new PdfPopwindow(mContext);
        pdfCopyPopwindow.setNeedDrawLine(mBasePdfReadFragment.isNeedDrawLine());
        pdfCopyPopwindow.setAnimationStyle(R.style.popmenu_animation);
        pdfCopyPopwindow.setMyOnClickListening(new PdfPopwindow.MyOnClickListening() {
            @Override
            public void onTextCopyClick(View view, String text) {
                // The 200-character limit is counted after newlines are removed, and only the text
                // without newlines goes to the clipboard.
                String copyTest = photoView.getCopyTest().trim();
                Log.e("myUpListener", "copyTest    text = " + copyTest);
                String string = copyTest.replace("\n", "");
                if (string.length() > 200) {
                    Toast.makeText(mContext, "复制内容不能超过200字，请重新复制", Toast.LENGTH_SHORT).show();
                    pdfCopyPopwindow.dismiss();
                    photoView.post(new Runnable() {
                        @Override
                        public void run() {
                            photoView.resetState();
                        }
                    });
                    return;
                }
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(string);
                Toast.makeText(mContext, "复制成功！", Toast.LENGTH_SHORT).show();
                // The view's selection is reset in a posted task, after the current event
                // finishes.
                photoView.post(new Runnable() {
                    @Override
                    public void run() {
                        photoView.resetState();
                    }
                });
                pdfCopyPopwindow.dismiss();

                Log.i("pdfCopyPopwindow", "pdfCopyPopwindow  height = " + pdfCopyPopwindow.getHeight());
            }

            @Override
            public void onDrawLine(View view) {
                PdfCrossSettingPopWindow pdfCrossSettingPopWindow = new PdfCrossSettingPopWindow(mContext);
                pdfCrossSettingPopWindow.setDrawClickListening(new PdfCrossSettingPopWindow.DrawClickListening() {
                    @Override
                    public void onLine() {
                        photoView.drawLine(1);
                        photoView.setDrawCilckIndex(-1);
                    }

                    @Override
                    public void onBackground() {
                        photoView.drawLine(2);
                        photoView.setDrawCilckIndex(-1);
                    }

                    @Override
                    public void onWavy() {
                        photoView.drawLine(3);
                        photoView.setDrawCilckIndex(-1);
                    }
                });
                photoView.drawLine(2);
                photoView.setDrawCilckIndex(-1);
                pdfCopyPopwindow.setmPosition(position);
                // The popup is pointed at the first line of this page when the page has a list.
                if (position <= line.size() - 1)
                    pdfCopyPopwindow.setLineDraw(line.get(position), 0);
                pdfCopyPopwindow.setLineTag(1);
                pdfCrossSettingPopWindow.setInitSelect();
                pdfCrossSettingPopWindow.show(photoView, view, view.getHeight());
                Log.i("onDrawLine", "onDrawLine  b.ivPhoto   = " + photoView.hashCode());
            }

            @Override
            public void deleteLine(View view) {
                if (position <= line.size() - 1)
                    photoView.setLineData(pdfCopyPopwindow.getmPosition(), line.get(pdfCopyPopwindow.getmPosition()));
                photoView.invalidate();
                //恢复点击背景
                photoView.setDrawCilckIndex(-1);
                pdfCopyPopwindow.dismiss();
            }

            @Override
            public void onDrawDottedLine(View view) {
                if (!mBasePdfReadFragment.isCanDrawDottedLine()) {
                    pdfCopyPopwindow.dismiss();
                    return;
                }
                photoView.drawLine(4);
                photoView.setDrawCilckIndex(-1);
                pdfCopyPopwindow.dismiss();
            }

            @Override
            public void onTextBrowserSearch(View view) {
                String copyTest = photoView.getCopyTest();
                mBasePdfReadFragment.onTextBrowserSearch(copyTest);
                photoView.post(new Runnable() {
                    @Override
                    public void run() {
                        photoView.resetState();
                    }
                });
                pdfCopyPopwindow.dismiss();
            }

        });
        pdfCopyPopwindow.setmPosition(position);
    }

    /**
     * 刷新列表
     */
    public void refreshData() {
        updateItems(items);
    }

    /**
     * The binding argument is not used; the slot's refreshData acts only if the slot still belongs
     * to this position.
     */
    private void refreshItemView(int position, ItemReadMupdfsBinding binding) {
        CacheItem cacheItem1 = cacheItems[position % cacheNumber];
        if (cacheItem1 != null) {
            cacheItem1.refreshData(position);
        }
    }

    /**
     * 局部剪切图片
     *
     * @param rectF 剪切大小
     * @param bm    剪切资源
     * @return 剪切后图片
     */
    private Bitmap decodeRegionCrop(Rect rectF, Bitmap bm) {
        Bitmap croppedImage = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            Log.i("decodeRegionCrop", "--->decodeRegionCrop  rect = " + rectF);
            byteArrayOutputStream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            BitmapRegionDecoder decoder;
            decoder = BitmapRegionDecoder.newInstance(byteArray, 0, byteArray.length, false);
            int width = decoder.getWidth();
            int height = decoder.getHeight();
            int startX = 0;
            int startY = 0;
            Rect rect = new Rect(startX + rectF.left, startY + rectF.top, rectF.right, rectF.bottom);
            try {
                croppedImage = decoder.decodeRegion(rect, new BitmapFactory.Options());
            } catch (IllegalArgumentException e) {
                // Rethrow with some extra information
                throw new IllegalArgumentException("Rectangle " + rect
                        + " is outside of the image ("
                        + width + "," + height + "," +
                        1 + ")", e);
            }

        } catch (IOException e) {
            Log.e("Error cropping image: " + e.getMessage(), String.valueOf(e));
        } catch (OutOfMemoryError e) {
            Log.e("OOM cropping image: " + e.getMessage(), String.valueOf(e));
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                Log.e("Error cropping image: " + e.getMessage(), String.valueOf(e));
            }
        }
        return croppedImage;
    }
    /**
     * Returns the live list, not a copy.
     */
    public List<List<PdfLineDataBean>> getLine() {
        return line;
    }

    /**
     * A null list is ignored, so there is always a list to index.
     */
    public void setLine(List<List<PdfLineDataBean>> line) {
        if (line == null) return;
        this.line = line;
    }

    public void setDottedLine(List<List<PdfLineDataBean>> dottedLine) {
        if (dottedLine != null) {
            this.mDottedLine = dottedLine;
        }
    }

    /**
     * Updates the stored dotted list for the page in place, and if that row is on screen, pushes
     * it to the view and posts a redraw. Nothing happens when the position is out of range or has
     * no stored list.
     */
    public void setDottedLine(RecyclerView recyclerView, List<PdfLineDataBean> dottedLine, int position) {
        List<PdfLineDataBean> mDottedLine = null;
        if (position >= 0 && position < this.mDottedLine.size()) {
            mDottedLine = this.mDottedLine.get(position);
            if (mDottedLine != null) {
                mDottedLine.clear();
                mDottedLine.addAll(dottedLine);
            }
        }
        if (mDottedLine == null || recyclerView == null) return;
        final RecyclerView.ViewHolder viewHolder = getViewHolder(recyclerView, position);
        if (viewHolder != null && viewHolder instanceof ItemViewHolde) {
            final ItemViewHolde holde = (ItemViewHolde) viewHolder;
            holde.bind.ivPhoto.setDottedLineData(position, mDottedLine);
            holde.bind.ivPhoto.post(new Runnable() {
                @Override
                public void run() {
                    holde.bind.ivPhoto.invalidate();
                }
            });
        }
    }

    /**
     * Returns whatever holder sits at the adapter position, of any type, or null; callers check
     * the type.
     */
    public RecyclerView.ViewHolder getViewHolder(RecyclerView recyclerView, int position) {
        if (recyclerView == null) return null;
        RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolderForAdapterPosition != null && viewHolderForAdapterPosition instanceof ItemViewHolde) {
            return (ItemViewHolde) viewHolderForAdapterPosition;
        }
        return viewHolderForAdapterPosition;
    }

    public boolean isDirectionSroll() {
        return directionSroll;
    }

    public void setDirectionSroll(boolean directionSroll) {
        this.directionSroll = directionSroll;
    }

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

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        if (itemCount == 0) {
            itemCount = items.size();
        }
        return itemCount;
    }

    /**
     * Extracts the page's text in the background; the listener receives null when the position is
     * out of range or no core has been loaded yet.
     */
    public void getPageText(int position, OnGetPageTextListener pageTextListener) {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<String>() {
            @Override
            public String doInBackground() {
                if (position >= 0 && position < getItemCount()) {
                    MuPDFCore core = getItem(position).getmCore();
                    if (core == null) return null;
                    return getPageTest(core);
                }
                return null;
            }

            @Override
            public void onPostExecute(String text) {
                if (pageTextListener != null) {
                    pageTextListener.onText(text);
                }
            }
        });
    }

    /**
     * Per-page state: the decrypted MuPDFCore, the render cookie, the first page's size, the file
     * path and the last binding that showed the page.
     */
    public class Item {
        private Cookie cookie;
        private MuPDFCore mCore;
        /**
         * Volatile guard that lets only the first init start decryption; later calls only ask the
         * slot to refresh.
         */
        private volatile boolean isInit = false;
        public String url;
        public int type;//(0是顶部，1,中间，2，底部)
        private PointF pageSize;
        /**
         * Index in the original url list, which may differ from the adapter index.
         */
        private int position;
        private String mfilePath;
        private ItemReadMupdfsBinding binding;
        public boolean isLoading;//是否是加载中
        public PDFDownloadListener mDownloadListener;

        public Item(String url, int position) {
            this.url = url;
            this.position = position;
        }

        public MuPDFCore getmCore() {
            return mCore;
        }

        public void setmCore(MuPDFCore mCore) {
            this.mCore = mCore;
        }

        public ItemReadMupdfsBinding getB() {
            return binding;
        }

        public void setB(ItemReadMupdfsBinding binding) {
            this.binding = binding;
        }

        public String getFilePath() {
            return mfilePath;
        }

        public void setFilePath(String mfilePath) {
            this.mfilePath = mfilePath;
        }

        /**
         * The first call starts decryption; later calls render straight away from the existing
         * core.
         */
        private void init() {
            if (isInit) {
                refreshItemView(items.indexOf(this), binding);
            } else {
                initPdfView();
            }
        }


        /**
         * Only http urls get a listener, created once; progress events reach refreshDownload,
         * while finish and error callbacks do nothing.
         */
        private void download() {
            if (TextUtils.isEmpty(url)) return;
            if (!url.startsWith("http")) return;
            if (mDownloadListener == null) {
                mDownloadListener = new PDFDownloadListener() {
                    @Override
                    public void onFinish(String filePath) {
                    }

                    @Override
                    public void onProgress(int state, String filePath) {
                        refreshDownload(state, filePath);
                    }

                    @Override
                    public void onError(String message) {
                    }
                };
            }
        }

        /**
         * The downloaded file is decrypted only once the manager reports it finished and a path is
         * given.
         */
        private void refreshDownload(int state, String filePath) {
            // 4: download finished
            if (state == DownloadManager.FINISH) {
                if (filePath != null) {
                    decret(filePath);
                }
            }
        }

        /**
         * Local reading treats the url as the file path; otherwise the path set from a finished
         * download is used.
         */
        private void initPdfView() {
            if (!isInit) {
                isInit = true;
                if (isLocalRead) {
                    decret(url);
                } else {
                    decret(mfilePath);
                }
            }
        }

        /**
         * Missing or empty paths return at once, leaving the row in its loading state.
         */
        public void decret(String filePath) {
            if (TextUtils.isEmpty(filePath)) return;
            if (!FileUtils.isFileExists(filePath)) return;
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {

                @Override
                public Serializable doInBackground() {
                    // The core is built once per Item, decrypted fully into memory; later calls
                    // reuse it and only fill in the path, page size and cookie.
                    String decryptKey = key;
                    if (!TextUtils.isEmpty(decryptKey)) {
                        try {
                            if (mCore == null) {
                                byte[] decry = DecryptPDFUtill.decryWithoutCache(filePath, decryptKey);
                                mCore = new MuPDFCore(decry, "");
                                if (binding.ivPhoto.getTag().toString().equals(url)) {//解决图片复用的问题
                                    binding.ivPhoto.setMuPDFCore(mCore);
                                }
                            }
                            if (mCore != null) {
                                mfilePath = filePath;
                                // The render size comes from page 0 of the core, with the screen
                                // size as a fallback.
                                if (pageSize == null) pageSize = mCore.getPageSize(0);
                                if (pageSize == null) {
                                    pageSize = new PointF(defaultWidth, defaultHeight);
                                }
                                if (cookie == null) cookie = new Cookie();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                    return 0;
                }

                @Override
                public void onPostExecute(Serializable result) {
                    // Refreshes only when a key exists, and finds the row by identity in the
                    // current list, so an Item removed by updataUrls triggers nothing.
                    String key = MuPDFRecycleAdapter.this.key;
                    if (TextUtils.isEmpty(key)) return;
                    int adapterPosition = items.indexOf(Item.this);
                    if (adapterPosition < 0) return;
                    MuPDFRecycleAdapter.this.refreshItemView(adapterPosition, binding);
                }
            });
        }
    }

    /**
     * One of the eight reusable slots. tempIndex is the latest page requested, currentIndex the
     * last page rendered, and adjustIndex the reference position used to set isNext; the
     * observable fields drive the row's layout.
     */
    public class CacheItem {
        private volatile int currentIndex = -1;
        private volatile int tempIndex = -1;
        private volatile int adjustIndex = -1;
        private Bitmap bitmap;
        private final ObservableBoolean isLoading = new ObservableBoolean(true);
        private final ObservableField<String> errorText = new ObservableField<>("");
        private final ObservableField<Bitmap> bitmaps = new ObservableField<>();
        private Rect cacheCropRect;
        private Bitmap cropBitmap;
        /**
         * 2 when the bound position is below adjustIndex, else 1; after adjustViewLocation(10),
         * binding position 9 gives 2 and position 11 gives 1.
         */
        private int isNext = 1;

        /**
         * A refresh for a position this slot no longer holds is dropped, so a late decryption
         * cannot overwrite a reused slot.
         */
        public void refreshData(int position) {
            if (position != tempIndex) return;
            prepareImageView(position);
        }

        /**
         * Resets the slot for a newly bound page, then starts loading from a local file, from a
         * finished download or shows the error image.
         */
        public void setData(int position) {
            // The single flag is consumed by the first setData after a zoom rebind, and that slot
            // keeps its current image.
            if (inScaleed) {
                inScaleed = false;
                return;
            }
            isNext = position < adjustIndex ? 2 : 1;
            Log.i("isNext", "---->isNext2  =  " + isNext + "  tempIndex = " + tempIndex + "   position = " + position);
            // Clearing the bitmap and error text first makes a reused row show loading instead of
            // the previous page.
            bitmaps.set(null);
            isLoading.set(true);
            errorText.set("");
            tempIndex = position;
            adjustIndex = position;
            Item item = getItem(position);
            if (item != null) {
                item.isLoading = true;
                if (!TextUtils.isEmpty(item.getFilePath()) || FileUtils.isFileExists(item.getFilePath())) {
                    item.init();
                } else {
                    // Download tasks are looked up by cacheDir, a dash and the position; cacheDir
                    // "book" and position 5 give "book-5".
                    DownloadManager downloadManager = DownloadService.getDownloadManager();
                    if (!TextUtils.isEmpty(item.url) && item.url.startsWith("http")) {
                        // 根据文件名查询下载任务,获取targetPath和状态码
                        DownloadInfo downloadInfo = downloadManager.getDownloadInfoByFileName(cacheDir + "-" + position);
                        if (downloadInfo != null && downloadInfo.getState() == DownloadManager.FINISH) {
                            String filePath = downloadInfo.getTargetPath();
                            if (!TextUtils.isEmpty(filePath) || FileUtils.isFileExists(filePath)) {
                                item.setFilePath(filePath);
                                item.init();
                            }
                        } else if (downloadInfo != null && downloadInfo.getState() == DownloadManager.ERROR) {
                            Bitmap drawable = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.tupianjiazaicuowu3x, null);
                            bitmaps.set(drawable);
                            isLoading.set(false);
                        }
                    }
                }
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
         * Recycles the render bitmap and the published one; with no crop active, these are the
         * same object.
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
         * Renders in the background, repeating while tempIndex moves, so only the latest page
         * requested for the slot is drawn, then crops if needed and publishes on the UI thread.
         */
        private void prepareImageView(int position) {
            NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<Serializable>() {

                @Override
                public Serializable doInBackground() {
                    // True when this position was already the slot's rendered page, which allows
                    // skipping a crop that has not changed.
                    boolean post = position == currentIndex;
                    // In vertical mode a set cropRect forces a render pass and is then cleared on
                    // the adapter, so that page comes out uncropped.
                    while (tempIndex != currentIndex || (tempIndex == currentIndex && (!isHorizontal && cropRect != null))) {
                        currentIndex = tempIndex;/* Only displaying the last requested entry */
                        drawImage(currentIndex);
                        if (tempIndex == currentIndex && !isHorizontal && cropRect != null) {
                            cropRect = null;
                        }
                    }
                    // Same page and same crop: cropBitmap keeps its previous cropped image, which
                    // is published again.
                    if (post && cacheCropRect != null && cacheCropRect.equals(cropRect)) {
                        return 0;
                    }
                    if (bitmap == null) return 0;
                    cropBitmap = bitmap;
                    if (cacheCropRect == null) {
                        cacheCropRect = new Rect();
                    }
                    // With no crop, the full render bitmap itself is published and the cached crop
                    // is dropped.
                    if (cropRect == null) {
                        cacheCropRect = null;
                        return 0;
                    }
                    cacheCropRect.set(cropRect);
                    if (cropRect != null) {
                        cropBitmap = decodeRegionCrop(cacheCropRect, cropBitmap);
                    }
                    return 0;
                }

                @Override
                public void onPostExecute(Serializable result) {
                    isLoading.set(false);
                    Item item = getItem(position);
                    item.isLoading = false;
                    bitmaps.set(cropBitmap);
                    if (isOpenPagetext) {
                        getPageText(item.mCore, position);
                    }
                }
            });
        }

        /**
         * The bitmap is allocated lazily at the page size times the render scale and reused by
         * later pages in this slot, erased to transparent before each draw. Render errors set the
         * error text, and loading ends even if the core is not ready.
         */
        private void drawImage(int position) {
            Item item = getItem(position);
            try {
                if (item.mCore != null && item.pageSize != null && item.cookie != null) {
                    if (bitmap == null)
                        bitmap = Bitmap.createBitmap((int) (item.pageSize.x * Configuration.PDF_INIT_SCALE),
                                (int) (item.pageSize.y * Configuration.PDF_INIT_SCALE), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(0);
                    item.mCore.drawPage(bitmap, 0,
                            (int) (item.pageSize.x * Configuration.PDF_INIT_SCALE),
                            (int) (item.pageSize.y * Configuration.PDF_INIT_SCALE),
                            0, 0,
                            (int) (item.pageSize.x * Configuration.PDF_INIT_SCALE),
                            (int) (item.pageSize.y * Configuration.PDF_INIT_SCALE),
                            item.cookie);
                }

            } catch (Exception e) {
                e.printStackTrace();
                errorText.set("加载失败,请稍后重试");
            }
            isLoading.set(false);
            item.isLoading = false;
        }
    }

    public interface OnPhotoViewTouchEvent {
        void onTouch(View v, MotionEvent event);
    }

    /**
     * onClick fires for plain taps, for taps on solid lines and for the empty layout;
     * onDottedClick fires for taps on dotted lines.
     */
    public interface OnItemClickListener {
        void onClick(int position);

        void onDottedClick(int position);
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position);
    }

    public boolean isOpenPagetext() {
        return isOpenPagetext;
    }

    /**
     * Only enabling triggers a rebind that extracts text; disabling just stops later requests.
     */
    public void setOpenPagetext(boolean openPagetext) {
        isOpenPagetext = openPagetext;
        if (isOpenPagetext) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the first http url containing name, or -1 when there is none or name is
     * empty.
     */
    public int transformPage(String name) {
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (!TextUtils.isEmpty(url) && url.contains("http") && !TextUtils.isEmpty(name) && url.contains(name)) {
                return i;
            }
        }
        return -1;
    }

    public String transformPage(int position) {
        String name;
        if (position < 0 || position >= getItemCount()) {
            name = "";
        } else {
            String url = urls.get(position);
            // Takes the text after the last "fn="; "...?fn=abc.pdf" gives "abc.pdf". Without
            // "fn=", lastIndexOf gives -1, so the substring starts at index 2.
            name = url.substring(url.lastIndexOf("fn=") + 3);
        }
        return name;
    }

    /**
     * Copies the text between two corners of a line's box; appending "" turns a null result into
     * the string "null".
     */
    private String pageText(float startX, float startY, float endX, float endY, StructuredText stext) {
        return stext.copy(new Point(startX, startY), new Point(endX, endY)) + "";
    }

    /**
     * Changes a in place and returns it.
     */
    private com.artifex.mupdf.fitz.Rect unionRect(com.artifex.mupdf.fitz.Rect a, com.artifex.mupdf.fitz.Rect b) {
        a.union(b);
        return a;
    }

    /**
     * Extracts text in the background; on the UI thread it keeps the text in the small list and
     * passes the entry for the fragment's current page, which getPage numbers from 1, to the
     * fragment.
     */
    public void getPageText(MuPDFCore mCore, int position) {
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<String>() {
            @Override
            public String doInBackground() {
                return getPageTest(mCore);
            }

            @Override
            public void onPostExecute(String text) {
                if (TextUtils.isEmpty(text)) return;
                AudioBean audioBean = new AudioBean();
                audioBean.setPosition(position);
                audioBean.setText(text);
                // The oldest entry is dropped before the duplicate check, so with positions 4, 5,
                // 6 and a new 5, the list becomes 5, 6.
                if (linkedList.size() > 0 && linkedList.size() >= 3) {
                    linkedList.removeFirst();
                }
                boolean inList = false;
                for (int i = 0; i < linkedList.size(); i++) {
                    AudioBean audioBean1 = linkedList.get(i);
                    if (audioBean.getPosition() == audioBean1.getPosition()) {
                        inList = true;
                    }
                }
                if (!inList) {
                    linkedList.add(audioBean);
                }

                for (int i = 0; i < linkedList.size(); i++) {
                    AudioBean audioBean1 = linkedList.get(i);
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
     * Joins the copied text of every line of every block with no separator; a null core gives an
     * empty string.
     */
    public String getPageTest(MuPDFCore mCore) {
        StringBuffer text = new StringBuffer();
        if (mCore == null) return text.toString();
        StructuredText structuredText = mCore.getStructuredText();
        StructuredText.TextBlock[] blocks = structuredText.getBlocks();
        for (StructuredText.TextBlock block : blocks) {
            for (StructuredText.TextLine line : block.lines) {
                text.append(pageText(line.bbox.x0, line.bbox.y0, line.bbox.x1, line.bbox.y1, structuredText));
            }
        }
        return text.toString();
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Stores the search state without rebinding; the keyword reaches page views on their next
     * bind.
     */
    public void searchTest(String s, String page, int fromPage) {
        mKeyWord = s;
        searchPage = page;
        jumpPage = fromPage;
    }

    public void closeSearch() {
        mKeyWord = "";
        searchPage = "";
        jumpPage = -1;
    }

    /**
     * 调整RecycleView的缓存机制
     */

    public void adjustViewLocation(int position) {
        // Gives every other slot the reference index position, leaving the current slot alone.
        // Position 10 gives current 2, so slots 0, 1 and 3 to 7 get adjustIndex 10.
        int current = position % cacheNumber;
        int t31 = current - 1;
        int t32 = current - 2;
        int t33 = current - 3;
        int t34 = current - 4;
        int t35 = current - 5;
        int t36 = current - 6;
        int t37 = current - 7;
        int t38 = current + 1;
        int t39 = current + 2;
        int t310 = current + 3;
        int t311 = current + 4;
        int t312 = current + 5;
        int t313 = current + 6;
        int t314 = current + 7;
        // The downward offsets stop at slot 0; missing slots are created so the index is kept for
        // their next setData.
        if (t31 >= 0) {
            CacheItem cacheItem31 = cacheItems[t31];
            if (cacheItem31 == null) {
                cacheItems[t31] = new CacheItem();
                cacheItem31 = cacheItems[t31];
            }
            cacheItem31.adjustIndex = position;
        }
        if (t32 >= 0) {
            CacheItem cacheItem32 = cacheItems[t32];
            if (cacheItem32 == null) {
                cacheItems[t32] = new CacheItem();
                cacheItem32 = cacheItems[t32];
            }
            cacheItem32.adjustIndex = position;
        }
        if (t33 >= 0) {
            CacheItem cacheItem33 = cacheItems[t33];
            if (cacheItem33 == null) {
                cacheItems[t33] = new CacheItem();
                cacheItem33 = cacheItems[t33];
            }
            cacheItem33.adjustIndex = position;
        }
        if (t34 >= 0) {
            CacheItem cacheItem34 = cacheItems[t34];
            if (cacheItem34 == null) {
                cacheItems[t34] = new CacheItem();
                cacheItem34 = cacheItems[t34];
            }
            cacheItem34.adjustIndex = position;
        }
        if (t35 >= 0) {
            CacheItem cacheItem35 = cacheItems[t35];
            if (cacheItem35 == null) {
                cacheItems[t35] = new CacheItem();
                cacheItem35 = cacheItems[t35];
            }
            cacheItem35.adjustIndex = position;
        }
        if (t36 >= 0) {
            CacheItem cacheItem36 = cacheItems[t36];
            if (cacheItem36 == null) {
                cacheItems[t36] = new CacheItem();
                cacheItem36 = cacheItems[t36];
            }
            cacheItem36.adjustIndex = position;
        }
        if (t37 >= 0) {
            CacheItem cacheItem37 = cacheItems[t37];
            if (cacheItem37 == null) {
                cacheItems[t37] = new CacheItem();
                cacheItem37 = cacheItems[t37];
            }
            cacheItem37.adjustIndex = position;
        }
        // The upward offsets stop at the last slot, cacheNumber minus 1.
        if (t38 <= cacheNumber - 1) {
            CacheItem cacheItem38 = cacheItems[t38];
            if (cacheItem38 == null) {
                cacheItems[t38] = new CacheItem();
                cacheItem38 = cacheItems[t38];
            }
            cacheItem38.adjustIndex = position;
        }
        if (t39 <= cacheNumber - 1) {
            CacheItem cacheItem39 = cacheItems[t39];
            if (cacheItem39 == null) {
                cacheItems[t39] = new CacheItem();
                cacheItem39 = cacheItems[t39];
            }
            cacheItem39.adjustIndex = position;
        }
        if (t310 <= cacheNumber - 1) {
            CacheItem cacheItem310 = cacheItems[t310];
            if (cacheItem310 == null) {
                cacheItems[t310] = new CacheItem();
                cacheItem310 = cacheItems[t310];
            }
            cacheItem310.adjustIndex = position;
        }
        if (t311 <= cacheNumber - 1) {
            CacheItem cacheItem311 = cacheItems[t311];
            if (cacheItem311 == null) {
                cacheItems[t311] = new CacheItem();
                cacheItem311 = cacheItems[t311];
            }
            cacheItem311.adjustIndex = position;
        }
        if (t312 <= cacheNumber - 1) {
            CacheItem cacheItem312 = cacheItems[t312];
            if (cacheItem312 == null) {
                cacheItems[t312] = new CacheItem();
                cacheItem312 = cacheItems[t312];
            }
            cacheItem312.adjustIndex = position;
        }
        if (t313 <= cacheNumber - 1) {
            CacheItem cacheItem313 = cacheItems[t313];
            if (cacheItem313 == null) {
                cacheItems[t313] = new CacheItem();
                cacheItem313 = cacheItems[t313];
            }
            cacheItem313.adjustIndex = position;
        }
        if (t314 <= cacheNumber - 1) {
            CacheItem cacheItem314 = cacheItems[t314];
            if (cacheItem314 == null) {
                cacheItems[t314] = new CacheItem();
                cacheItem314 = cacheItems[t314];
            }
            cacheItem314.adjustIndex = position;
        }
    }

    /**
     * Set one second after a horizontal zoom ends, just before all rows rebind, and cleared by the
     * first setData call that follows.
     */
    private boolean inScaleed;
}
