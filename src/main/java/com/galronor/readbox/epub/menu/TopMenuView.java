/*
 * Top bar of the reader menu. It inflates a layout bound to the view model, registers the search
 * and back functions, and adds its root to the parent passed to bindParentView. Clicks are routed
 * by the MenuFunction stored in the view's tag, and getMenuFunctionView exposes the views for each
 * function. The "more" popup is created on first use and reused afterwards.
 */
package com.galronor.readbox.epub.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galronor.readbox.MenuFunction;
import com.galronor.readbox.R;
import com.galronor.readbox.databinding.ViewReadEpubMenuTopBinding;
import com.galronor.readbox.epub.EpubReadViewModel;

import org.geometerplus.android.fbreader.core.IEpubReader;

/**
 * 菜单顶部视图
 */
public class TopMenuView extends AMenu implements IMenuDecorator, View.OnClickListener
{

    private EpubReadViewModel epubReadViewModel;
    private ViewReadEpubMenuTopBinding viewBinding;
    private IEpubReader iEpubReader;
    private Activity activity;

    public TopMenuView(Context context, IEpubReader iEpubReader, EpubReadViewModel epubReadViewModel)
    {
        super();
        this.iEpubReader = iEpubReader;
        this.epubReadViewModel = epubReadViewModel;
        // The context must be an Activity, because MorePop is later built from it.
        activity = (Activity) context;
        initView(context);
    }

    private void initView(Context context)
    {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_read_epub_menu_top, null, false);
        viewBinding.setViewModel(epubReadViewModel);
        viewBinding.executePendingBindings();
        registerFunction(MenuFunction.SEARCHINNER, this);
        registerFunction(MenuFunction.BACK, this);
        if (null != epubReadViewModel)
        {
            // Checks the bookshelf state once, at construction.
            epubReadViewModel.checkBookShelf(false);
        }

    }

    @Override
    public void bindParentView(ViewGroup parentView)
    {
        if (null != viewBinding && null != parentView)
        {
            parentView.addView(viewBinding.getRoot());
        }
    }

    @Override
    public void update()
    {
        //书签判断
        if (null != epubReadViewModel)
        {
            // Refreshes the bookmark state each time the menu updates.
            epubReadViewModel.refreshCurrentBookmark(false);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Every view routed here must carry a MenuFunction tag, because a null tag makes the
        // switch throw a NullPointerException.
        MenuFunction menuFunction = (MenuFunction) view.getTag();
        switch (menuFunction)
        {
            case BOOKSHELF:
                epubReadViewModel.addBookShelf(true);
                break;
            case MORE:
                showMorePop();
                break;
            case DOWNLOAD:
                epubReadViewModel.downloadClick();
                // After a download is triggered, the more popup is dismissed.
                closeMorePop();
                break;
            case BOOKMARK:
                epubReadViewModel.bookmarkClick();
                break;
            default:
                break;
        }
    }

    private MorePop popMore;

    private void showMorePop()
    {
        // On the first call the popup is created and shown. If the inherited menuMap has a
        // DOWNLOAD handler, that handler is registered again. Later calls only reshow the popup
        // when it is hidden.
        if (null == popMore)
        {
            popMore = new MorePop(activity, epubReadViewModel);
            popMore.show(viewBinding.imageMore);

            if (menuMap != null)
            {
                //下载
                if (menuMap.containsKey(MenuFunction.DOWNLOAD))
                {
                    registerFunction(MenuFunction.DOWNLOAD, menuMap.get(MenuFunction.DOWNLOAD));
                }
                //分享
                else if (menuMap.containsKey(MenuFunction.SHARE))
                {
                }
                //评论
                else if (menuMap.containsKey(MenuFunction.COMMENT))
                {
                }
            }
        }
        else
        {
            if (popMore.isHide())
            {
                popMore.show(viewBinding.imageMore);
            }
        }
    }

    public boolean closeMorePop()
    {
        // Returns true only when a visible popup was dismissed.
        if (null != popMore && popMore.isShowing())
        {
            popMore.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public View getMenuFunctionView(MenuFunction menuFunction)
    {
        // Returns null for unmapped functions and for a null argument.
        if (null == menuFunction || null == viewBinding)
        {
            return null;
        }
        switch (menuFunction)
        {
            case SEARCHINNER:
                return viewBinding.functionParent.search;
            case BOOKMARK:
                return viewBinding.functionParent.bookmark;
            case MORE:
                return viewBinding.imageMore;
            case BOOKSHELF:
                return viewBinding.functionParent.bookshelf;
            case BACK:
                return viewBinding.readBack;
            default:
                return null;
        }
    }

    @Override
    public void bindChildView(View childView)
    {

    }
}
