/*
 * Collects the fields of an invoice application, checks them against the invoice kind passed in as
 * "index" and the title type chosen with two checkboxes, and sends them with the order number to
 * the view model. The invoice item must be picked first: onSelectItem asks the view model for the
 * items, and returnSelectItemData shows a picker whose choice sets itemId. The fields index, type
 * and itemId are shared by the checkbox handlers, the picker callback and onSubmission, which
 * reads all three when building the request.
 */
package com.android.xxbookread.part.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.ApplicationInvoiceDetailedBean;
import com.android.xxbookread.bean.InvoiceItemListBean;
import com.android.xxbookread.databinding.FragmentApplicationInvoiceDetailedBinding;
import com.android.xxbookread.part.mine.contract.ApplicationInvoiceDetailedContract;
import com.android.xxbookread.part.mine.viewmodel.ApplicationInvoiceDetailedViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMFragment;
import com.android.xxbookread.widget.utils.KeyboardUtils;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.android.xxbookread.widget.utils.UIUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(ApplicationInvoiceDetailedViewModel.class)
public class ApplicationInvoiceDetailedFragment extends BaseMVVMFragment<ApplicationInvoiceDetailedViewModel, FragmentApplicationInvoiceDetailedBinding> implements ApplicationInvoiceDetailedContract.View{
    /**
     * Invoice kind from the arguments; it decides which fields onSubmission requires and the
     * invoice_type value it sends.
     */
    private int index;
    /**
     * Stays 0 until the picker callback stores a chosen item's id, so 0 means no item was picked.
     */
    private int itemId = 0;
    /**
     * Title type sent as "type": 2 when the enterprise checkbox is checked, 1 for the personal
     * one. The default of 2 matches the enterprise choice.
     */
    private int type = 2;
    private double totalAmount;
    private String newOrderNo;
    private OptionsPickerView pvOptions;

    @Override
    public void initView() {
        mBinding.setView(this);
        index = getArguments().getInt("index");
        totalAmount = getArguments().getDouble("totalAmount", 0);
        newOrderNo = getArguments().getString("newOrderNo");
        // Plain double concatenation, so 12.5 shows as "¥ 12.5" and 10 as "¥ 10.0".
        mBinding.tvTotalAmount.setText("¥ " + totalAmount);
        ApplicationInvoiceDetailedBean applicationInvoiceDetailedBean = new ApplicationInvoiceDetailedBean(index);
        mBinding.setData(applicationInvoiceDetailedBean);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    public void setIsCheckBoxState(boolean isChecked) {

    }

    /**
     * 企业类型
     */
    @Override
    public void onCbEnterprise() {
        // Keeps the two checkboxes exclusive: checking enterprise sets type 2 and unchecks
        // personal, and unchecking it sets type 1 and checks personal.
        type = mBinding.cbEnterprise.isChecked() ? 2 : 1;
        mBinding.cbPersonal.setChecked(mBinding.cbEnterprise.isChecked() ? false : true);
    }

    /**
     * 个人类型
     */
    @Override
    public void onCbPersonal() {
        // Mirror of onCbEnterprise, so each handler leaves exactly one box checked and type in
        // step with it.
        type = mBinding.cbPersonal.isChecked() ? 1 : 2;
        mBinding.cbEnterprise.setChecked(mBinding.cbPersonal.isChecked() ? false : true);
    }

    /**
     * 选择项目
     */
    @Override
    public void onSelectItem() {
        mViewModel.getSelectItemData();
    }

    /**
     * 提交申请
     */
    @Override
    public void onSubmission() {
        Map<String, Object> params = new HashMap<>();
        String title = mBinding.evTitle.getText().toString().trim();
        String taxNo = mBinding.etTaxNo.getText().toString().trim();
        String cmpAddress = mBinding.etCmpAddress.getText().toString().trim();
        String email = mBinding.etEmail.getText().toString().trim();
        String name = mBinding.etName.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        String address = mBinding.etAddress.getText().toString().trim();
        String bankName = mBinding.etBankName.getText().toString().trim();
        String bankNo = mBinding.etBankNo.getText().toString().trim();
        String tel = mBinding.etTel.getText().toString().trim();

        // Checks run in a fixed order and stop at the first failure, showing one toast per tap.
        if (itemId == 0) {
            ToastUtils.showShort("请选择发票项目");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入发票抬头");
            return;
        }
        // A tax number is needed for every title type except 1 (personal).
        if (type != 1) {
            if (TextUtils.isEmpty(taxNo)) {
                ToastUtils.showShort("请输入税号");
                return;
            }
        }
        // Kind 3 needs the company address and bank details, and it rejects type 1, so only an
        // enterprise title passes.
        if (index == 3) {
            if (TextUtils.isEmpty(cmpAddress)) {
                ToastUtils.showShort("请输入地址");
                return;
            }
            if (type == 1) {
                ToastUtils.showShort("请选择抬头类型");
                return;
            }
            if (TextUtils.isEmpty(bankName)) {
                ToastUtils.showShort("请输入开户银行");
                return;
            }
            if (TextUtils.isEmpty(bankNo)) {
                ToastUtils.showShort("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.showShort("请输入电话");
                return;
            }
        }
        // Kind 1 needs an e-mail, while every other kind needs a recipient, phone and postal
        // address instead.
        if (index == 1) {
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort("请输入电子邮箱");
                return;
            }
        }
        if (index != 1) {
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入收件人");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("请输入详细地址");
                return;
            }
        }

        // Every field is sent, including ones not checked for this kind, which go as trimmed and
        // possibly empty strings.
        params.put("invoice_project", itemId);
        params.put("type", type);
        // Maps the page index to the server code: 1 gives 3, 2 gives 1, 3 gives 2, and any other
        // value gives 0.
        params.put("invoice_type", index == 1 ? 3 : index == 2 ? 1 : index == 3 ? 2 : 0);
        params.put("title", title);
        params.put("tax_no", taxNo);
        params.put("cmp_address", cmpAddress);
        params.put("bank_name", bankName);
        params.put("bank_no", bankNo);
        params.put("tel", tel);
        params.put("name", name);
        params.put("address", address);
        params.put("phone", phone);
        params.put("email", email);
        params.put("order_no", newOrderNo);
        mViewModel.submissionInvoice(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_application_invoice_detailed;
    }

    @Override
    public void returnSelectItemData(List<InvoiceItemListBean> invoiceItemListBean) {
        // Hides the soft keyboard first so it is not left open over the picker.
        KeyboardUtils.hideSoftInput(mActivity);
        pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mBinding.ivSelectItem.setText(invoiceItemListBean.get(options1).name);
                mBinding.ivSelectItem.setTextColor(UIUtils.getColor(R.color.bleak_33));
                // options1 indexes the same list the names were built from, so the shown name and
                // the stored id always come from one element.
                itemId = invoiceItemListBean.get(options1).id;
            }
        }).build();

        // The picker shows only names, in list order, which is what lets the callback map a
        // position straight back to its item.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < invoiceItemListBean.size(); i++) {
            names.add(invoiceItemListBean.get(i).name);
        }

        pvOptions.setPicker(names);
        pvOptions.show();
    }
}
