/*
 * A screen with two exits: the return text simply closes it, and the check-order button opens the
 * order list and then closes it.
 */
package com.android.xxbookread.part.pay.activity;

import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.widget.base.BaseCommonActivity;
import com.android.xxbookread.widget.view.MultiFunctionButtonView;

public class PaySuccessActivity extends BaseCommonActivity {


  @Override
  public int getLayoutId() {
    return R.layout.activity_pay_success;
  }

  @Override
  public void initView() {
    super.initView();
    TextView tv_return = (TextView) findViewById(R.id.tv_return);
    tv_return.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    ((MultiFunctionButtonView) findViewById(R.id.check_order)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Finishing after the order list opens keeps this screen off the back stack, so pressing
        // back does not return here.
        IntentManager.toMineOrderActivity(PaySuccessActivity.this);
        finish();
      }
    });
  }
}
