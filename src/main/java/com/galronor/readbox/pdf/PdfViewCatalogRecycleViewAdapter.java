/*
 * Shows a PDF's table of contents as a collapsible tree in a RecyclerView, built from a list of
 * Catalogue entries with nested children. refreshDate copies the entries and rebuilds mData, the
 * flat list of visible rows, with only the top-level nodes; each node keeps its subtree in
 * Node.children. Tapping a row that has children splices those children into mData or out of it.
 * Every change goes through MyNotifyDataSetChanged, which recomputes which visible entry matches
 * the current page before rebinding. Binding colours each row by lock state and that match, and
 * records the highlighted title for getCurrentTitle.
 */
package com.galronor.readbox.pdf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.galronor.readbox.util.StringUtils;
import com.lzy.okserver.networkbean.Catalogue;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter owns the tree state, so the expanded rows survive checkCurrentPage and are lost only
 * when refreshDate rebuilds the nodes.
 */
public class PdfViewCatalogRecycleViewAdapter extends RecyclerView.Adapter<PdfViewCatalogRecycleViewAdapter.BaseViewHolder> {

    /**
     * View types are stored in Node.type and returned by getItemViewType. generateItemNodes uses
     * TYPE_ITEM for the top level, and each deeper generator uses the next constant, from TYPE_TOC
     * up to TYPE_SIX.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TOC = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    public static final int TYPE_FIVE = 5;
    public static final int TYPE_SIX = 6;

    private Context mContext;
    /**
     * Visible rows in display order. An index into this list is the adapter position, so every
     * insert or removal must be followed by a notify so RecyclerView positions stay in step.
     */
    private List<Node> mData;
    /**
     * Index of the next entry in catalogItemBeans that generateItemNodes has not yet turned into a
     * node; initData resets it to 0 before a rebuild.
     */
    private int startIndex = 0;
    private OnItemClickListener itemClickListener;
    private OnScrollToListener mOnScrollToListener;
    private OnNodeClickListener mOnNodeClickListener;
    private Activity mActivity;
    private Fragment fragment;
    /**
     * The adapter's own list. refreshDate clears it and adds the caller's entries, so later
     * changes to the caller's list object do not reach it.
     */
    private ArrayList<Catalogue> catalogItemBeans = new ArrayList<>();
    /**
     * Page the document is on. It is compared with each visible entry's getPageInt to choose the
     * highlighted row.
     */
    public int currentPage;
    /**
     * Starting value for greaterCurrentPage in getColorState, so any visible page above
     * currentPage but below this bound can replace it.
     */
    double maxPage = 0;
    /**
     * When this is exactly 1, setLockShow hides every lock icon and setTextColor keeps locked
     * entries in the normal text colour; any other value shows locks entry by entry.
     */
    private double allowReadPercentage;
    int lessCurrentPage;  //目录当前页码值小于文档当前页码值的最大值
    int greaterCurrentPage; //目录当前页码值大于文档当前页码值的最小值
    boolean isEqual;//目录中有一项值与当前页码值相等标记
    String currentTile = ""; //当前高亮目录项的标题
    /**
     * The context is read once here, and LayoutInflater.from needs it non-null in
     * onCreateViewHolder, so the fragment must already have a context when the adapter is built.
     */
    public PdfViewCatalogRecycleViewAdapter(Fragment fragment) {
        this.fragment = fragment;
        this.mContext = fragment.getContext();
        mData = new ArrayList<Node>();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // TYPE_HEAD and TYPE_ITEM inflate the same layout but get different holders:
        // HeadViewHolder only shows text, while GroupViewHolder can expand. TYPE_SIX has no case
        // of its own, so it falls to the default branch and is drawn by a HeadViewHolder using the
        // toc layout.
        switch (viewType) {

            case TYPE_HEAD:
                View groupView = LayoutInflater.from(mContext).inflate(R.layout.pdf_view_catalog_item, parent, false);

                return new HeadViewHolder(groupView);

            case TYPE_ITEM:
                View headView = LayoutInflater.from(mContext).inflate(R.layout.pdf_view_catalog_item, parent, false);
                return new GroupViewHolder(headView);
            case TYPE_TOC:
                View heteView = LayoutInflater.from(mContext).inflate(R.layout.pdf_view_catalog_toc_item, parent, false);
                return new ChildViewHolder(heteView);
            case TYPE_THREE:
                View hirdView = LayoutInflater.from(mContext).inflate(R.layout.pdf_view_catalog_three_item, parent, false);
                return new ThreeChildViewHolder(hirdView);
            case TYPE_FOUR:
                View fourView = LayoutInflater.from(mContext).inflate(R.layout.pdf_view_catalog_four_item, parent, false);
                return new FourChildViewHolder(fourView);
            case TYPE_FIVE:
                View fifView = LayoutInflater.from(mContext).inflate(R.layout.pdf_view_catalog_five_item, parent, false);
                return new FiveChildViewHolder(fifView);

            default:
                View view = LayoutInflater.from(mContext).inflate(R.layout.pdf_view_catalog_toc_item, parent, false);
                return new HeadViewHolder(view);
        }
    }


    /**
     * Inserts a node's children as one block, starting at position. Expand handlers pass the
     * parent's position plus one so the block sits directly under its parent. A null list is
     * ignored, and position must lie between 0 and mData.size().
     */
    private void addAll(List<Node> nodeList, int position) {

        if (nodeList == null) return;
        mData.addAll(position, nodeList);
        MyNotifyDataSetChanged();
    }


    /**
     * Collapses a node by removing its descendants from mData, depth first. Each child that has
     * children of its own is marked collapsed and its own rows are removed first, and then the
     * direct children are removed. Node does not override equals, so the removal is by identity,
     * and descendants that were never shown simply match nothing. Example: rows A, B, C, D, where
     * B is an expanded child of A with children C and D. removeAll(A) drops C and D, then B,
     * leaving A, and B is already collapsed if A is opened again.
     */
    private void removeAll(Node children) {
        List<Node> nodeList = children.children;
        if (nodeList != null && nodeList.size() > 0) {
            for (int i = 0; i < nodeList.size(); i++) {
                if (nodeList.get(i) != null) {
                    if (nodeList.get(i).children != null && nodeList.get(i).children.size() > 0) {
                        nodeList.get(i).isExpand = false;
                        removeAll(nodeList.get(i));
                    }
                }
            }
            // A child with no children of its own is not visited above, but it is still removed
            // here with its siblings.
            mData.removeAll(nodeList);
        }
    }


    /**
     * Full rebuild: every node is created fresh, so all expansion and selection state is lost and
     * only the top-level rows remain visible.
     */
    private void initData() {
        mData.clear();
        startIndex = 0;
        if (catalogItemBeans != null) {
            generateItemNodes(catalogItemBeans.size());
        }
        MyNotifyDataSetChanged();
    }

    /**
     * 对源数据mData变更后,刷新树
     */
    public void MyNotifyDataSetChanged() {
        // Both values are read by setTextColor during binding, so they must be recomputed before
        // notifyDataSetChanged. isEqual decides whether the exact-page match or lessCurrentPage
        // picks the highlight.
        isEqualcurrentPage();
        getColorState();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type was fixed when the node was generated, so a row's holder class depends only on
        // its depth in the catalogue.
        return mData.get(position).type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        // Each holder looks up mData.get(position) itself, so mData must not change between the
        // notify and the bind.
        viewHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    /**
     * 依次生成数据，存入树形节点链表
     *
     * @param size
     */
    private void generateItemNodes(int size) {
        Catalogue data;
        // Starting at startIndex lets repeated calls convert only entries not yet converted.
        // initData resets it, so after refreshDate the loop covers the whole list.
        for (int i = startIndex; i < size; i++) {
            data = catalogItemBeans.get(i);
            if (data != null) {
                // Every node gets id 1. Rows are told apart by object identity, not by this id.
                Node headNode = new Node(TYPE_ITEM, 1, data.getTitle(), data.getPage());
                headNode.level = 1;
                headNode.data = data;
                // Only top-level nodes go into the visible list. Their subtrees are built on the
                // next line but stay hidden until the row is expanded.
                mData.add(headNode);
                headNode.children = generateTocNodes(headNode, data.getChilds());
            }
            // Advanced even for null entries, which produce no node, so a null is skipped and not
            // revisited.
            startIndex = i + 1;
        }
    }

    /**
     * 生成第二层的数据树形节点链表
     *
     * @param parent
     * @param result
     * @return
     */
    public List<Node> generateTocNodes(Node parent, ArrayList<Catalogue> result) {
        // Always returns a list, empty when the catalogue has no children, so holders can tell a
        // leaf from a branch with a size or isEmpty check.
        List<Node> nodes = new ArrayList<Node>();
        if (result == null) return nodes;

        if (!result.isEmpty()) {

            Node item;
            for (Catalogue itductionBean : result) {

                if (itductionBean == null) {
                    // A null catalogue entry still gets a row, with placeholder text and an empty
                    // page string.
                    item = new Node(TYPE_TOC, 1, "asd", "");
                } else {
                    item = new Node(TYPE_TOC, 1, StringUtils.valueOfString(itductionBean.getTitle()), itductionBean.getPage());
                }
                item.level = 2;
                item.data = itductionBean;
                item.children = generateTocNodesThree(item, itductionBean.getChilds());
                // parentData holds the parent's Catalogue, not the parent Node, so callers reach
                // the parent's data without walking the tree.
                item.parentData = parent.data;
                nodes.add(item);
            }
        }

        return nodes;
    }

    /**
     * Third level, built the same way as generateTocNodes but with TYPE_THREE rows. Each node's
     * own children come from generateTocNodesFour.
     */
    public List<Node> generateTocNodesThree(Node parent, ArrayList<Catalogue> result) {
        List<Node> nodes = new ArrayList<Node>();
        if (result == null) return nodes;
        if (!result.isEmpty()) {

            Node item;
            for (Catalogue itductionBean : result) {
                if (itductionBean == null) {
                    item = new Node(TYPE_THREE, 1, "asd", "");
                } else {
                    item = new Node(TYPE_THREE, 1, StringUtils.valueOfString(itductionBean.getTitle()), itductionBean.getPage());
                }
                item.level = 3;
                item.data = itductionBean;
                item.children = generateTocNodesFour(item, itductionBean.getChilds());
                item.parentData = parent.data;
                nodes.add(item);
            }
        }
        return nodes;
    }

    /**
     * Fourth level: TYPE_FOUR rows, with children from generateTocNodesFive.
     */
    public List<Node> generateTocNodesFour(Node parent, ArrayList<Catalogue> result) {
        List<Node> nodes = new ArrayList<Node>();
        if (result == null) return nodes;

        if (!result.isEmpty()) {
            Node item;
            for (Catalogue itductionBean : result) {
                if (itductionBean == null) {
                    item = new Node(TYPE_FOUR, 1, "asd", "");
                } else {
                    item = new Node(TYPE_FOUR, 1, StringUtils.valueOfString(itductionBean.getTitle()), itductionBean.getPage());
                }
                item.level = 3;
                item.data = itductionBean;
                item.children = generateTocNodesFive(item, itductionBean.getChilds());
                item.parentData = parent.data;
                nodes.add(item);
            }
        }
        return nodes;
    }

    /**
     * Fifth level: TYPE_FIVE rows, with children from generateTocNodesSix.
     */
    public List<Node> generateTocNodesFive(Node parent, ArrayList<Catalogue> result) {
        List<Node> nodes = new ArrayList<Node>();
        if (result == null) return nodes;

        if (!result.isEmpty()) {
            Node item;
            for (Catalogue itductionBean : result) {
                if (itductionBean == null) {
                    item = new Node(TYPE_FIVE, 1, "asd", "");
                } else {
                    item = new Node(TYPE_FIVE, 1, StringUtils.valueOfString(itductionBean.getTitle()), itductionBean.getPage());
                }
                item.level = 3;
                item.data = itductionBean;
                item.children = generateTocNodesSix(item, itductionBean.getChilds());
                item.parentData = parent.data;
                nodes.add(item);
            }
        }
        return nodes;
    }

    /**
     * Sixth level: TYPE_SIX rows, which onCreateViewHolder draws with a HeadViewHolder.
     */
    public List<Node> generateTocNodesSix(Node parent, ArrayList<Catalogue> result) {
        List<Node> nodes = new ArrayList<Node>();
        if (result == null) return nodes;

        if (!result.isEmpty()) {
            Node item;
            for (Catalogue itductionBean : result) {
                if (itductionBean == null) {
                    item = new Node(TYPE_SIX, 1, "asd", "");
                } else {
                    item = new Node(TYPE_SIX, 1, StringUtils.valueOfString(itductionBean.getTitle()), itductionBean.getPage());
                }
                item.level = 3;
                item.data = itductionBean;
                mData.add(item);

                // Children of a sixth-level entry are built by generateTocNodesThree, so the level
                // types repeat from TYPE_THREE for any deeper nesting.
                item.children = generateTocNodesThree(item, itductionBean.getChilds());
                item.parentData = parent.data;
                nodes.add(item);
            }
        }
        return nodes;
    }

    /**
     * Page values are stored in every case, but when the list is null nothing is rebuilt or
     * notified, and the old rows stay on screen until the next refresh.
     */
    public void refreshDate(ArrayList<Catalogue> catalogItemBeans, double allowReadPercentage, int currentPage, int maxPage) {
        this.currentPage = currentPage;
        this.maxPage = maxPage;
        this.allowReadPercentage = allowReadPercentage;
        if (catalogItemBeans != null) {
            this.catalogItemBeans.clear();
            this.catalogItemBeans.addAll(catalogItemBeans);
            initData();
        }
    }

    /**
     * Updates the page values and repaints the highlight without rebuilding nodes, so expanded
     * branches stay open while the reader moves through the document.
     */
    public void checkCurrentPage(double allowReadPercentage, int currentPage, int maxPage) {
        this.currentPage = currentPage;
        this.maxPage = maxPage;
        this.allowReadPercentage = allowReadPercentage;
        MyNotifyDataSetChanged();
    }


    /**
     * The base constructor calls initView, so the view lookups are done before RecyclerView first
     * calls onBind.
     */
    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        abstract void initView(View itemView);

        abstract void onBind(int position);
    }


    /**
     * Holder for top-level rows (TYPE_ITEM). The title is parsed as HTML, and selection follows
     * the expanded state.
     */
    class GroupViewHolder extends BaseViewHolder {
        LinearLayout linearWrapper;
        TextView textGroup;
        ImageView imageArrow;
        ImageView lockImg;
        public int position;
        View parentLayout;

        public GroupViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            this.parentLayout = itemView;
        }

        void initView(View itemView) {
            linearWrapper = (LinearLayout) itemView.findViewById(R.id.linear_wrapper);
            textGroup = (TextView) itemView.findViewById(R.id.title);
            imageArrow = (ImageView) itemView.findViewById(R.id.image_arrow);
            lockImg = (ImageView) itemView.findViewById(R.id.lock_im);
        }

        /**
         * 数据绑定
         *
         * @param position
         */
        void onBind(final int position) {
            // Kept on the holder for callers. The click listener below uses the final parameter
            // captured at this bind.
            this.position = position;
            final Node node = mData.get(position);

            // Html.fromHtml renders markup in the title; the deeper-level holders set node.name as
            // plain text.
            textGroup.setText(Html.fromHtml(node.name));
            if (TextUtils.isEmpty(node.name)) {
            }
            //设置默认图标
            if (!node.isExpand) {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_right);
            } else {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_expand);
            }
            //隐藏子节点箭头
            if (node.children == null || node.children.size() <= 0) {
                imageArrow.setVisibility(View.GONE);
            } else {
                imageArrow.setVisibility(View.VISIBLE);
            }

            setLockShow(lockImg, node);
            // setTextColor reads the text already set here when it records currentTile, so the
            // text must be set first.
            setTextColor(textGroup, position);

            linearWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Leaf: the node listener gets the node and its row view, then the item
                    // listener gets the node's Catalogue.
                    if (node.children == null || node.children.isEmpty()) {
                        //叶子节点
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onLeafNodeClick(node, linearWrapper);
                        }

                        if (node != null && itemClickListener != null) {
                            itemClickListener.onClick(node.getData());
                        }
                    } else {
                        // Collapse. Clearing the children first resets isExpand and isSelected on
                        // the whole subtree, so nothing reopens expanded later. The view then
                        // scrolls back to this group's row.
                        if (node.isExpand) {
                            //从当前位置移除子树
                            if (node.children != null) {
                                //清除所有子节点的状态
                                clearSelected(node.children);
                                removeAll(node);
                                MyNotifyDataSetChanged();
                                //折叠后滚动到当前位置
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position);
                                }
                            }
                        } else {
                            //从当前位置向当前分组下添加子树
                            if (node.children != null) {
                                // Expand: the children are inserted right below this row, and the
                                // view scrolls to the first child.
                                addAll(node.children, position + 1);
                                //展开后滚动到第一个子节点
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position + 1);
                                }
                            }
                        }
                        if (mOnNodeClickListener != null) {
                            // Called before isExpand flips, so the listener still sees the state
                            // the node had when it was tapped.
                            mOnNodeClickListener.onNonLeafNodeClick(node);
                        }
                        // Flipped after the splice, because the branch above chose insert or
                        // remove from the old value.
                        node.isExpand = !node.isExpand;

                        // Rebinds so the arrow icon and selection show the new expanded state.
                        MyNotifyDataSetChanged();
                    }
                }
            });
            //是否选中
            linearWrapper.setSelected(node.isExpand);
        }

        /**
         * 清除所有节点的选中状态
         */
        private void clearSelected() {
            for (Node node : mData) {
                clearSelected(node);
            }
        }

        /**
         * Resets a whole list of nodes, for example a group's children before collapsing.
         */
        private void clearSelected(List<Node> nodes) {
            for (Node node : nodes) {
                clearSelected(node);
            }
        }

        /**
         * 清除node选中状态和node的所有子节点的选中状态
         *
         * @param node
         */
        private void clearSelected(Node node) {
            // Resets selection and also collapses the node and all of its descendants recursively.
            // The versions in the deeper holders reset only isSelected.
            if (node == null) {
                return;
            }
            node.isSelected = false;
            node.isExpand = false;
            if (node.children == null) {
                return;
            }
            for (Node child : node.children) {
                clearSelected(child);
            }
        }
    }

    /**
     * Holder for TYPE_THREE rows and deeper repeats. Clicks work as in GroupViewHolder, except
     * collapsing skips clearSelected and relies on removeAll alone to mark expanded descendants
     * collapsed.
     */
    class ThreeChildViewHolder extends BaseViewHolder {

        LinearLayout linearWrapper;
        TextView textChild;
        ImageView shapePoint;
        ImageView imageArrow;
        ImageView lockImg;
        View parentLayout;

        public ThreeChildViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            this.parentLayout = itemView;
        }

        void initView(View itemView) {
            linearWrapper = (LinearLayout) itemView.findViewById(R.id.linear_wrapper);
            textChild = (TextView) itemView.findViewById(R.id.text_child);
            shapePoint = (ImageView) itemView.findViewById(R.id.shape_point);
            imageArrow = (ImageView) itemView.findViewById(R.id.image_arrow);
            lockImg = (ImageView) itemView.findViewById(R.id.lock_im);
        }

        /**
         * 数据绑定
         *
         * @param position
         */
        void onBind(final int position) {
            final Node node = mData.get(position);

            textChild.setText(node.name);
            if (!node.isExpand) {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_right);
            } else {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_expand);
            }
            if (node.children == null || node.children.size() <= 0) {
                imageArrow.setVisibility(View.GONE);
            } else {
                imageArrow.setVisibility(View.VISIBLE);
            }

            setLockShow(lockImg, node);
            setTextColor(textChild, position);
            // The selected look follows node.isSelected, which the shown code only clears and
            // never sets to true.
            linearWrapper.setSelected(node.isSelected);

            linearWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (node.children == null || node.children.isEmpty()) {
                        //叶子节点
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onLeafNodeClick(node, linearWrapper);
                        }

                        if (node != null && itemClickListener != null) {
                            itemClickListener.onClick(node.getData());
                        }
                    } else {
                        if (node.isExpand) {
                            //从当前位置移除子树
                            if (node.children != null) {
                                removeAll(node);
                                MyNotifyDataSetChanged();
                                //折叠后滚动到当前位置
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position);
                                }
                            }
                        } else {
                            //从当前位置向当前分组下添加子树
                            if (node.children != null) {
                                addAll(node.children, position + 1);
                                //展开后滚动到第一个子节点
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position + 1);
                                }
                            }
                        }
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onNonLeafNodeClick(node);
                        }
                        node.isExpand = !node.isExpand;

                        MyNotifyDataSetChanged();
                    }
                }
            });


            if (node != null) {
                if (itemClickListener != null && node.getData() == null) {
                    itemClickListener.onClick(node.getData());
                }
            }

        }

        /**
         * 清除所有节点的选中状态
         */
        private void clearSelected() {
            for (Node node : mData) {
                clearSelected(node);
            }
        }

        /**
         * 清除node选中状态和node的所有子节点的选中状态
         *
         * @param node
         */
        private void clearSelected(Node node) {
            if (node == null) {
                return;
            }
            node.isSelected = false;
            if (node.children == null) {
                return;
            }
            for (Node child : node.children) {
                clearSelected(child);
            }
        }

    }

    /**
     * Holder for TYPE_FOUR rows. It binds and handles clicks the same way as ThreeChildViewHolder.
     */
    class FourChildViewHolder extends BaseViewHolder {

        LinearLayout linearWrapper;
        TextView textChild;
        ImageView shapePoint;
        ImageView imageArrow;
        ImageView lockImg;
        View parentLayout;

        public FourChildViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            this.parentLayout = itemView;
        }

        void initView(View itemView) {
            linearWrapper = (LinearLayout) itemView.findViewById(R.id.linear_wrapper);
            textChild = (TextView) itemView.findViewById(R.id.text_child);
            shapePoint = (ImageView) itemView.findViewById(R.id.shape_point);
            imageArrow = (ImageView) itemView.findViewById(R.id.image_arrow);
            lockImg = (ImageView) itemView.findViewById(R.id.lock_im);
        }

        /**
         * 数据绑定
         *
         * @param position
         */
        void onBind(final int position) {
            final Node node = mData.get(position);

            textChild.setText(node.name);
            if (!node.isExpand) {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_right);
            } else {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_expand);
            }
            if (node.children == null || node.children.size() <= 0) {
                imageArrow.setVisibility(View.GONE);
            } else {
                imageArrow.setVisibility(View.VISIBLE);
            }

            setLockShow(lockImg, node);
            setTextColor(textChild, position);
            linearWrapper.setSelected(node.isSelected);

            linearWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (node.children == null || node.children.isEmpty()) {
                        //叶子节点
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onLeafNodeClick(node, linearWrapper);
                        }
                        if (node != null && itemClickListener != null) {
                            itemClickListener.onClick(node.getData());
                        }
                    } else {
                        if (node.isExpand) {
                            //从当前位置移除子树
                            if (node.children != null) {
                                removeAll(node);
                                MyNotifyDataSetChanged();
                                //折叠后滚动到当前位置
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position);
                                }
                            }
                        } else {
                            //从当前位置向当前分组下添加子树
                            if (node.children != null) {
                                addAll(node.children, position + 1);
                                //展开后滚动到第一个子节点
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position + 1);
                                }
                            }
                        }
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onNonLeafNodeClick(node);
                        }
                        node.isExpand = !node.isExpand;

                        MyNotifyDataSetChanged();
                    }
                }
            });

            if (node != null) {
                if (itemClickListener != null && node.getData() == null) {
                    itemClickListener.onClick(node.getData());
                }
            }
        }

        /**
         * 清除所有节点的选中状态
         */
        private void clearSelected() {
            for (Node node : mData) {
                clearSelected(node);
            }
        }

        /**
         * 清除node选中状态和node的所有子节点的选中状态
         *
         * @param node
         */
        private void clearSelected(Node node) {
            if (node == null) {
                return;
            }
            node.isSelected = false;
            if (node.children == null) {
                return;
            }
            for (Node child : node.children) {
                clearSelected(child);
            }
        }

    }

    /**
     * Holder for TYPE_FIVE rows. It binds and handles clicks the same way as ThreeChildViewHolder.
     */
    class FiveChildViewHolder extends BaseViewHolder {

        LinearLayout linearWrapper;
        TextView textChild;
        ImageView shapePoint;
        ImageView imageArrow;
        ImageView lockImg;
        View parentLayout;

        public FiveChildViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            this.parentLayout = itemView;
        }

        void initView(View itemView) {
            linearWrapper = (LinearLayout) itemView.findViewById(R.id.linear_wrapper);
            textChild = (TextView) itemView.findViewById(R.id.text_child);
            shapePoint = (ImageView) itemView.findViewById(R.id.shape_point);
            imageArrow = (ImageView) itemView.findViewById(R.id.image_arrow);
            lockImg = (ImageView) itemView.findViewById(R.id.lock_im);
        }

        /**
         * 数据绑定
         *
         * @param position
         */
        void onBind(final int position) {
            final Node node = mData.get(position);

            textChild.setText(node.name);
            if (!node.isExpand) {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_right);
            } else {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_expand);
            }
            if (node.children == null || node.children.size() <= 0) {
                imageArrow.setVisibility(View.GONE);
            } else {
                imageArrow.setVisibility(View.VISIBLE);
            }

            setLockShow(lockImg, node);
            setTextColor(textChild, position);
            linearWrapper.setSelected(node.isSelected);

            linearWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (node.children == null || node.children.isEmpty()) {
                        //叶子节点
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onLeafNodeClick(node, linearWrapper);
                        }
                        if (node != null && itemClickListener != null) {
                            itemClickListener.onClick(node.getData());
                        }
                    } else {
                        if (node.isExpand) {
                            //从当前位置移除子树
                            if (node.children != null) {
                                removeAll(node);
                                MyNotifyDataSetChanged();
                                //折叠后滚动到当前位置
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position);
                                }
                            }
                        } else {
                            //从当前位置向当前分组下添加子树
                            if (node.children != null) {
                                addAll(node.children, position + 1);
                                //展开后滚动到第一个子节点
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position + 1);
                                }
                            }
                        }
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onNonLeafNodeClick(node);
                        }
                        node.isExpand = !node.isExpand;

                        MyNotifyDataSetChanged();
                    }
                }
            });

            if (node != null) {
                if (itemClickListener != null && node.getData() == null) {
                    itemClickListener.onClick(node.getData());
                }
            }
        }

        /**
         * 清除所有节点的选中状态
         */
        private void clearSelected() {
            for (Node node : mData) {
                clearSelected(node);
            }
        }

        /**
         * 清除node选中状态和node的所有子节点的选中状态
         *
         * @param node
         */
        private void clearSelected(Node node) {
            if (node == null) {
                return;
            }
            node.isSelected = false;
            if (node.children == null) {
                return;
            }
            for (Node child : node.children) {
                clearSelected(child);
            }
        }

    }

    /**
     * 二级节点
     */
    class ChildViewHolder extends BaseViewHolder {

        LinearLayout linearWrapper;
        TextView textChild;
        ImageView shapePoint;
        ImageView imageArrow;
        ImageView lockImg;
        View parentLayout;

        public ChildViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            this.parentLayout = itemView;
        }

        void initView(View itemView) {
            linearWrapper = (LinearLayout) itemView.findViewById(R.id.linear_wrapper);
            textChild = (TextView) itemView.findViewById(R.id.text_child);
            shapePoint = (ImageView) itemView.findViewById(R.id.shape_point);
            imageArrow = (ImageView) itemView.findViewById(R.id.image_arrow);
            lockImg = (ImageView) itemView.findViewById(R.id.lock_im);
        }

        /**
         * 数据绑定
         *
         * @param position
         */
        void onBind(final int position) {
            final Node node = mData.get(position);

            textChild.setText(node.name);
            if (!node.isExpand) {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_right);
            } else {
                imageArrow.setImageResource(R.mipmap.kc_ic_arrow_expand);
            }
            if (node.children == null || node.children.size() <= 0) {
                imageArrow.setVisibility(View.GONE);
            } else {
                imageArrow.setVisibility(View.VISIBLE);
            }

            setLockShow(lockImg, node);
            setTextColor(textChild, position);
            linearWrapper.setSelected(node.isSelected);

            linearWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (node.children == null || node.children.isEmpty()) {
                        //叶子节点
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onLeafNodeClick(node, linearWrapper);
                        }
                        if (node != null && itemClickListener != null) {
                            itemClickListener.onClick(node.getData());
                        }
                    } else {
                        if (node.isExpand) {
                            //从当前位置移除子树
                            if (node.children != null) {
                                removeAll(node);
                                MyNotifyDataSetChanged();
                                //折叠后滚动到当前位置
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position);
                                }
                            }
                        } else {
                            //从当前位置向当前分组下添加子树
                            if (node.children != null) {
                                addAll(node.children, position + 1);
                                //展开后滚动到第一个子节点
                                if (mOnScrollToListener != null) {
                                    mOnScrollToListener.scrollTo(position + 1);
                                }
                            }
                        }
                        if (mOnNodeClickListener != null) {
                            mOnNodeClickListener.onNonLeafNodeClick(node);
                        }
                        node.isExpand = !node.isExpand;

                        MyNotifyDataSetChanged();
                    }
                }
            });

            if (node != null) {
                if (itemClickListener != null && node.getData() == null) {
                    itemClickListener.onClick(node.getData());
                }
            }

        }

        /**
         * 清除所有节点的选中状态
         */
        private void clearSelected() {
            for (Node node : mData) {
                clearSelected(node);
            }
        }

        /**
         * 清除node选中状态和node的所有子节点的选中状态
         *
         * @param node
         */
        private void clearSelected(Node node) {
            if (node == null) {
                return;
            }
            node.isSelected = false;
            if (node.children == null) {
                return;
            }
            for (Node child : node.children) {
                clearSelected(child);
            }
        }

    }

    /**
     * Display-only holder for TYPE_HEAD, TYPE_SIX and any unknown type. It has no arrow and no
     * click handling, and the row is made non-clickable on each bind.
     */
    class HeadViewHolder extends BaseViewHolder {
        TextView textTitle;
        ImageView lockImg;
        View parentLayout;

        public HeadViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
            this.parentLayout = itemView;
        }

        void initView(View itemView) {
            textTitle = (TextView) itemView.findViewById(R.id.text_title);
            lockImg = (ImageView) itemView.findViewById(R.id.lock_im);
        }

        /**
         * 数据绑定
         *
         * @param position
         */
        void onBind(final int position) {
            itemView.setClickable(false);
            final Node node = mData.get(position);
            String temp = node.name;
            // This text is replaced two lines below, so the row shows the introduction form.
            textTitle.setText("专题名称：" + temp);
            // A null, empty or whitespace-only name shows the fallback text after the prefix;
            // otherwise the name itself follows the prefix.
            String simpleIntroduction = "【简介】" + ((temp == null || temp.trim().length() == 0) ? "无" : temp);
            textTitle.setText(simpleIntroduction);
            setLockShow(lockImg, node);
            setTextColor(textTitle, position);
        }

    }

    /**
     * Receives the tapped leaf's Catalogue as an Object, which may be null for a placeholder
     * entry.
     */
    public interface OnItemClickListener {
        public void onClick(Object object);
    }

    /**
     * 当前要移动的position，由Adapter回调给Activity，由Activity来确定如何位移到第几项
     */
    public interface OnScrollToListener {
        void scrollTo(int position);
    }

    /**
     * Shows the lock icon only when reading is not fully allowed and the node's Catalogue reports
     * isIsLock. A null node leaves the icon as it was, which on a recycled view is the previous
     * row's state.
     */
    public void setLockShow(ImageView view, Node node) {
        if (allowReadPercentage == 1) {
            view.setVisibility(View.GONE);
        } else {
            if (node != null) {
                Catalogue mCatalogue = (Catalogue) node.getData();
                if (mCatalogue != null) {
                    if (mCatalogue.isIsLock()) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Picks the row colour in two steps. First it chooses a base colour: normal, or a separate
     * colour for locked entries unless allowReadPercentage is 1. Then it applies the highlight
     * colour if the row is the current one. Example: visible pages 1, 5 and 9 with currentPage 7
     * give isEqual false and lessCurrentPage 5, so only the page-5 row is highlighted. With
     * currentPage 5, isEqual is true and every visible row on page 5 is highlighted.
     */
    public void setTextColor(TextView textView, int position) {
        if (mData != null) {
            if (mData.size() > 0) {
                Node node = mData.get(position);

                Catalogue node2 = (Catalogue) node.getData();



                // Default used when the node has no Catalogue.
                int color = Color.parseColor("#333333");
                if (node2 != null) {
                    if (!node2.isIsLock()) {
                        color = Color.parseColor("#333333");
                    } else {
                        color = Color.parseColor("#e4e4e4");
                        if (allowReadPercentage == 1) {
                            color = Color.parseColor("#333333");
                        }
                    }
                }
                textView.setTextColor(color);
                // Page as an int from the Catalogue. It is compared with the values that
                // getColorState and isEqualcurrentPage worked out from the same visible rows.
                int page = ((Catalogue) node.getData()).getPageInt();
                if (isEqual) {
                    if (page == currentPage) {

                        textView.setTextColor(Color.parseColor("#2053E4"));
                        // currentTile changes only when a highlighted row is bound. It therefore
                        // holds the text of the last highlighted row RecyclerView drew, and it
                        // keeps its old value if no highlighted row is bound.
                        currentTile = textView.getText() != null ? textView.getText().toString() : "";

                    } else {
                        textView.setTextColor(color);
                    }
                } else {
                    if (page == lessCurrentPage) {
                        textView.setTextColor(Color.parseColor("#2053E4"));
                        currentTile = textView.getText() != null ? textView.getText().toString() : "";
                    } else {
                        textView.setTextColor(color);
                    }
                }
            }
        }


    }

    /**
     * Resets the bounds before each scan so values from an earlier page do not carry over:
     * lessCurrentPage starts at 0 and greaterCurrentPage at maxPage.
     */
    public void getColorState() {
        lessCurrentPage = 0;
        greaterCurrentPage = (int) maxPage;

        if (catalogItemBeans != null) {
            getLessAndGreaterPage(mData);
        }
    }

    /**
     * Scans only the given list, not children, so only visible rows count. Entries with page 0 are
     * skipped. Example: pages 1, 5 and 9, currentPage 7 and maxPage 20 give lessCurrentPage 5 and
     * greaterCurrentPage 9.
     */
    public void getLessAndGreaterPage(List<Node> nodes) {
        if (nodes != null && !nodes.isEmpty()) {
            for (Node node : nodes) {
                int temp = ((Catalogue) node.data).getPageInt();
                if (node != null && temp != 0) {
                    if (temp < currentPage) {
                        if (temp > lessCurrentPage) {
                            lessCurrentPage = temp;
                        }
                    }
                }
                if (node != null && temp != 0) {
                    if (temp > currentPage) {
                        if (temp < greaterCurrentPage) {
                            greaterCurrentPage = temp;
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets isEqual when any visible row's page equals currentPage exactly. setTextColor then
     * highlights by exact page instead of by lessCurrentPage.
     */
    public void isEqualcurrentPage() {
        isEqual = false;
        if (mData != null && !mData.isEmpty()) {
            recursionData(mData);
        }
    }

    /**
     * Looks at the given list only, without descending into children, so a matching entry inside a
     * collapsed branch does not set isEqual. Page 0 never counts as a match.
     */
    public void recursionData(List<Node> nodes) {
        if (nodes != null && !nodes.isEmpty()) {
            for (Node node : nodes) {
                int temp = ((Catalogue) node.data).getPageInt();
                if (node != null && temp != 0) {
                    if (temp == currentPage) {
                        isEqual = true;
                    }
                }

            }
        }
    }

    /**
     * One catalogue entry in the tree. It holds its display type, its text, its Catalogue, its
     * children and its expansion state. The same Node objects are moved in and out of mData as
     * branches open and close.
     */
    public class Node {
        private int type;

        private int level;

        private long id;
        private String name;
        private String page;
        private Object data;

        /**
         * The Catalogue of the parent node, or null for top-level nodes.
         */
        private Object parentData;
        private boolean isSelected;
        /**
         * True while this node's children are spliced into mData. It is flipped by the click
         * handlers and reset by removeAll and the group holder's clearSelected.
         */
        public boolean isExpand;
        /**
         * Subtree built up front, empty for leaves. These same objects are inserted into mData on
         * expand, so state set on them persists across collapse and expand.
         */
        private List<Node> children;

        public Node(int type, long id, String name, String page) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.page = page;
        }


        public void setChildren(List<Node> children) {
            this.children = children;
        }

        public List<Node> getChildren() {
            return children;
        }

        public Object getData() {

            return data;
        }

        public long getId() {
            return id;
        }

        public String getPage() {
            return page;
        }

    }

    /**
     * Notified on every tap: branch taps before the expansion toggle, leaf taps together with the
     * row's layout.
     */
    public interface OnNodeClickListener {

        /**
         * 点击非叶子节点
         *
         * @param node
         */
        void onNonLeafNodeClick(Node node);

        /**
         * 点击子节点
         *
         * @param node
         */
        void onLeafNodeClick(Node node, LinearLayout linearLayout);
    }

    public OnScrollToListener getOnScrollToListener() {
        return mOnScrollToListener;
    }

    /**
     * Without this listener, expanding or collapsing still updates the list, but nothing scrolls.
     */
    public void setOnScrollToListener(OnScrollToListener onScrollToListener) {
        this.mOnScrollToListener = onScrollToListener;
    }

    public OnNodeClickListener getOnNodeClickListener() {
        return mOnNodeClickListener;
    }

    /**
     * Optional; every call site checks it for null first.
     */
    public void setOnNodeClickListener(OnNodeClickListener onNodeClickListener) {
        this.mOnNodeClickListener = onNodeClickListener;
    }


    /**
     * Title of the most recently bound highlighted row, or the empty string if none has been bound
     * since construction.
     */
    public String getCurrentTitle(){
        return currentTile;
    }
}
