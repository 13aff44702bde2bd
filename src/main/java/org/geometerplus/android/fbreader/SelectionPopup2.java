/*
 * Floating selection panel with buttons for line, note, copy, ask, format and share. The
 * constructor fixes a mode in isBookCanRead. createControlPanel inflates the layout once per
 * activity and styles the buttons for that mode. move places the panel above or below the
 * selection and shows the matching pointer triangle. onClick turns each button tap into a named
 * reader action, passing the bookmark stored by setNoteLineBookMarkInfo for cancel line, copy and
 * share, and then hides the active popup. That bookmark must be set before tapping copy or share,
 * because both read its text.
 */
package org.geometerplus.android.fbreader;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.UIUtils;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.fbreader.FBReaderApp;

class SelectionPopup2 extends PopupPanel implements View.OnClickListener {
    public static final String ID = "SelectionPopup2";
    private TextView mTvLine;//划线
    private TextView mTvNote;//笔记
    private TextView mTvCopy;//复制
    private TextView mTvAsk;//问一问
    private TextView mTvFormat;//格式化
    private TextView mTvShare;//分享
    private ImageView mIvUpTriangle;
    private ImageView mIvDownTriangle;
    /**
     * Mode chosen at construction: 1 gives full colored buttons, 2 is for an existing line and
     * offers cancel line, and any other value greys out every button except share.
     */
    private int isBookCanRead;
    /**
     * Set only through setNoteLineBookMarkInfo; it is the argument for the cancel-line, copy and
     * share actions.
     */
    private Bookmark bookmark;

    SelectionPopup2(FBReaderApp application, int isBookCanRead) {
        super(application);
        this.isBookCanRead = isBookCanRead;

    }

    @Override
    public void createControlPanel(FBReader activity, RelativeLayout root) {
        // Skips re-inflating when the panel already belongs to this activity, so repeated calls
        // don't add a second copy of the layout to root.
        if (myWindow != null && activity == myWindow.getContext()) {
            return;
        }
        activity.getLayoutInflater().inflate(R.layout.selection_panel2, root);
        myWindow = root.findViewById(R.id.selection_panel2);
        mIvUpTriangle = root.findViewById(R.id.iv_select_up_triangle2);
        mIvDownTriangle = root.findViewById(R.id.iv_select_down_triangle2);
        mTvLine = root.findViewById(R.id.tv_select_line2);
        mTvNote = root.findViewById(R.id.tv_select_note2);
        mTvCopy = root.findViewById(R.id.tv_select_copy2);
        mTvAsk = root.findViewById(R.id.tv_select_ask2);
        mTvShare = root.findViewById(R.id.tv_select_share2);
        mTvFormat = root.findViewById(R.id.tv_select_format2);
        // Only mode 1 shows the format button and wires click listeners to line, note, copy, ask
        // and format.
        if (isBookCanRead == 1) {//判断显示可编辑状态下划线，笔记，复制的颜色和图标
            Drawable drawableLine = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_line);
            mTvLine.setCompoundDrawablesWithIntrinsicBounds(null, drawableLine, null, null);
            mTvLine.setTextColor(UIUtils.getColor(com.zsq.library.R.color.white));
            Drawable drawableNote = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_note);
            mTvNote.setCompoundDrawablesWithIntrinsicBounds(null, drawableNote, null, null);
            mTvNote.setTextColor(UIUtils.getColor(com.zsq.library.R.color.white));
            Drawable drawableCopy = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_copy);
            mTvCopy.setCompoundDrawablesWithIntrinsicBounds(null, drawableCopy, null, null);
            mTvCopy.setTextColor(UIUtils.getColor(com.zsq.library.R.color.white));
            Drawable drawableAsk = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_ask);
            mTvAsk.setCompoundDrawablesWithIntrinsicBounds(null, drawableAsk, null, null);
            mTvAsk.setTextColor(UIUtils.getColor(com.zsq.library.R.color.white));
            //分享
            Drawable drawableShare = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_share);
            mTvShare.setCompoundDrawablesWithIntrinsicBounds(null, drawableShare, null, null);
            mTvShare.setTextColor(UIUtils.getColor(com.zsq.library.R.color.white));

            mTvFormat.setVisibility(View.VISIBLE);

            mTvLine.setOnClickListener(this);
            mTvNote.setOnClickListener(this);
            mTvCopy.setOnClickListener(this);
            mTvAsk.setOnClickListener(this);
            mTvFormat.setOnClickListener(this);
        } else if (isBookCanRead == 2) {// 划线形式进入时显示取消划线，笔记和问一问置灰，隐藏格式化
            Drawable drawableLine = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_line);
            mTvLine.setCompoundDrawablesWithIntrinsicBounds(null, drawableLine, null, null);
            mTvLine.setTextColor(UIUtils.getColor(com.zsq.library.R.color.white));
            // This label is what onClick checks to choose the cancel-line action over a new line,
            // so the two strings must stay identical.
            mTvLine.setText("取消划线");
            Drawable drawableNote = myActivity.getResources().getDrawable(R.drawable.ic_fb_txt_note);
            mTvNote.setCompoundDrawablesWithIntrinsicBounds(null, drawableNote, null, null);
            mTvNote.setTextColor(UIUtils.getColor(R.color.gray_99));
            Drawable drawableCopy = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_copy);
            mTvCopy.setCompoundDrawablesWithIntrinsicBounds(null, drawableCopy, null, null);
            mTvCopy.setTextColor(UIUtils.getColor(com.zsq.library.R.color.white));
            Drawable drawableAsk = myActivity.getResources().getDrawable(R.drawable.ic_fb_txt_ask);
            mTvAsk.setCompoundDrawablesWithIntrinsicBounds(null, drawableAsk, null, null);
            mTvAsk.setTextColor(UIUtils.getColor(R.color.gray_99));
            //分享
            Drawable drawableShare = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_share);
            mTvShare.setCompoundDrawablesWithIntrinsicBounds(null, drawableShare, null, null);
            mTvShare.setTextColor(UIUtils.getColor(com.zsq.library.R.color.white));


            // INVISIBLE keeps the button's space in the layout, so the other buttons don't shift,
            // and it stops the button from receiving taps even with a listener attached.
            mTvFormat.setVisibility(View.INVISIBLE);

            // In this mode ask is greyed out and gets no listener, so tapping it does nothing.
            mTvLine.setOnClickListener(this);
            mTvNote.setOnClickListener(this);
            mTvCopy.setOnClickListener(this);
            mTvFormat.setOnClickListener(this);
        } else {
            // In this fallback mode no listener is set here, so share, wired after the branches,
            // is the only button that responds.
            mTvFormat.setVisibility(View.INVISIBLE);
            Drawable drawableLine = myActivity.getResources().getDrawable(R.drawable.ic_fb_txt_line);
            mTvLine.setCompoundDrawablesWithIntrinsicBounds(null, drawableLine, null, null);
            mTvLine.setTextColor(UIUtils.getColor(R.color.gray_99));
            Drawable drawableNote = myActivity.getResources().getDrawable(R.drawable.ic_fb_txt_note);
            mTvNote.setCompoundDrawablesWithIntrinsicBounds(null, drawableNote, null, null);
            mTvNote.setTextColor(UIUtils.getColor(R.color.gray_99));
            Drawable drawableCopy = myActivity.getResources().getDrawable(R.drawable.ic_fb_txt_copy);
            mTvCopy.setCompoundDrawablesWithIntrinsicBounds(null, drawableCopy, null, null);
            mTvCopy.setTextColor(UIUtils.getColor(R.color.gray_99));
            Drawable drawableAsk = myActivity.getResources().getDrawable(R.drawable.ic_fb_txt_ask);
            mTvAsk.setCompoundDrawablesWithIntrinsicBounds(null, drawableAsk, null, null);
            mTvAsk.setTextColor(UIUtils.getColor(R.color.gray_99));
            //分享
            Drawable drawableShare = myActivity.getResources().getDrawable(R.drawable.ic_fb_select_txt_share);
            mTvShare.setCompoundDrawablesWithIntrinsicBounds(null, drawableShare, null, null);
            mTvShare.setTextColor(UIUtils.getColor(R.color.gray_99));


        }
        // Runs in all three modes, so share stays clickable even when every other button is grey.
        mTvShare.setOnClickListener(this);
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    protected void update() {

    }

    /**
     * Arguments are selection bounds in the parent's pixel coordinates. Each call builds fresh
     * layout params, so only the two margins set at the end position the panel.
     */
    public void move(int selectionStartX, int selectionEndX, int selectionStartY, int selectionEndY) {
        if (myWindow == null) {

            Log.e("ocean", " +++++++++++++++++ myWindow == null xxxxxx ");
            // Builds the panel lazily if move is called before it was created, so the later calls
            // on myWindow and the triangles have views to act on.
            createControlPanel(myActivity, myRoot);
        }
        //父布局高度
        int screenHeight = ((View) myWindow.getParent()).getHeight();
        //父布局宽度
        int screenWidth = ((View) myWindow.getParent()).getWidth();
        //高度
        int popHeight = myWindow.getHeight();
        // Before the first layout pass the panel reports height 0; 500 is used instead so the
        // above-selection offset still lifts it clear of the text.
        if (popHeight <= 0) {
            //PopWindow未显示时，height的值为0
            popHeight = 500;
        }
        //宽度
        int popWidth = myWindow.getWidth();
        Log.e("ocean", " +++++++++++++++++ screenHeight = " + screenHeight);
        Log.e("ocean", " +++++++++++++++++ screenWidth = " + screenWidth);
        Log.e("ocean", " +++++++++++++++++ popHeight = " + popHeight);
        Log.e("ocean", " +++++++++++++++++ selectionStartX = " + selectionStartX);
        Log.e("ocean", " +++++++++++++++++ selectionEndX = " + selectionEndX);
        Log.e("ocean", " +++++++++++++++++ selectionStartY = " + selectionStartY);
        Log.e("ocean", " +++++++++++++++++ selectionEndY = " + selectionEndY);

        int y;
        // Compares the vertical middle of the selection with half the parent height. For example,
        // startY 400 and endY 600 give a level of 500, and in a parent 1600 high that is not past
        // 800, so the panel goes below.
        int level = selectionStartY == selectionEndY ? selectionStartY :
                (selectionEndY - selectionStartY) / 2 + selectionStartY;
        boolean yInverse = level > screenHeight / 2;

        if (yInverse) {
            //悬浮窗显示在选中文本之上
            mIvUpTriangle.setVisibility(View.GONE);
            mIvDownTriangle.setVisibility(View.VISIBLE);
            // Above the selection the panel's bottom edge overlaps the first line by 10 px. For
            // example, startY 1200 and popHeight 300 give y = 910.
            y = selectionStartY - popHeight + 10;
        } else {
            //悬浮窗显示在选中文本之下
            mIvUpTriangle.setVisibility(View.VISIBLE);
            mIvDownTriangle.setVisibility(View.GONE);
            // Below the selection the top edge sits 10 px above endY. Continuing the example, endY
            // 600 gives y = 590.
            y = selectionEndY - 10;
        }

        //悬浮窗水平位置，小于0时取5
        int x = (selectionEndX - selectionStartX) / 2 + selectionStartX - selectionStartX / 2;
        // A negative result would push the panel past the parent's left edge, so it is clamped to
        // a 5 px margin.
        if (x < 0) {
            x = 5;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = y;
        layoutParams.leftMargin = x;
        // Replaces the params from the inflated layout, so alignment rules from the XML no longer
        // apply after the first move.
        myWindow.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select_line2) {
            Log.e("ocean", " +++++++++++++++++ tv_select_line = ");
            // The button's label picks the branch: the label set in mode 2 runs the cancel-line
            // action with the stored bookmark, and any other label starts a new line.
            if (((TextView) v).getText().equals("取消划线")) {
                Application.runAction("show_cancel_noteLine", bookmark);
            } else {
                Application.runAction("SELECTION_LINE");
            }
        } else if (id == R.id.tv_select_note2) {
            Log.e("ocean", " +++++++++++++++++ tv_select_note = ");
            Application.runAction("SELECTION_NOTE");
        } else if (id == R.id.tv_select_copy2) {
            Log.e("ocean", " +++++++++++++++++ tv_select_copy = ");
            // Copy and share read the stored bookmark's text, so setNoteLineBookMarkInfo must have
            // been called with a non-null bookmark first.
            Application.runAction("SELECTION_COPY2", bookmark.getText());
        } else if (id == R.id.tv_select_ask2) {
            Log.e("ocean", " +++++++++++++++++ tv_select_ask = ");
            Application.runAction("SELECTION_ASK");
        } else if (id == R.id.tv_select_share2) {
            Log.e("ocean", " +++++++++++++++++ tv_select_share = ");
            Application.runAction("SELECTION_SHARE2", bookmark.getText());
        } else if (id == R.id.tv_select_format2) {
            Log.e("ocean", " +++++++++++++++++ tv_select_format = ");
            Application.runAction("SELECTION_FORMAT");
        }
        // Runs after every tap, including on an unrecognized view, so the panel closes once an
        // action has been dispatched.
        Application.hideActivePopup();
    }

    //存储划线笔记bookmark
    public void setNoteLineBookMarkInfo(Bookmark bookmark) {
        this.bookmark = bookmark;

    }
}
