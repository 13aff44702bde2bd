/*
 * Edits the user's profile, starting from the user info cached in AccountManager and bound to the
 * layout. Avatar path, gender and birthday edits are kept in fields. A toolbar save turns them
 * into a map of non-empty values and sends it to the view model. A newly picked avatar is uploaded
 * first through UploadFileManager, and its URL joins the map; with no new avatar the save goes out
 * without a picture. When the view model returns the updated user, it is written back to
 * AccountManager and broadcast as an UpdateUserInfoEvent over EventBus.
 */
package com.android.xxbookread.part.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.MineInformationBean;
import com.android.xxbookread.bean.PictureUploadBean;
import com.android.xxbookread.databinding.ActivityMinePersonalBinding;
import com.android.xxbookread.event.UpdateUserInfoEvent;
import com.android.xxbookread.listener.MinePersonalSexPopupWindowListener;
import com.android.xxbookread.listener.MyToolbarViewListener;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.part.mine.contract.MinePersonalContract;
import com.android.xxbookread.part.mine.popwindow.MinePersonalSexPopupWindow;
import com.android.xxbookread.part.mine.viewmodel.MinePersonalViewModel;
import com.android.xxbookread.widget.bean.ProfileFileBean;
import com.android.xxbookread.widget.interfaces.ImagePickerListener;
import com.android.xxbookread.widget.interfaces.UploadListener;
import com.android.xxbookread.widget.manager.UploadFileManager;
import com.android.xxbookread.widget.mvvm.factory.CreateViewModel;
import com.android.xxbookread.widget.mvvm.view.BaseMVVMActivity;
import com.android.xxbookread.widget.utils.DataBindingUtils;
import com.android.xxbookread.widget.utils.PickFileTools;
import com.android.xxbookread.widget.utils.TimeUtils;
import com.android.xxbookread.widget.utils.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描    述：个人信息
 */
@CreateViewModel({MinePersonalViewModel.class})
public class MinePersonalActivity extends BaseMVVMActivity<MinePersonalViewModel, ActivityMinePersonalBinding> implements MinePersonalContract.View {
    // Local path of the image chosen in onHeadChange. It stays null until the user picks one, and
    // preserve uploads only when it is non-empty.
    String avatarPath;
    private PickFileTools pickFileTools;
    // Starts as the stored birthday and is replaced by a seconds string when a date is picked. It
    // is sent as it stands.
    private String newBirthday;
    private MineInformationBean mineInformationBean;
    private String nickname;
    private String synopsis;
    // 1 shows as 男, 2 as 女, anything else as 保密. Only values above 0 are sent, so 0 leaves sex out
    // of the save.
    private int genderType = 0;
    // Created on the first onSex call and reused afterwards.
    private MinePersonalSexPopupWindow minePersonalSexPopupWindow;
    private TimePickerView pvCustomTime;

    @Override
    public void initView() {
        super.initView();
        mBinding.setView(this);
        pickFileTools = PickFileTools.init(this);//图片选择工具类
        mineInformationBean = AccountManager.getInstance().getUserInfo(this);
        // Seeds genderType from the stored sex, so a save that never touched the gender popup
        // still sends the stored value when it is above 0.
        setSex(mineInformationBean.sex);
        newBirthday = mineInformationBean.birthday;
        mBinding.setData(mineInformationBean);

        mBinding.toolbar.setMyToolbarViewListener(new MyToolbarViewListener() {
            @Override
            public void onRightTextClick() {
                preserve();
            }
        });
    }

    public void preserve() {
        // These trimmed values are stored in fields because getPreserveData reads them later,
        // possibly after an asynchronous upload.
        nickname = mBinding.etNickname.getText().toString().trim();
        synopsis = mBinding.etSynopsis.getText().toString().trim();

        // An empty nickname stops the save before any upload starts.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort("请输入昵称");
            return;
        }

        // With no new avatar, the save goes straight out. The empty URL makes getPreserveData
        // leave out the picture key.
        if (TextUtils.isEmpty(avatarPath)) {
            getPreserveData("");
            return;
        }

        // The upload is asynchronous and the save only continues from onUploadStringSuccess, using
        // the first returned URL. A failure shows a toast and sends nothing. onUploadSuccess with
        // beans is ignored.
        UploadFileManager.getInstance().uploadPath(avatarPath, "", new UploadListener() {
            @Override
            public void onUploadSuccess(List<ProfileFileBean> beanList) {

            }

            @Override
            public void onUploadFailed() {
                ToastUtils.showShort("头像上传失败，请重试");
            }

            @Override
            public void onUploadStringSuccess(List<String> urlList) {
                getPreserveData(urlList.get(0));
            }
        });
    }

    @Override
    public void returnUploadPicturesData(List<PictureUploadBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        getPreserveData(data.get(0).image);
    }

    @Override
    public void returnUpdateUserData(MineInformationBean mineInformationBean) {
        // The cache is updated before the event is posted, and the event carries the same bean, so
        // listeners see the new data either way.
        AccountManager.getInstance().setUserInfo(this, mineInformationBean);
        EventBus.getDefault().post(new UpdateUserInfoEvent(mineInformationBean));
    }

    // Adds only the values that are present. For example, nickname "Tom", genderType 2, empty
    // synopsis, empty birthday and empty fileUrl give {nickname=Tom, sex=2}. Because empty values
    // are skipped, an empty text never clears a field on the server side.
    public void getPreserveData(String fileUrl) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(fileUrl)) {
            map.put("picture", fileUrl);
        }
        Logger.d(newBirthday + "safdljjjjjjjk");
        if (!TextUtils.isEmpty(nickname)) {
            map.put("nickname", nickname);
        }

        if (genderType > 0) {
            map.put("sex", genderType);
        }

        if (!TextUtils.isEmpty(synopsis)) {
            map.put("introduce", synopsis);
        }

        if (!TextUtils.isEmpty(newBirthday)) {
            map.put("birthday", newBirthday);
        }

        mViewModel.preserveData(map);
    }

    /**
     * 个人头像
     */
    @Override
    public void onHeadChange() {
        // Keeps the first returned path and shows it rounded in ivPicture right away. The upload
        // waits until the user saves.
        pickFileTools.pickDisplayOne(1, false, new ImagePickerListener() {
            @Override
            public void getMultiUrlStringImages(List<String> fileList, int jumpType) {
                super.getMultiUrlStringImages(fileList, jumpType);
                avatarPath = fileList.get(0);
                DataBindingUtils.onAvatarDisplayRound(mBinding.ivPicture, avatarPath);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come back through onActivityResult, so they must be forwarded here for
        // the listener in onHeadChange to fire. pickFileTools is only set once initView has run.
        if (pickFileTools != null) {
            pickFileTools.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 性别
     */
    @Override
    public void onSex() {
        if (minePersonalSexPopupWindow == null) {
            minePersonalSexPopupWindow = new MinePersonalSexPopupWindow(this, "");
        }
        minePersonalSexPopupWindow.showPopupWindow(mBinding.llPersonal, mBinding.llPersonal);
        // The listener is set again on every call, replacing the earlier one. A choice goes
        // through setSex, which updates both genderType and the label.
        minePersonalSexPopupWindow.setMinePersonalSexPopupWindowListener(new MinePersonalSexPopupWindowListener() {
            @Override
            public void onGender(int sex) {
                setSex(sex);
            }
        });
    }

    /**
     * 选择生日
     */
    @Override
    public void onBirthday() {
        // The picker opens on the birthday stored in the cached user info, not on newBirthday, so
        // a date picked earlier in this session is not where it starts. Month is reduced by 1
        // because Calendar months count from 0: a parsed month of 3 becomes 2. With no stored
        // birthday, it opens on today.
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(mineInformationBean.birthday)) {
            selectedDate.set(Integer.parseInt(TimeUtils.parseYearTime(Long.parseLong(mineInformationBean.birthday))),
                    (Integer.parseInt(TimeUtils.parseMonthTime(Long.parseLong(mineInformationBean.birthday))) - 1),
                    Integer.parseInt(TimeUtils.parseDayTime(Long.parseLong(mineInformationBean.birthday))));
        }

        // The selectable range runs from 1 January 1900 to the current moment.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The setType flags show only the year, month and day columns, so the hour, minute and
        // second labels and offsets have no visible column.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = TimeUtils.getParseDayTextTime(date);
                mBinding.etBirthday.setText(time);
                // Date.getTime() is in milliseconds, so dividing by 1000 gives seconds. For
                // example, 1500000000123 becomes "1500000000".
                newBirthday = String.valueOf(date.getTime() / 1000);//毫秒转换为秒
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.mine_birthday_picker_builder, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView cancel = (TextView) v.findViewById(R.id.iv_cancel);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onTimeSelect with the shown date, which must happen
                        // before dismiss. Cancel only dismisses, leaving newBirthday unchanged.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomTime.dismiss();
                    }
                });
            }
        }).setContentTextSize(18).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f).setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false).setDividerColor(0xff24ad9d).build();
        pvCustomTime.show();
    }

    /**
     * 设置性别
     */
    public void setSex(int gender) {
        genderType = gender;
        String sex;
        if (gender == 1) {
            sex = "男";
        } else if (gender == 2) {
            sex = "女";
        } else {
            sex = "保密";
        }
        mBinding.etGender.setText(sex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_personal;
    }
}
