/*
 * Shows a book's table of contents as an expandable tree and opens, previews or buys chapters from
 * it. initView reads bookId, lookAll and bookCreateTime from the arguments, takes the cached tree
 * nodes from FBReaderMenuHelper under a key of bookId joined with lookAll, and renders them
 * through CatalogTreeBinder. When lookAll is "part", the open actions start the reader through
 * FBReader.openBook; in any other mode they post a BookJumpCatalogsEvent carrying the chapter
 * title. A chapter purchase goes through the view model and PayManager, and the payment result
 * that arrives over EventBus marks the cached chapter as bought.
 */
package com.android.xxbookread.part.read.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.PayStatusEvent;
import com.android.xxbookread.bean.PlaceOrderBean;
import com.android.xxbookread.databinding.FragmentLeftMenu2Binding;
import com.android.xxbookread.event.BookJumpCatalogsEvent;
import com.android.xxbookread.manager.PayManager;
import com.android.xxbookread.part.read.contract.BookCatalogsContract;
import com.android.xxbookread.part.read.viewmodel.BookCatalogsViewModel;
import com.android.xxbookread.widget.manager.BookManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.retrofithelper.rxsubscriber.CommonObserver;
import com.zenvovel.common.BookMemuBean;
import com.zenvovel.common.FBReaderMenuHelper;
import com.zenvovel.common.IRefresh;
import com.zenvovel.view.adapter.CatalogTreeBinder;
import com.zenvovel.view.recyclerviewtreeview.TreeNode;
import com.zenvovel.view.recyclerviewtreeview.TreeViewAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.FBReader;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 摘要：分章
 */
@CreateViewModel({BookCatalogsViewModel.class})
public class BookCatalogsFragment extends BaseMVVMFragment<BookCatalogsViewModel, FragmentLeftMenu2Binding> implements IRefresh, BookCatalogsContract.View {
    private long bookId;
    // Reading mode, compared against "all" and "part" below; it also forms part of the menu cache
    // key.
    private String lookAll;
    private long bookCreateTime;
    private List<TreeNode> catalogTreeNodes;
    private TreeViewAdapter adapter;
    private String dataListString;
    private Map<String, TOCTree> tocTreeMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lookAll is restored only when the saved bookId is positive, so the two values come back
        // together.
        if (savedInstanceState != null) {
            long bookId = savedInstanceState.getLong("bookId", 0);
            if (bookId > 0) {
                this.bookId = bookId;
            }
            String bookLookAll = savedInstanceState.getString("lookAll");
            if (bookId > 0) {
                this.lookAll = bookLookAll;
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("bookId", bookId);
        outState.putString("lookAll", lookAll);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_left_menu2;
    }

    @Override
    public void initView() {
        // The arguments are read on every view creation, so they take precedence over anything
        // onCreate restored, and getArguments must not be null here.
        bookId = getArguments().getLong("bookId");
        lookAll = getArguments().getString("lookAll");
        bookCreateTime = getArguments().getLong("bookCreateTime");
        // For example, bookId 42 with lookAll "part" gives the key "42part"; the nodes must
        // already be cached under that key.
        catalogTreeNodes = FBReaderMenuHelper.getInstance().getBookMenu(String.valueOf(bookId) + lookAll);
        CatalogTreeBinder catalogTreeBinder = new CatalogTreeBinder(getContext(), bookId, bookCreateTime);
        catalogTreeBinder.setRecyclerClickListener(this);
        adapter = new TreeViewAdapter(catalogTreeNodes, Arrays.asList(catalogTreeBinder));
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, int position, RecyclerView.ViewHolder holder) {
                // A node with children only toggles its row styling and returns false. A leaf
                // chapter is opened when the mode is "all" or the chapter has type 1 and
                // isCatalogBuy is 1; any other leaf opens nothing and returns true.
                if (node.getChildList().size() > 0) {
                    if (!node.isLeaf()) {
                        onToggle(!node.isExpand(), position, holder);
                    }
                    return false;
                } else {
                    BookMemuBean.CatalogList catalog = (BookMemuBean.CatalogList) node.getContent();
                    if (lookAll.equals("all") || (catalog.getType() == 1 && catalog.isCatalogBuy == 1)) {
                        onCatalogsOpenBook(0, catalog);
                        return true;
                    }
                    //读取试读状态，暂不处理
                    if (node.getChildList().size() <= 0) {
                        int probation = catalog.readProbation;
                    }
                    return true;
                }
            }

            @Override
            public void onToggle(boolean expand, int position, RecyclerView.ViewHolder holder) {
                // Expanded rows get a grey background and an up arrow, and collapsed rows get a
                // white background and a down arrow.
                CatalogTreeBinder.ViewHolder viewHolder = (CatalogTreeBinder.ViewHolder) holder;
                if (expand) {
                    viewHolder.llContent.setBackgroundColor(getContext().getResources().getColor(R.color.gray_f5));
                    viewHolder.ivArrow.setImageResource(R.drawable.ic_menu_arrow_up);
                } else {
                    viewHolder.llContent.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    viewHolder.ivArrow.setImageResource(R.drawable.ic_menu_arrow_down);
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refresh() {

    }

    public long getBookId() {
        return bookId;
    }

    public void setBookId(long bookId) {
        this.bookId = bookId;
    }


    //打开书
    @Override
    public void onOpenBook(int type, BookMemuBean.CatalogList catalogList) {
        // In "part" mode the catalog id is opened in the reader with mode 1; any other lookAll
        // value posts a jump event carrying the title.
        if (lookAll.equals("part")) {
            FBReader.openBook(mActivity, 1, catalogList.getId());//打开目录
        } else {
            EventBus.getDefault().post(new BookJumpCatalogsEvent(catalogList.getTitle()));
        }
    }


    //打开章节目录
    @Override
    public void onCatalogsOpenBook(int type, BookMemuBean.CatalogList catalogList) {
        // Works like onOpenBook, but passes mode 2 to FBReader.openBook so that a chapter is
        // opened.
        if (lookAll.equals("part")) {
            FBReader.openBook(mActivity, 2, catalogList.getId());//打开章节
        } else {
            EventBus.getDefault().post(new BookJumpCatalogsEvent(catalogList.getTitle()));
        }
    }

    @Override
    public void onOpenTryBook(int type, BookMemuBean.CatalogList data) {
        if (lookAll.equals("part")) {
            //申请获取试读文件
            BookManager.getInstance().getBookTryReadContentLocalPath(mActivity, data.getId(), 2, bookId, bookCreateTime, new CommonObserver<String>() {
                @Override
                public void onNext(String localPath) {
                    super.onNext(localPath);
                    FBReader.openBook(mActivity, 2, data.getId());//进入阅读 试读
                }
            });
        } else {
            EventBus.getDefault().post(new BookJumpCatalogsEvent(data.getTitle()));
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * ############################ 开屏试读 购买相关实现 ############################
     */
//直接购买全本
    @Override
    public void buyBook(BookMemuBean.CatalogList catalogList) {

    }

    //下载全本
    @Override
    public void downloadBook(BookMemuBean.CatalogList catalogList) {

    }

    // The purchase type and chapter are held between returnBuyBookSussess and the payment result;
    // a successful payment resets both.
    int buyBookType=0;//缓存购买状态 是全本 还是章节
    private BookMemuBean.CatalogList catalogBean;//缓存购买对象

    //目录开屏试读,申请购买目录断章
    @Override
    public void onBuyCatalog(BookMemuBean.CatalogList catalogList) {
        // The order request body holds only the chapter id, under the key "id".
        Map<String, Object> map = new HashMap<>();
        map.put("id", catalogList.getId());
        mViewModel.onBuyBookCatalogOrder(map, catalogList);
    }

    //购买成功返回
    @Override
    public void returnBuyBookSussess(int type, PlaceOrderBean bean, BookMemuBean.CatalogList catalogBean) {
        // The purchase is cached before payment starts for the returned order number, because the
        // outcome arrives later as a PayStatusEvent.
        buyBookType = type;
        this.catalogBean = catalogBean;
        PayManager.getInstance().modePay(getContext(), bean.order_no);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PayStatusEvent event) {
        // On a failed status the cached purchase is kept. On success, type 1 marks the cached
        // chapter as bought and redraws the tree, so onClick can now open that leaf; both caches
        // are then cleared.
        if (event.status) {
            //判断是章节就更新当前参数对象
            if (buyBookType == 1 && catalogBean != null) {
                catalogBean.isCatalogBuy=1;
                adapter.notifyDataSetChanged();
            }
            buyBookType = 0;
            catalogBean = null;
        }
    }



}
