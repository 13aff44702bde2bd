/*
 * Builds a toolbar from XML attributes. initView installs it as the host activity's action bar,
 * reads colours, texts, flags and icons into the public fields, applies them to the bound views
 * and hands itself to the binding. The three click methods forward to one optional
 * ToolsBarLayoutClickListener, and the left one can also close the activity first.
 */
package com.android.xxbookread.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.xxbookread.R;
import com.android.xxbookread.databinding.ViewToolsBarLayoutBinding;
import com.android.xxbookread.widget.base.BaseCustomView;
import com.android.xxbookread.widget.interfaces.ToolsBarLayoutClickListener;
import com.android.xxbookread.widget.utils.UIUtils;

public class ToolsBarLayout extends BaseCustomView<ViewToolsBarLayoutBinding> {

    /**
     * Read from attributes in initView; titleText is only stored on the field there, while
     * rightText is also set on tvRightText.
     */
    public String titleText, rightText;
    /**标题文本颜色*/
    public int titleColor = UIUtils.getColor(R.color.white);
    /**右侧文本颜色*/
    public int rightTextColor = UIUtils.getColor(R.color.black);
    /**是否显示右侧图片*/
    public boolean isShowRightImage = false;
    /**是否显示右侧文字*/
    public boolean isShowRightText = false;
    /**是否有返回功能*/
    public boolean isLeftImageExit = true;
    /**左侧图片res*/
    public int leftImage = R.drawable.ic_left_arrow;
    /**右侧图片res*/
    public int rightImage = R.drawable.ic_left_arrow;

    private ToolsBarLayoutClickListener mToolsBarLayoutClickListener;

    public ToolsBarLayout(Context context) {
        super(context);
    }

    public ToolsBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initEvent(Context context) { }

    @Override
    public void initData(Context context) { }

    @Override
    protected void initView(Context context, AttributeSet attrs) {
        // The context must be an AppCompatActivity, since it is cast in order to install the
        // toolbar as the support action bar with the home-as-up button shown.
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.setSupportActionBar(mBinding.toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolsBarLayout);

        // Absent attributes keep the field defaults: white for the title, black for the right
        // text.
        rightTextColor = typedArray.getColor(R.styleable.ToolsBarLayout_rightTextColor, rightTextColor);
        titleColor = typedArray.getColor(R.styleable.ToolsBarLayout_titleColor, titleColor);

        rightText = typedArray.getString(R.styleable.ToolsBarLayout_rightText);
        titleText = typedArray.getString(R.styleable.ToolsBarLayout_titleText);

        isShowRightImage = typedArray.getBoolean(R.styleable.ToolsBarLayout_showRightImage, isShowRightImage);
        isShowRightText = typedArray.getBoolean(R.styleable.ToolsBarLayout_showRightText, isShowRightText);
        isLeftImageExit = typedArray.getBoolean(R.styleable.ToolsBarLayout_isLeftImageExit, isLeftImageExit);

        leftImage = typedArray.getResourceId(R.styleable.ToolsBarLayout_leftImage, leftImage);
        // The right image is set only when the attribute differs from the default; otherwise the
        // view keeps the image from its layout. Either way, the rightImage field keeps its
        // default.
        int newRightImage = typedArray.getResourceId(R.styleable.ToolsBarLayout_rightImage, rightImage);
        if (rightImage != newRightImage){
            mBinding.ivRightRight.setImageResource(newRightImage);
        }

        mBinding.ivRightRight.setVisibility(isShowRightImage ? VISIBLE : GONE);
        mBinding.tvRightText.setVisibility(isShowRightText ? VISIBLE : GONE);
        mBinding.ivLeftImage.setImageResource(leftImage);
        mBinding.tvRightText.setTextColor(rightTextColor);
        mBinding.tvRightText.setText(rightText);

        // Bound after all attributes are read, so the layout sees the final field values.
        mBinding.setView(this);

        // 1 = center the title in the toolbar
        if (typedArray.getInteger(R.styleable.ToolsBarLayout_titleGravity, 0) == 1){
            // The new params replace any the layout gave tvToolbar, leaving a wrap_content view
            // with only CENTER_IN_PARENT.
            RelativeLayout.LayoutParams tvToolbarLayoutParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
            tvToolbarLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mBinding.tvToolbar.setLayoutParams(tvToolbarLayoutParams);
        }

        typedArray.recycle();
    }

    /**
     * When isLeftImageExit is true the activity finishes, and the listener is still called
     * afterwards. The context is cast to FragmentActivity, which an AppCompatActivity is.
     */
    public void leftImageClick(){
        if (isLeftImageExit){
            ((FragmentActivity)getContext()).finish();
        }
        if (mToolsBarLayoutClickListener != null){
            mToolsBarLayoutClickListener.leftImageClick(this, getContext());
        }
    }

    public void rightImageClick(){
        if (mToolsBarLayoutClickListener != null){
            mToolsBarLayoutClickListener.rightImageClick(this, getContext());
        }
    }

    public void rightTextClick(){
        if (mToolsBarLayoutClickListener != null){
            mToolsBarLayoutClickListener.rightTextClick(this, getContext());
        }
    }

    public void setToolsBarLayoutClickListener(ToolsBarLayoutClickListener toolsBarLayoutClickListener) {
        this.mToolsBarLayoutClickListener = toolsBarLayoutClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tools_bar_layout;
    }
}
