/*
 * Lists orders that can be invoiced in a paging refresh list, lets the user tick rows or select
 * all, and passes the ticked total and order numbers to the invoice application screen. initView
 * builds the outer adapter, whose decorator nests an adapter for each row's order_list and wires
 * that row's checkbox; requestNetData then loads pages into the adapter. Each checkbox toggle
 * writes isCheck into openInvoiceData, recomputes allButtonNum, totalAmount and order_no from
 * scratch, and refreshes the summary text and the Next button. onNextStep reads totalAmount and
 * order_no as they stand after the last toggle.
 */
package com.android.xxbookread.part.mine.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.OpenInvoiceBean;
import com.android.xxbookread.databinding.ActivityOpenInvoiceBinding;
import com.android.xxbookread.databinding.ItemOpenInvoiceListBinding;
import com.android.xxbookread.databinding.ItemOpenInvoiceListItemBinding;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.mine.contract.OpenInvoiceContract;
import com.android.xxbookread.part.mine.viewmodel.OpenInvoiceViewModel;
import com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter;
import com.android.xxbookread.widget.databindingadapter.BaseDataBindingDecorator;
import com.android.xxbookread.widget.databindingadapter.SingleTypeBindingAdapter;
import com.android.xxbookread.widget.interfaces.RefreshRecyclerLoadStatusListener;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.recyclerView.RefreshRecyclerNetConfig;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 描述：申请开发票
 */
@CreateViewModel(OpenInvoiceViewModel.class)
public class OpenInvoiceActivity extends BaseMVVMActivity<OpenInvoiceViewModel, ActivityOpenInvoiceBinding> implements OpenInvoiceContract.View, BaseBindingItemPresenter<OpenInvoiceBean> {

    /**
     * The rows the list shows, with each row's isCheck flag. It stays null until a non-empty
     * result arrives, and the checkbox, select-all and total logic all index into it.
     */
    private List<OpenInvoiceBean> openInvoiceData;
    /**
     * Outer list adapter, created empty in initView, filled by the refresh list's success path and
     * re-bound by select-all.
     */
    private SingleTypeBindingAdapter adapter;

    //记录所有点击条目的订单数量
    private int allButtonNum;
    //记录所有点击条目的金额
    private double totalAmount;
    //记录所有点击条目的订单号
    private String order_no;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);

        mBinding.recyclerView.setRefreshLoaderMore(true, true);
        //阻止数据加载完成后列表刷新到页面顶部
        mBinding.recyclerView.setFocusableInTouchMode(false);
        // Starts with no data; rows arrive only when a page succeeds in requestNetData.
        adapter = new SingleTypeBindingAdapter<OpenInvoiceBean>(OpenInvoiceActivity.this, null, R.layout.item_open_invoice_list);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<OpenInvoiceBean, ItemOpenInvoiceListBinding>() {
            @Override
            public void decorator(ItemOpenInvoiceListBinding binding, int position, int index, OpenInvoiceBean data) {
                //二级列表
                binding.recyclerViewOrder.setLayoutManager(new LinearLayoutManager(OpenInvoiceActivity.this));
                // A fresh inner adapter is built each time an outer row is bound, over that row's
                // own order_list, so the nested rows always belong to the bean at this position.
                SingleTypeBindingAdapter secondaryAdapter = new SingleTypeBindingAdapter<OpenInvoiceBean.OrderListBean>(OpenInvoiceActivity.this, data.order_list, R.layout.item_open_invoice_list_item);
                //解决RecyclerView嵌套问题,滑动卡顿、滑动不流畅的问题
                binding.recyclerViewOrder.setNestedScrollingEnabled(false);
                binding.recyclerViewOrder.setAdapter(secondaryAdapter);
                secondaryAdapter.setItemDecorator(new BaseDataBindingDecorator<OpenInvoiceBean.OrderListBean, ItemOpenInvoiceListItemBinding>() {
                    @Override
                    public void decorator(final ItemOpenInvoiceListItemBinding binding, final int itemPosition, final int itemIndex, OpenInvoiceBean.OrderListBean bean) {
                        // Tapping any inner order row opens details for the outer row's order_no
                        // through onItemClick, not for the inner bean.
                        binding.rlOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onItemClick(position, data);
                            }
                        });
                    }
                });

                //开票列表条目点击事件
                binding.cbOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        //注意：所有勾选条目的状态保存在openInvoiceData中
                        openInvoiceData.get(position).isCheck = isChecked;

                        // Totals are rebuilt from every row on each toggle rather than adjusted by
                        // the one change, so they always match the isCheck flags; flag counts
                        // unticked rows. Example: three rows, rows 0 and 2 ticked with amounts 10
                        // and 5.5 and numbers A and C give totalAmount 15.5, order_no "A,C," and
                        // allButtonNum 2; row 1 unticks select-all and leaves flag at 1, so Next
                        // stays enabled.
                        allButtonNum = 0;
                        totalAmount = 0;
                        order_no = "";
                        int flag = 0;

                        for (int i = 0; i < openInvoiceData.size(); i++) {
                            // Summing through BigDecimal keeps decimal amounts exact: 0.1 plus 0.2
                            // gives 0.3 here, where plain double addition gives
                            // 0.30000000000000004. amount is a string, so a non-numeric value
                            // makes parseDouble throw NumberFormatException.
                            if (openInvoiceData.get(i).isCheck) {
                                //计算总价
                                totalAmount = BigDecimal.valueOf(totalAmount).add(BigDecimal.valueOf(Double.parseDouble(openInvoiceData.get(i).amount))).doubleValue();
                                // Each ticked number is followed by a comma, leaving a trailing
                                // one that onNextStep cuts off.
                                order_no = order_no + openInvoiceData.get(i).order_no + ",";
                                allButtonNum++;
                                //全部勾选时自动设置全选状态
                                if (allButtonNum == openInvoiceData.size()) {
                                    // Select-all is ticked only once the count reaches the row
                                    // total, that is, when every row is ticked.
                                    mBinding.cbBottom.setChecked(true);
                                }
                                setNextStepBackground(true);
                            } else {
                                // Next is disabled only when every row is unticked, while a single
                                // unticked row is enough to untick select-all.
                                flag++;
                                //全部未勾选时才设置不可点击背景
                                if (flag == openInvoiceData.size()) {
                                    setNextStepBackground(false);
                                }
                                //点击后其中有一个不勾选了，那么全选默认就不勾选了
                                mBinding.cbBottom.setChecked(false);
                            }
                        }

                        //动态设置字体颜色
                        setCustomFontColor(allButtonNum + "", totalAmount + "");
                    }
                });
            }
        });

        mBinding.recyclerView.setAdapter(adapter);

        //右上角开票记录
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                //跳转申请开票记录
                IntentManager.toControlInvoicesActivity(OpenInvoiceActivity.this);
            }
        });

        //默认选择的订单个数和金额
        setCustomFontColor(allButtonNum + "", "0.00");

        requestNetData();
    }

    public void requestNetData() {
        mBinding.recyclerView.setRefreshRecyclerNetConfig(new RefreshRecyclerNetConfig() {
            @Override
            public Observable getNetObservable(Map<String, Object> map, int pageType) {
                // Every page request, for refresh or load-more, goes through the view model with
                // the map the list supplies; pageType is not used.
                return mViewModel.getInvoiceOrderList(map);
            }
        });
        mBinding.recyclerView.setIsDataObject(true);
        mBinding.recyclerView.setIsShowPageManager(false);
        mBinding.recyclerView.setRefreshRecyclerLoadStatusListener(new RefreshRecyclerLoadStatusListener<List<OpenInvoiceBean>>() {
            @Override
            public void onSucceed(List<OpenInvoiceBean> bean, int pageType) {
                // A null or empty result hides the bottom bar only when no rows are left shown
                // (an empty page after more loads keeps select-all and Next for the rows above).
                if (bean == null || bean.size() == 0) {
                    mBinding.recyclerView.requestNetEmpty();
                    if (adapter.isDataEmpty()) {
                        mBinding.llBottom.setVisibility(View.GONE);
                    }
                } else {
                    //有数据，显示底部
                    mBinding.llBottom.setVisibility(View.VISIBLE);

                    // The adapter's own list: every row shown, the pages that load more appended
                    // to it, so a row's position indexes its bean and its checked flag.
                    openInvoiceData = adapter.getListData();
                    mBinding.recyclerView.requestNetSuccess(bean);
                }
            }

            @Override
            public void onError(String errorMsg, int pageType, int errorCode) {
                super.onError(errorMsg, pageType, errorCode);
            }
        });

        // firstLoad comes after the config and the status listener are set, so the first request
        // uses the view model call above and its result reaches onSucceed.
        mBinding.recyclerView.firstLoad();
    }

    //全选
    @Override
    public void onCheckBoxAllElection() {
        //设置下一步背景
        setNextStepBackground(mBinding.cbBottom.isChecked());

        // Copies the bottom checkbox state onto every row, then refresh re-binds the list from
        // these flags; Next follows the same state, enabled only while select-all is ticked.
        for (int i = 0; i < openInvoiceData.size(); i++) {
            openInvoiceData.get(i).isCheck = mBinding.cbBottom.isChecked();
        }
        adapter.refresh(openInvoiceData);
    }

    //下一步开票
    @Override
    public void onNextStep() {
        //截取掉最后一个逗号
        String substring = order_no.substring(0, order_no.length() - 1);

        //跳转填写申请开票
        IntentManager.toApplicationInvoiceActivity(OpenInvoiceActivity.this, totalAmount, substring);
    }

    //条目点击事件
    @Override
    public void onItemClick(int position, OpenInvoiceBean data) {
        //跳转订单详情页
        IntentManager.toOrderDetailsActivity(OpenInvoiceActivity.this, data.order_no);
    }

    /**
     * 设置下一步背景
     */
    public void setNextStepBackground(boolean isCheck) {
        // Enabled state and background change together: orange drawable when any row is ticked,
        // grey otherwise.
        mBinding.tvNextStep.setEnabled(isCheck);
        if (isCheck) {
            mBinding.tvNextStep.setBackgroundResource(R.drawable.shape_orange_fd_20dp);
        } else {
            mBinding.tvNextStep.setBackgroundResource(R.drawable.shape_gray_8f8f_20dp);
        }
    }

    /**
     * 动态设置字体颜色
     */
    public void setCustomFontColor(String allButtonNum, String totalAmount) {
        // The fixed middle text 个订单，共 is five characters long, which sets the offsets below.
        // Example: count "3" and amount "45.5" give 3个订单，共45.5元; the count is coloured over 0 to 1
        // and the amount over 6 to 10, leaving the fixed words and 元 uncoloured.
        String text = allButtonNum + "个订单，共" + totalAmount + "元";

        SpannableString spannableString = new SpannableString(text);
        //哪一段颜色改变
        int start = allButtonNum.length();
        int end = totalAmount.length();
        //字体颜色
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FD882B"));
        spannableString.setSpan(span, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FD882B"));
        spannableString.setSpan(span2, start + 5, start + 5 + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvOrderPrice.setText(spannableString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_invoice;
    }
}
