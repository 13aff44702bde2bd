/*
 * A menu overlay for a reader built on the FBReader engine. It has a title bar with back, search,
 * bookmark, reference and buy buttons, and a bottom panel with table of contents, font size, theme
 * colour and page-flip tabs. Most clicks forward a named action string to the ZLApplication
 * singleton or open another screen, often only after a login check succeeds. Reading settings go
 * through an FBReaderHelper that is created and bound in onActivityCreated, and the menu's
 * controls are filled from it only once binding finishes. EventBus events from the reader keep the
 * bookmark icon in step while the fragment is registered.
 */
package com.zenvovel.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.BookInfoBean;
import com.android.xxbookread.dialogFragment.AllNotesListDialogFragment;
import com.android.xxbookread.event.AddBookMarkEvent;
import com.android.xxbookread.event.BookmarkFindEvent;
import com.android.xxbookread.manager.AccountManager;
import com.android.xxbookread.manager.FragmentManager;
import com.android.xxbookread.manager.IntentManager;
import com.zenvovel.common.FBReaderHelper;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuFragment extends Fragment {
    /**
     * Tab identifiers compared against currItem in setBaseMenu; only their distinctness matters,
     * not their values.
     */
    private static final int ITEM_FONT = 1001;
    private static final int ITEM_THEME = 1002;
    private static final int ITEM_FLIP_WAY = 1003;

    private LinearLayout mLLMenuTitle;
    private LinearLayout mLLMenuBottom;
    private LinearLayout mLLHorizontal;
    private LinearLayout mLLVertical;
    private ImageView mIvBack;
    private ImageView mIvSearch;
    private ImageView mTvReference;
    private ImageView mTvMark;
    private TextView mTvDire;
    private TextView mTvFontSize;
    private TextView mTvThemeColor;
    private TextView mTvFlipWay;
    private TextView mTvWhite;
    private TextView mTvYellow;
    private TextView mTvEyeCare;
    private TextView mTvNight;
    private TextView mTvMyReference;
    private TextView mTvMyLine;
    private TextView mTvMyNote;
    private TextView mTvAllNote;
    private TextView tvBuyAction;
    private SeekBar mSbFontSize;
    private View mVEmpty;
    private LinearLayout mLLFontSizeHolder;
    private LinearLayout mLLThemeColorHolder;
    private LinearLayout mLLFlipWayHolder;

    /**
     * Starts at the font tab, so the first setBaseMenu after binding shows the font-size panel; it
     * lives only as long as this fragment instance.
     */
    private int currItem = ITEM_FONT;
    /**
     * Created on the first click of the all-notes button and reused afterwards, so it keeps the
     * bookId and bookType held at that first click.
     */
    private AllNotesListDialogFragment allNotesListDialogFragment;
    /**
     * Assigned in onActivityCreated, which runs after onCreateView; the click and seek handlers
     * below call it and rely on that order.
     */
    private FBReaderHelper fbReaderHelper;
    /**
     * Set from the arguments inside initBuyAction rather than directly in onCreateView; a value of
     * 1 picks the whole-book buy label.
     */
    private int bookType;
    private long bookId;
    private BookInfoBean.BookQuote bookQuote;

    /**
     * Puts everything into the arguments bundle so it survives fragment recreation. isAuton is
     * stored under the key "isAuth", which initBuyAction reads back. bookQuote must not be null,
     * because initBookQuote reads its quote field directly.
     */
    public static MenuFragment newInstance(long bookId, int isAuton, int bookType, BookInfoBean.BookQuote bookQuote) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putInt("isAuth", isAuton);
        args.putLong("bookId", bookId);
        args.putInt("bookType", bookType);
        args.putParcelable("bookQuote", bookQuote);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        mLLMenuTitle = view.findViewById(R.id.ll_menu_title);
        mLLMenuBottom = view.findViewById(R.id.ll_menu_bottom);
        mIvBack = view.findViewById(R.id.iv_title_menu_back);
        mIvSearch = view.findViewById(R.id.iv_title_menu_search);
        mTvMark = view.findViewById(R.id.iv_title_menu_mark);
        mTvReference = (ImageView) view.findViewById(R.id.iv_title_menu_reference);
        mTvAllNote = view.findViewById(R.id.tv_all_note);
        tvBuyAction = view.findViewById(R.id.tv_buy_action);
        // Must come after mTvReference is looked up, because initBookQuote sets that view's image.
        bookQuote = getArguments().getParcelable("bookQuote");
        bookId = getArguments().getLong("bookId");
        initBookQuote(bookQuote);
        // Needs tvBuyAction to be looked up first, and it also fills the bookType field that the
        // all-notes handler later passes on.
        initBuyAction();
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the engine's window before finishing the host activity.
                FBReaderApp.Instance().closeWindow();
                getActivity().finish();
            }
        });

        mTvMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bookmark action runs only when the login check returns true. The icon is not
                // changed here; AddBookMarkEvent and BookmarkFindEvent update it.
                if (AccountManager.getInstance().isLoginToLogin(getContext())) {
                    ZLApplication.Instance().runAction("add_book_mark");
                }
            }
        });
        mTvReference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountManager.getInstance().isLoginToLogin(getContext())) {
                    ZLApplication.Instance().runAction("add_book_reference");
                }
            }
        });
        tvBuyAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountManager.getInstance().isLoginToLogin(getContext())) {
                    // Buying runs first, then the menu is hidden, and both happen only after the
                    // login check passes.
                    ZLApplication.Instance().runAction("BUY_BOOK");
                    ZLApplication.Instance().runAction("HIDE_MENU");
                }
            }
        });

        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountManager.getInstance().isLoginToLogin(getContext())) {
                    ZLApplication.Instance().runAction("search");
                    ZLApplication.Instance().runAction("HIDE_MENU");
                }
            }
        });
        mVEmpty = view.findViewById(R.id.v_menu_empty);
        mVEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the filler view only hides the menu and does nothing else.
                ZLApplication.Instance().runAction("HIDE_MENU");
            }
        });

        mLLFontSizeHolder = view.findViewById(R.id.ll_fb_font_size_holder);
        mLLThemeColorHolder = view.findViewById(R.id.ll_fb_theme_color_holder);
        mLLFlipWayHolder = view.findViewById(R.id.ll_fb_flip_way_holder);
        mTvDire = view.findViewById(R.id.tv_fb_dire);
        mTvDire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is hidden first, then the table of contents is shown.
                ZLApplication.Instance().runAction("HIDE_MENU");
                ZLApplication.Instance().runAction("SHOW_TOC");
            }
        });
        mTvAllNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lazily built with the current bookId and bookType, then shown through the
                // activity's support fragment manager on every click.
                if (allNotesListDialogFragment == null) {
                    allNotesListDialogFragment = FragmentManager.getAllNotesListDialogFragment(getActivity(), bookId, bookType);
                }
                allNotesListDialogFragment.show(getActivity().getSupportFragmentManager());
            }
        });
        mTvFontSize = view.findViewById(R.id.tv_fb_font_size);
        mTvFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab handler sets the panel visibilities, then updates currItem before
                // calling setBaseMenu. setBaseMenu sets the same visibilities again from currItem
                // and also recolours the tab labels and icons, so currItem must be assigned first.
                mLLFontSizeHolder.setVisibility(View.VISIBLE);
                mLLThemeColorHolder.setVisibility(View.GONE);
                mLLFlipWayHolder.setVisibility(View.GONE);
                currItem = ITEM_FONT;
                setBaseMenu();
            }
        });
        mTvThemeColor = view.findViewById(R.id.tv_fb_theme_color);
        mTvThemeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLLFontSizeHolder.setVisibility(View.GONE);
                mLLThemeColorHolder.setVisibility(View.VISIBLE);
                mLLFlipWayHolder.setVisibility(View.GONE);
                currItem = ITEM_THEME;
                setBaseMenu();
            }
        });
        mTvFlipWay = view.findViewById(R.id.tv_fb_flip_way);
        mTvFlipWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLLFontSizeHolder.setVisibility(View.GONE);
                mLLThemeColorHolder.setVisibility(View.GONE);
                mLLFlipWayHolder.setVisibility(View.VISIBLE);
                currItem = ITEM_FLIP_WAY;
                setBaseMenu();
            }
        });

        mSbFontSize = view.findViewById(R.id.sb_fb_font_size);
        mSbFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is the fromUser flag. Only a drag by the user writes to the reader, so the
                // setProgress call in initSetValue does not push the stored size back into it.
                if (b) {
                    // first-line indent follows the font size (two characters wide)
                    fbReaderHelper.setFontSize(i);
                    // For example, a progress of 18 sets a font size of 18 and an indent value of
                    // 36.
                    fbReaderHelper.setTextFirstLineIndent(i * 2);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mTvWhite = view.findViewById(R.id.tv_fb_theme_color_white);
        mTvWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These style strings must match the ones compared in setSelectTheme. That method
                // reads the style back from the helper rather than using the clicked value, so the
                // highlight shows whatever the helper reports.
                fbReaderHelper.setColorStyle("defaultLight");
                setSelectTheme();
            }
        });
        mTvYellow = view.findViewById(R.id.tv_fb_theme_color_yellow);
        mTvYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the white swatch: the helper stores the style id, then the
                // swatch outline and bar colours are redrawn from it.
                fbReaderHelper.setColorStyle("COLOR_E3DECD");
                setSelectTheme();
            }
        });
        mTvEyeCare = view.findViewById(R.id.tv_fb_theme_color_eye_care);
        mTvEyeCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbReaderHelper.setColorStyle("COLOR_A7C8AC");
                setSelectTheme();
            }
        });
        mTvNight = view.findViewById(R.id.tv_fb_theme_color_night);
        mTvNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fbReaderHelper.setColorStyle("defaultDark");
                setSelectTheme();
            }
        });
        mLLHorizontal = view.findViewById(R.id.ll_fb_flip_way_horizontal);
        mLLHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flip options set the same shift animation; only the horizontal flag differs
                // between them.
                fbReaderHelper.setIsHorizontal(true);
                fbReaderHelper.setSlideAnim(ZLViewEnums.Animation.shift);
                setSelectFlipWay();
            }
        });
        mLLVertical = view.findViewById(R.id.ll_fb_flip_way_vertical);
        mLLVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Vertical mode clears the horizontal flag. setSelectFlipWay then outlines this
                // option because getIsHorizontal returns false.
                fbReaderHelper.setIsHorizontal(false);
                fbReaderHelper.setSlideAnim(ZLViewEnums.Animation.shift);
                setSelectFlipWay();
            }
        });
        // Unlike the line and note screens below, this opens with only a context and no bookId,
        // and its view is not kept in a field.
        view.findViewById(R.id.tv_my_reference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManager.getInstance().isLoginToLogin(getContext())) {
                    IntentManager.toMineReferenceListActivity(getContext());
                }
            }
        });
        mTvMyLine = view.findViewById(R.id.tv_my_line);
        mTvMyLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountManager.getInstance().isLoginToLogin(getContext())) {
                    IntentManager.toMineBookScribingDetailsActivity(getContext(), bookId);
                }
            }
        });
        mTvMyNote = view.findViewById(R.id.tv_my_note);
        mTvMyNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountManager.getInstance().isLoginToLogin(getContext())) {
                    // Gets the activity rather than the context, but it is gated by the same login
                    // check as its neighbours.
                    IntentManager.toMineBookNoteDetailsActivity(getActivity(), bookId);
                }
            }
        });
        // onCreateView can run again after onDestroyView, while unregister happens only in
        // onDestroy, so this guard prevents registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;

    }

    /**
     * Public so the reference icon can be refreshed later. A quote of 1 selects
     * ic_title_reference_2 and any other value selects ic_title_reference_1. A null bookQuote
     * throws NullPointerException, and the view must already exist.
     */
    public void initBookQuote(BookInfoBean.BookQuote bookQuote) {
        this.bookQuote = bookQuote;
        mTvReference.setImageResource(bookQuote.quote == 1 ? R.drawable.ic_title_reference_2 : R.drawable.ic_title_reference_1);
    }

    /**
     * Reads the state from the arguments, not from fields, so it gives the same result after
     * recreation. For example, isAuth 0 with bookType 2 shows the button with the second label;
     * any non-zero isAuth hides it.
     */
    private void initBuyAction() {
        int isAuton = getArguments().getInt("isAuth");
        bookType = getArguments().getInt("bookType");
        if (isAuton == 0) {
            tvBuyAction.setVisibility(View.VISIBLE);
            tvBuyAction.setText(bookType == 1 ? "购买图书" : "购买篇章");
        } else {
            tvBuyAction.setVisibility(View.GONE);
        }
    }

    /**
     * Writes into the arguments bundle before redrawing, so the new state also holds if the view
     * is made again. It needs the arguments from newInstance and a created view, because
     * tvBuyAction is touched.
     */
    public void initBuyActionView(int isAuton, int bookType) {
        getArguments().putInt("isAuth", isAuton);
        getArguments().putInt("bookType", bookType);
        initBuyAction();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound again in onActivityCreated when the view is made anew.
        fbReaderHelper.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new helper is built each time the activity is created. initSetValue runs only inside
        // the binding callback, because it reads font size, colour style and flip direction from
        // the bound service.
        fbReaderHelper = new FBReaderHelper(getActivity());
        fbReaderHelper.bindToService(new Runnable() {
            @Override
            public void run() {
                initSetValue();
            }
        });
    }

    /**
     * Restores the tab state first, then sets the seek bar without the fromUser flag so the
     * listener writes nothing back, then outlines the current theme swatch and flip option.
     */
    private void initSetValue() {
        setBaseMenu();

        int fontSize = fbReaderHelper.getFontSize();
        mSbFontSize.setProgress(fontSize);

        setSelectTheme();
        setSelectFlipWay();
    }

    /**
     * Delivered on the main thread because it changes a view. A true isBookmark shows the
     * ic_title_mark_2 icon, otherwise the ic_title_mark_1 icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookmarkFindEvent(BookmarkFindEvent event) {
        mTvMark.setImageResource(event.isBookmark ? R.drawable.ic_title_mark_2 : R.drawable.ic_title_mark_1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBookMarkEvent(AddBookMarkEvent event){
        mTvMark.setImageResource(R.drawable.ic_title_mark_2);
    }

    /**
     * Resets all four tab labels to the default colour and icon with 4 pixels of padding. It then
     * highlights the tab for currItem with color_fd882b and its _1 icon and shows only that tab's
     * panel. The contents tab is only ever reset, never highlighted.
     */
    private void setBaseMenu() {
        mTvDire.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        mTvFontSize.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        mTvThemeColor.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        mTvFlipWay.setTextColor(getActivity().getResources().getColor(R.color.color_333333));

        Drawable drawableDire = getResources().getDrawable(R.drawable.ic_fb_menu_dire);
        Drawable drawableFontSize = getResources().getDrawable(R.drawable.ic_fb_menu_font_size);
        Drawable drawableThemeColor = getResources().getDrawable(R.drawable.ic_fb_menu_theme_color);
        Drawable drawableSlideAnim = getResources().getDrawable(R.drawable.ic_fb_menu_flip_way);

        mTvDire.setCompoundDrawablesWithIntrinsicBounds(null, drawableDire, null, null);
        mTvDire.setCompoundDrawablePadding(4);

        mTvFontSize.setCompoundDrawablesWithIntrinsicBounds(null, drawableFontSize, null, null);
        mTvFontSize.setCompoundDrawablePadding(4);

        mTvThemeColor.setCompoundDrawablesWithIntrinsicBounds(null, drawableThemeColor, null, null);
        mTvThemeColor.setCompoundDrawablePadding(4);

        mTvFlipWay.setCompoundDrawablesWithIntrinsicBounds(null, drawableSlideAnim, null, null);
        mTvFlipWay.setCompoundDrawablePadding(4);

        // A currItem matching none of these branches leaves every tab plain and the panel
        // visibilities unchanged.
        if (currItem == ITEM_FONT) {
            mTvFontSize.setTextColor(getActivity().getResources().getColor(R.color.color_fd882b));
            Drawable drawable_1 = getResources().getDrawable(R.drawable.ic_fb_menu_font_size_1);
            mTvFontSize.setCompoundDrawablesWithIntrinsicBounds(null, drawable_1, null, null);
            mTvFontSize.setCompoundDrawablePadding(4);
            mLLFontSizeHolder.setVisibility(View.VISIBLE);
            mLLThemeColorHolder.setVisibility(View.GONE);
            mLLFlipWayHolder.setVisibility(View.GONE);
        } else if (currItem == ITEM_THEME) {
            mTvThemeColor.setTextColor(getActivity().getResources().getColor(R.color.color_fd882b));
            Drawable drawable_1 = getResources().getDrawable(R.drawable.ic_fb_menu_theme_color_1);
            mTvThemeColor.setCompoundDrawablesWithIntrinsicBounds(null, drawable_1, null, null);
            mTvThemeColor.setCompoundDrawablePadding(4);
            mLLFontSizeHolder.setVisibility(View.GONE);
            mLLThemeColorHolder.setVisibility(View.VISIBLE);
            mLLFlipWayHolder.setVisibility(View.GONE);
        } else if (currItem == ITEM_FLIP_WAY) {
            mTvFlipWay.setTextColor(getActivity().getResources().getColor(R.color.color_fd882b));
            Drawable drawable_1 = getResources().getDrawable(R.drawable.ic_fb_menu_flip_way_1);
            mTvFlipWay.setCompoundDrawablesWithIntrinsicBounds(null, drawable_1, null, null);
            mTvFlipWay.setCompoundDrawablePadding(4);
            mLLFontSizeHolder.setVisibility(View.GONE);
            mLLThemeColorHolder.setVisibility(View.GONE);
            mLLFlipWayHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both options are reset to the plain background, then the one matching the helper's
     * getIsHorizontal gets the outlined background, so exactly one is outlined.
     */
    private void setSelectFlipWay() {
        mLLHorizontal.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_white));
        mLLVertical.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_white));
        if (fbReaderHelper.getIsHorizontal()) {
            mLLHorizontal.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_white_line));
        } else {
            mLLVertical.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_white_line));
        }
    }


    /**
     * All four swatches return to their plain backgrounds. Then the swatch matching the helper's
     * style is outlined, and the title and bottom bars are tinted to match. An unrecognised style
     * leaves no swatch outlined and the bar colours unchanged.
     */
    private void setSelectTheme() {
        mTvWhite.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_white));
        mTvYellow.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_yellow));
        mTvEyeCare.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_eye_care));
        mTvNight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_night));
        // Only the four style ids set by the swatch handlers are recognised here; the comparison
        // is exact and case-sensitive.
        String colorStyle = fbReaderHelper.getColorStyle();
        if ("defaultLight".equals(colorStyle)) {
            mTvWhite.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_white_line));
            mLLMenuTitle.setBackgroundColor(getActivity().getResources().getColor(R.color.color_ebeced));
            mLLMenuBottom.setBackgroundColor(getActivity().getResources().getColor(R.color.color_ebeced));
        } else if ("COLOR_E3DECD".equals(colorStyle)) {
            mTvYellow.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_yellow_line));
            mLLMenuTitle.setBackgroundColor(getActivity().getResources().getColor(R.color.color_e8e4d4));
            mLLMenuBottom.setBackgroundColor(getActivity().getResources().getColor(R.color.color_e8e4d4));
        } else if ("COLOR_A7C8AC".equals(colorStyle)) {
            mTvEyeCare.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_eye_care_line));
            mLLMenuTitle.setBackgroundColor(getActivity().getResources().getColor(R.color.color_a7c8ac));
            mLLMenuBottom.setBackgroundColor(getActivity().getResources().getColor(R.color.color_a7c8ac));
        } else if ("defaultDark".equals(colorStyle)) {
            mTvNight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_menu_theme_color_night_line));
            mLLMenuTitle.setBackgroundColor(getActivity().getResources().getColor(R.color.color_030303));
            mLLMenuBottom.setBackgroundColor(getActivity().getResources().getColor(R.color.color_030303));
        }
    }
}
