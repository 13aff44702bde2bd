/*
 * Binds one home-page book-list row. It copies a HomeBookListBean's title, description and a
 * formatted book/read count into three text views, hides one view for position 0, and sends clicks
 * on the row container to a presenter. Each setter records a changed input as a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock
 * and updates only the views tied to them. The click path reads the fields at click time, so the
 * presenter gets the latest item and position even before a rebind has run.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.android.xxbookread.R;
import com.android.xxbookread.widget.utils.DataBindingUtils;

public class ItemHomeRecyclerPageBookBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	/**
	 * Null because the layout has no included layouts; sViewsWithIds lists the views found by id
	 * rather than by binding tag and is filled in the static block.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	@NonNull
	public final android.widget.LinearLayout llContent;
	@NonNull
	private final android.view.View mVisibilityView;
	@NonNull
	private final com.android.xxbookread.view.MediumBoldTextView mTitleView;
	@NonNull
	private final android.widget.TextView mReadDescView;
	@NonNull
	private final android.widget.TextView mDescView;
	@NonNull
	public final RecyclerView recyclerView;
	
	/**
	 * Every read and write happens inside synchronized(this). The constructor's invalidateAll call
	 * replaces the all-ones start value with 0x8 before any binding pass runs.
	 */
	private long mDirtyFlags = -1L;
	private com.android.xxbookread.bean.HomeBookListBean mItemData;
	private com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter mPresenter;
	private Integer mItemPosition;
	
	/**
	 * Created once in the constructor with source id 1; it calls back into
	 * _internalCallbackOnClick and is attached to llContent only on a full-refresh pass.
	 */
	private final android.view.View.OnClickListener mClickListener;
	
	public ItemHomeRecyclerPageBookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		super(bindingComponent, root, 0);
		// Six slots: indices 0 to 4 come from binding tags in the layout, and index 5 is the
		// RecyclerView found through sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.llContent = (android.widget.LinearLayout) bindings[0];
		// Binding tags are cleared once each view is mapped; recyclerView was found by id, so its
		// tag is left as it was.
		this.llContent.setTag(null);
		this.mVisibilityView = (android.view.View) bindings[1];
		this.mVisibilityView.setTag(null);
		this.mTitleView = (com.android.xxbookread.view.MediumBoldTextView) bindings[2];
		this.mTitleView.setTag(null);
		this.mReadDescView = (android.widget.TextView) bindings[3];
		this.mReadDescView.setTag(null);
		this.mDescView = (android.widget.TextView) bindings[4];
		this.mDescView.setTag(null);
		this.recyclerView = (RecyclerView) bindings[5];
		// Stores this binding on the root view so later binding lookups on that view return this
		// instance.
		setRootTag(root);
		// listeners
		mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		// Forces the first pass to run the full-refresh branch, which is the only place the click
		// listener gets attached.
		invalidateAll();
	}
	
	/**
	 * Sets only bit 0x8; since executeBindings tests the masks 0x9 and 0xc as well as 0x8, this
	 * single bit makes every text, visibility and listener branch run.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	
	/**
	 * True while any dirty bit is still waiting for executeBindings to clear it.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	// variable ids: 16 = itemData, 21 = presenter, 17 = itemPosition
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns false for an unknown id so the caller can tell the variable was not taken; a
		// value of the wrong type for a known id throws ClassCastException at the cast.
		boolean variableSet = true;
		if (16 == variableId) {
			setItemData((com.android.xxbookread.bean.HomeBookListBean) variable);
		}
		else if (21 == variableId) {
			setPresenter((com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter) variable);
		}
		else if (17 == variableId) {
			setItemPosition((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setItemData(@Nullable com.android.xxbookread.bean.HomeBookListBean ItemData) {
		// The field is written before the dirty bit is set, so the pass that the bit triggers
		// reads the new item.
		this.mItemData = ItemData;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// requestRebind schedules executeBindings instead of running it here, so several setters
		// called in a row lead to one binding pass.
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	
	@Nullable
	public com.android.xxbookread.bean.HomeBookListBean getItemData() {
		return mItemData;
	}
	
	public void setPresenter(@Nullable com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter Presenter) {
		this.mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}
	
	@Nullable
	public com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter getPresenter() {
		return mPresenter;
	}
	
	public void setItemPosition(@Nullable Integer ItemPosition) {
		this.mItemPosition = ItemPosition;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
	
	@Nullable
	public Integer getItemPosition() {
		return mItemPosition;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	/**
	 * Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets a
	 * fresh bit for the next pass instead of losing its change; the fields are then read once into
	 * locals.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.android.xxbookread.bean.HomeBookListBean itemData = mItemData;
		com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
		java.lang.Integer itemPosition = mItemPosition;
		int visibilityViewVISIBLEViewGONE = 0;
		boolean androidDatabindingViewDataBindingSafeUnboxItemPositionInt0 = false;
		int readBook = 0;
		int bookCount = 0;
		java.lang.String titleDescReadResourcesGetStringBookListReadBookDescJavaLangStringBookCountReadBookNumReadCount = null;
		java.lang.String desc = null;
		java.lang.String title = null;
		
		// Mask 0x9 runs this block on an item change or a full refresh; presenter-only changes
		// (0x2) skip it.
		if ((dirtyFlags & 0x9L) != 0) {
			
			
			// With a null item the strings stay null and both counts stay 0, so the text views are
			// cleared and the count line is still formatted, with zeros. The format call passes
			// bookCount first and readBook second: book_count 12 and read_count 340 fill the two
			// placeholders in that order.
			if (itemData != null) {
				// read itemData.read_count
				readBook = itemData.read_count;
				// read itemData.desc
				desc = itemData.desc;
				// read itemData.book_count
				bookCount = itemData.book_count;
				// read itemData.title
				title = itemData.title;
			}
			// read String.format(@string/book_list_read_book_desc, itemData.book_count, itemData.read_count)
			titleDescReadResourcesGetStringBookListReadBookDescJavaLangStringBookCountReadBookNumReadCount = java.lang.String.format(this.mReadDescView.getResources().getString(R.string.book_list_read_book_desc), bookCount, readBook);
		}
		// Mask 0xc covers a position change or a full refresh. safeUnbox turns a null position
		// into 0, so null or 0 gives GONE, while position 3 gives VISIBLE.
		if ((dirtyFlags & 0xcL) != 0) {
			
			// read ViewDataBinding.safeUnbox(itemPosition) == 0
			androidDatabindingViewDataBindingSafeUnboxItemPositionInt0 = ViewDataBinding.safeUnbox(itemPosition) == 0;
			if((dirtyFlags & 0xcL) != 0) {
				// Records which branch was taken, 0x20 for position 0 and 0x10 otherwise, in the
				// local copy of the flags only.
				if(androidDatabindingViewDataBindingSafeUnboxItemPositionInt0) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			// hidden for the first item
			visibilityViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxItemPositionInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		// batch finished
		if ((dirtyFlags & 0x8L) != 0) {
			// The listener object never changes, so it is attached only on a full refresh; a new
			// presenter needs no reattachment because the callback reads mPresenter when the click
			// happens.
			DataBindingUtils.setOnClick(this.llContent, mClickListener);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			// Views are written only after all values are computed, and each group is gated by the
			// same mask that computed its values.
			TextViewBindingAdapter.setText(this.mReadDescView, titleDescReadResourcesGetStringBookListReadBookDescJavaLangStringBookCountReadBookNumReadCount);
			TextViewBindingAdapter.setText(this.mDescView, desc);
			TextViewBindingAdapter.setText(this.mTitleView, title);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.mVisibilityView.setVisibility(visibilityViewVISIBLEViewGONE);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// itemData
		com.android.xxbookread.bean.HomeBookListBean itemData = mItemData;
		// presenter
		com.android.xxbookread.widget.databindingadapter.BaseBindingItemPresenter presenter = mPresenter;
		// itemPosition
		java.lang.Integer itemPosition = mItemPosition;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;
		
		// A click before any presenter is set is dropped; itemPosition is passed boxed and may be
		// null.
		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {
			// presenter.onItemClick(itemPosition, itemData)
			presenter.onItemClick(itemPosition, itemData);
		}
	}
	
	/**
	 * The overloads with a root go through DataBindingUtil with this layout. The inflater-only
	 * overloads inflate with no parent and pass the view to bind, which checks the root tag.
	 */
	@NonNull
	public static ItemHomeRecyclerPageBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemHomeRecyclerPageBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemHomeRecyclerPageBookBinding) DataBindingUtil.<ItemHomeRecyclerPageBookBinding>inflate(inflater, R.layout.item_home_recycler_page_book, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ItemHomeRecyclerPageBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemHomeRecyclerPageBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_home_recycler_page_book, null, false), bindingComponent);
	}
	
	@NonNull
	public static ItemHomeRecyclerPageBookBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemHomeRecyclerPageBookBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
		// The root view must carry this layout's binding tag; any other view throws, and the
		// message includes the tag found.
		if (!"layout/item_home_recycler_page_book_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemHomeRecyclerPageBookBinding(bindingComponent, view);
	}
	
	static {
		// Only the RecyclerView is looked up by id, into slot 5; the other views are matched by
		// binding tag.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		
		
		sViewsWithIds.put(R.id.recyclerView, 5);
	}
	
	// flag mapping
	//   flag 0 (0x1L): itemData
	//   flag 1 (0x2L): presenter
	//   flag 2 (0x4L): itemPosition
	//   flag 3 (0x8L): null
	//   flag 4 (0x10L): itemPosition != 0
	//   flag 5 (0x20L): itemPosition == 0
}
