/*
 * Lists TOCTree table-of-contents entries in a flat list and highlights one selected row in
 * orange. setSelectItem finds the row whose reference has the same ParagraphIndex as the given
 * tree, moves selectedIndex to it, and rewrites both the old and the new rows through setData.
 * Rewriting them makes convert run again and repaint both rows' colours.
 */
package com.zenvovel.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.android.xxbookread.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.geometerplus.fbreader.bookmodel.TOCTree;

public class CatalogsAdapter extends BaseQuickAdapter<TOCTree, BaseViewHolder> {

    /**
     * -1 means no row is selected; convert compares each row's layout position with this value.
     */
    private int selectedIndex = -1;

    private Context mContext;

    public CatalogsAdapter(@Nullable List<TOCTree> data, Context context) {
        super(R.layout.holder_catalogs_item, data);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, TOCTree tree) {
        helper.setText(R.id.txt, tree.getText());
        if (helper.getLayoutPosition() == selectedIndex) {
            helper.setTextColor(R.id.txt, mContext.getResources().getColor(R.color.color_fd882b));
        } else {
            helper.setTextColor(R.id.txt, mContext.getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Returns -1 when tree is null or the list is empty. If no row matches, the selection is
     * unchanged and the old index is returned. For example, with row 2 selected and a tree
     * matching row 5, row 2 is rewritten with its own item, row 5 is replaced by tree, and 5 is
     * returned.
     */
    public int setSelectItem(TOCTree tree) {
        if (tree != null && getData().size() > 0) {
            List<TOCTree> datas = getData();
            for (int i = 0, len = datas.size(); i < len; i++) {
                TOCTree item = datas.get(i);
                if (tree.getReference().ParagraphIndex == item.getReference().ParagraphIndex) {
                    if (i != selectedIndex) {
                        int oldSelectedIndex = selectedIndex;
                        selectedIndex = i;
                        if (oldSelectedIndex >= 0) {
                            setData(oldSelectedIndex, getItem(oldSelectedIndex));
                        }
                        // Stores the passed tree object at position i, not the item already in the
                        // list; the two match only by ParagraphIndex.
                        setData(i, tree);
                    }
                    break;
                }
            }
        } else {
            return -1;
        }
        return selectedIndex;
    }
}
