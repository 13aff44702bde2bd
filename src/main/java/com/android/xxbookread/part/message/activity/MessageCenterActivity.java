/*
 * Hosts the message center as two tabs, notices and private chats, each backed by a fragment and
 * each carrying an unread badge. initView builds custom tab views from titleList and hands them to
 * the tab layout with the fragments. titleList must be filled before getTabView runs, because
 * getTabView reads titles from it. Each onResume asks the view model for counts.
 * returnMessageCenterCount writes the notice count into tab 0 and the chat count into tab 1, then
 * posts the counts as a sticky EventBus event so subscribers registering later still receive the
 * latest totals. The toolbar's right icon opens message settings.
 */
package com.android.xxbookread.part.message.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MessageNoticeCountBean;
import com.android.xxbookread.databinding.ActivityMessageCenterBinding;
import com.android.xxbookread.event.MessageCenterCountEvent;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.android.xxbookread.part.message.contract.MessageCenterContract;
import com.android.xxbookread.part.message.viewmodel.MessageCenterViewModel;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.CommonUtils;
import com.android.xxbookread.widget.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreateViewModel(MessageCenterViewModel.class)
public class MessageCenterActivity extends BaseMVVMActivity<MessageCenterViewModel, ActivityMessageCenterBinding> implements MessageCenterContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);

        // Title order must match the fragment order below and the tab indexes used in
        // returnMessageCenterCount: 0 is notices, 1 is chats.
        titleList = new ArrayList<>();
        titleList.add("通知");
        titleList.add("私信");

        List fragments = new ArrayList<>();
        fragments.add(FragmentManager.getMessageCenterNoticeFragment());
        fragments.add(FragmentManager.getMessageCenterChatFragment());
        for (int i = 0; i < titleList.size(); i++) {
            final TabLayout.Tab tab = mBinding.tabLayout.getTabLayout().newTab();
            tab.setCustomView(getTabView(i));
            ((View) tab.getCustomView().getParent()).setTag(i);
            mBinding.tabLayout.getTabLayout().addTab(tab);
        }
        // Tabs are added before this call, so each fragment is paired with the tab at the same
        // position.
        mBinding.tabLayout.setCustomViewTabLayoutView(this, fragments);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are requested on every resume, so badges update when the user returns from a chat
        // or the settings screen.
        mViewModel.getMessageCount();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {

            @Override
            public void onRightImageClick() {
                IntentManager.toMessageSettingActivity(MessageCenterActivity.this);
            }
        });
    }

    private List<String> titleList;

    private View getTabView(int position) {
        // Each tab view is inflated without a parent and sets only its title. The count view keeps
        // its layout state until counts arrive.
        View view = LayoutInflater.from(this).inflate(R.layout.view_message_center_tab_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessageCount = view.findViewById(R.id.tv_messageCount);
        tvTitle.setText(titleList.get(position));
        return view;
    }

    @Override
    public void returnMessageCenterCount(MessageNoticeCountBean data) {
        TabLayout tabLayout = mBinding.tabLayout.getTabLayout();
        // Indexes 0 and 1 follow the order titles were added in initView. Each badge is made
        // visible, and CommonUtils writes its count.
        TextView tvMessageCount = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_messageCount);
        tvMessageCount.setVisibility(View.VISIBLE);
        CommonUtils.setTextMessageCount(tvMessageCount, data.all_notice_num);

        TextView tvChatMessageCount = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_messageCount);
        tvChatMessageCount.setVisibility(View.VISIBLE);
        CommonUtils.setTextMessageCount(tvChatMessageCount, data.msg_num);

        // Sticky posting keeps this event as the latest one, so a subscriber that registers
        // afterwards still receives it.
        EventBus.getDefault().postSticky(new MessageCenterCountEvent(data));
    }
}
