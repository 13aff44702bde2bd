/*
 * Binds one square note entry: a SquareListBean feeds the user-info header, the book list view,
 * the body text, the feed text and the follow/delete view, and the position is also passed to the
 * follow view. Each setter stores its value, raises a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks match.
 * For model_type "Feed" the header member comes from model_data and the feed text is hidden;
 * otherwise the item's own member is used. The member in use is observed, so its changes rebind
 * the header.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xxbookread.R;
import com.android.xxbookread.bean.SquareListBean;
import com.android.xxbookread.bean.SquareListMemberBean;
import com.android.xxbookread.bean.SquareResourceListBean;
import com.android.xxbookread.view.square.SquareFollowDeleteView;
import com.android.xxbookread.view.square.SquareItemBookView;
import com.android.xxbookread.view.square.SquareItemUserInfoView;
import com.android.xxbookread.view.square.SquareNoteView;
import com.android.xxbookread.view.square.SquareSuperView;
import com.android.xxbookread.widget.utils.DataBindingUtils;

import java.util.List;

public class ViewSquareNoteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SquareItemUserInfoView mboundView1;
    @NonNull
    private final SquareItemBookView mboundView5;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFeedContent;
    @NonNull
    public final SquareFollowDeleteView viewSquareFollow;
    /**
     * Pending bits: 1, 2 and 4 mark changes on model_data.member, the item's member and the member
     * shown. 16 is the position, 32 the data and 64 a full refresh. Inside executeBindings the
     * Feed test adds 128 or 256, and 512 or 1024; the last pair chooses which member is read.
     */
    private long mDirtyFlags;
    @Nullable
    private SquareNoteView mView;
    @Nullable
    private Integer mItemPosition;
    @Nullable
    private SquareListBean mData;

    public ViewSquareNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching localFieldId 0 to 2.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // Seven slots, indices 0 to 6. rlContent at slot 6 is located by id through sViewsWithIds
        // and is the only view whose tag is not cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (SquareItemUserInfoView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView5 = (SquareItemBookView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.rlContent = (RelativeLayout)bindings[6];
        this.tvContent = (TextView)bindings[3];
        this.tvContent.setTag((Object)null);
        this.tvFeedContent = (TextView)bindings[4];
        this.tvFeedContent.setTag((Object)null);
        this.viewSquareFollow = (SquareFollowDeleteView)bindings[2];
        this.viewSquareFollow.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 64 lies in every mask below, so the next pass rebinds all views.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches by id to the setter that uses the same id in notifyPropertyChanged, and returns
     * false for ids this layout does not declare. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            this.setView((SquareNoteView)variable);
        } else if (17 == variableId) {
            this.setItemPosition((Integer)variable);
        } else {
            if (5 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setData((SquareListBean)variable);
        }

        return variableSet;
    }

    /**
     * Only stores the view: no bit is set and executeBindings does not read it, so no rebind
     * follows.
     */
    public void setView(@Nullable SquareNoteView View) {
        this.mView = View;
    }

    @Nullable
    public SquareNoteView getView() {
        return this.mView;
    }

    public void setItemPosition(@Nullable Integer ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public Integer getItemPosition() {
        return this.mItemPosition;
    }

    public void setData(@Nullable SquareListBean Data) {
        this.mData = Data;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public SquareListBean getData() {
        return this.mData;
    }

    /**
     * localFieldId is the slot passed to updateRegistration. The order differs from the news
     * binding: here slot 0 is model_data.member and slot 1 the item's own member. A true return
     * schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeDataModelDataMember((SquareListMemberBean)object, fieldId);
            case 1:
                return this.onChangeDataMember((SquareListMemberBean)object, fieldId);
            case 2:
                return this.onChangeDataModelTypeEqualsSquareTypeConstantFeedDataModelDataMemberDataMember((SquareListMemberBean)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the whole object changing, counts. It raises bit 1, which lies in mask 103,
     * so the header is redrawn.
     */
    private boolean onChangeDataModelDataMember(SquareListMemberBean DataModelDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, raising bit 2 for the item's own member.
     */
    private boolean onChangeDataMember(SquareListMemberBean DataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rule, raising bit 4 for the member currently shown.
     */
    private boolean onChangeDataModelTypeEqualsSquareTypeConstantFeedDataModelDataMemberDataMember(SquareListMemberBean DataModelTypeEqualsSquareTypeConstantFeedDataModelDataMemberDataMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Snapshots and zeroes the bits under the lock, so setters that run during the pass keep their
     * bits for the next one.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Starts at 0, View.VISIBLE, and changes only for a Feed item under mask 96.
        int DataFeedContentVisibility = 0;
        List<SquareResourceListBean> DataModelDataList = null;
        SquareListMemberBean Member = null;
        int PresenterGetPostitionItemPositionINTEGER = 0;
        String DataFeedcontent2 = null;
        boolean DataModelTypeEqualsSquareTypeConstantFeedBoolean = false;
        String DataCreateTime = null;
        SquareListMemberBean Member1 = null;
        SquareListBean.ModelDataBean DataModelData = null;
        Integer PresenterItemPosition = this.mItemPosition;
        SquareListBean Data = this.mData;
        if ((dirtyFlags & 112L) != 0L) {
            // safeUnbox turns a null position into 0.
            PresenterGetPostitionItemPositionINTEGER = ViewDataBinding.safeUnbox(PresenterItemPosition);
        }

        if ((dirtyFlags & 119L) != 0L) {
            // 96 means the data itself changed or a full refresh is due; only then are the book
            // list and feed text read from model_data.
            long tempDirtyFlags1 = dirtyFlags & 96L;
            if (tempDirtyFlags1 != 0L) {
                if (Data != null) {
                    DataModelData = Data.model_data;
                }

                if (DataModelData != null) {
                    DataModelDataList = DataModelData.list;
                    DataFeedcontent2 = DataModelData.feed_content;
                }
            }

            // 103 adds the member-change bits to mask 96, so type and time are also recomputed
            // when a member fires.
            if ((dirtyFlags & 103L) != 0L) {
                String DataModelType = null;
                if (Data != null) {
                    DataCreateTime = Data.create_time;
                    DataModelType = Data.model_type;
                }

                // A null model_type counts as non-Feed.
                if (DataModelType != null) {
                    DataModelTypeEqualsSquareTypeConstantFeedBoolean = DataModelType.equals("Feed");
                }

                if (tempDirtyFlags1 != 0L) {
                    if (DataModelTypeEqualsSquareTypeConstantFeedBoolean) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                if ((dirtyFlags & 103L) != 0L) {
                    // 1024 selects model_data.member and 512 the item's own member. Example:
                    // setData with any model_type other than "Feed" gives bits 32 and 512, so
                    // data.member is registered in slot 1 and shown.
                    if (DataModelTypeEqualsSquareTypeConstantFeedBoolean) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // the feed text is hidden for Feed items
                if ((dirtyFlags & 96L) != 0L && DataModelTypeEqualsSquareTypeConstantFeedBoolean) {
                    DataFeedContentVisibility = 8;
                }
            }
        }

        // Registering null drops observation in slot 1.
        if ((dirtyFlags & 512L) != 0L) {
            if (Data != null) {
                Member = Data.member;
            }

            this.updateRegistration(1, Member);
        }

        if ((dirtyFlags & 1024L) != 0L) {
            // model_data is read again here because the earlier load runs only under mask 96. When
            // only a member fired (bit 1), DataModelData would otherwise still be null.
            if (Data != null) {
                DataModelData = Data.model_data;
            }

            if (DataModelData != null) {
                Member1 = DataModelData.member;
            }

            this.updateRegistration(0, Member1);
        }

        if ((dirtyFlags & 103L) != 0L) {
            if (DataModelTypeEqualsSquareTypeConstantFeedBoolean) {
                Member = Member1;
            }

            // Slot 2 tracks the member actually shown and raises bit 4 when it changes.
            this.updateRegistration(2, Member);
        }

        if ((dirtyFlags & 103L) != 0L) {
            // The header receives the chosen member and create_time; either may be null.
            SquareItemUserInfoView.onImageViewSelect(this.mboundView1, Member, DataCreateTime);
        }

        if ((dirtyFlags & 96L) != 0L) {
            // The book list, body text and feed text depend only on the data or a full refresh.
            // Visibility is applied here, under the same mask where it was computed, so passes
            // caused only by member changes leave it untouched.
            SquareItemBookView.onSquareResourceList(this.mboundView5, DataModelDataList);
            DataBindingUtils.onSquareTextContent(this.tvContent, Data);
            TextViewBindingAdapter.setText(this.tvFeedContent, DataFeedcontent2);
            this.tvFeedContent.setVisibility(DataFeedContentVisibility);
        }

        if ((dirtyFlags & 112L) != 0L) {
            // Needs both the data and the position, so bit 16 or bit 32 triggers it.
            SquareSuperView.onSquareData(this.viewSquareFollow, Data, PresenterGetPostitionItemPositionINTEGER);
        }

    }

    @NonNull
    public static ViewSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewSquareNoteBinding)DataBindingUtil.inflate(inflater, R.layout.view_square_note, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSquareNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.view_square_note, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ViewSquareNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquareNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from view_square_note fails this test and throws a RuntimeException
        // naming the tag found.
        if (!"layout/view_square_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewSquareNoteBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is for rl_content, the one view found by id instead of by tag.
        sViewsWithIds.put(R.id.rl_content, 6);
    }
}
