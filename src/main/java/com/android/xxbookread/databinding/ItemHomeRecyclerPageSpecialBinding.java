/*
 * Binds one home-page special-topic row from a HomeSpeacialListBean. It loads img_url into the
 * avatar through DataBindingUtils.onDisplayRadius, shows release_time, hides the view field for
 * position 0, and sends avatar clicks to a HomeRecyclerPageFragment. Each setter sets a dirty bit
 * (0x1, 0x2, 0x4) and requests a rebind. executeBindings then copies and clears the bits under the
 * object lock and updates only the views tied to them. The click callback reads the current item,
 * position and fragment at click time, so it does not wait for a rebind.
 */
package com.android.xxbookread.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.xxbookread.R;

public class ItemHomeRecyclerPageSpecialBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;
	@NonNull
	public final android.widget.ImageView ivAvatar;
	@NonNull
	private final android.widget.RelativeLayout mRootLayout;
	@NonNull
	public final android.widget.TextView tvTime;
	@NonNull
	public final android.widget.TextView tvTitle;
	@NonNull
	public final android.view.View view;
	
	/**
	 * Guarded by synchronized(this). The constructor's invalidateAll call replaces the all-ones
	 * start value with 0x8.
	 */
	private long mDirtyFlags = -1L;
	private com.android.xxbookread.bean.HomeSpeacialListBean mItemData;
	/**
	 * Typed as the fragment itself, so id 21 passed to setVariable must hold that fragment type or
	 * the cast throws.
	 */
	private com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment mPresenter;
	private Integer mItemPosition;
	
	/**
	 * Built once with source id 1 and routed to _internalCallbackOnClick; it is attached only on a
	 * full-refresh pass.
	 */
	private final android.view.View.OnClickListener mClickListener;
	
	public ItemHomeRecyclerPageSpecialBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
		super(bindingComponent, root, 0);
		// Five slots: 0 to 3 from binding tags, and 4 the title view matched through
		// sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		this.ivAvatar = (android.widget.ImageView) bindings[2];
		this.ivAvatar.setTag(null);
		this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.tvTime = (android.widget.TextView) bindings[3];
		this.tvTime.setTag(null);
		this.tvTitle = (android.widget.TextView) bindings[4];
		this.view = (android.view.View) bindings[1];
		this.view.setTag(null);
		setRootTag(root);
		// listeners
		mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		// The first pass becomes a full refresh, which attaches the avatar click listener.
		invalidateAll();
	}
	
	/**
	 * Bit 0x8 falls inside both masks 0x9 and 0xc, so a full refresh rewrites the avatar, the time
	 * and the visibility, and reattaches the listener.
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
		// Unknown ids return false; a wrong-typed value for a known id fails at its cast.
		boolean variableSet = true;
		if (16 == variableId) {
			setItemData((com.android.xxbookread.bean.HomeSpeacialListBean) variable);
		}
		else if (21 == variableId) {
			setPresenter((com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment) variable);
		}
		else if (17 == variableId) {
			setItemPosition((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	public void setItemData(@Nullable com.android.xxbookread.bean.HomeSpeacialListBean ItemData) {
		// The field is written before the bit is set, so the scheduled pass sees the new item;
		// calls in a row lead to one pass.
		this.mItemData = ItemData;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	
	@Nullable
	public com.android.xxbookread.bean.HomeSpeacialListBean getItemData() {
		return mItemData;
	}
	
	public void setPresenter(@Nullable com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment Presenter) {
		// Marks bit 0x2, which neither mask reads; the new fragment is seen only by the click
		// callback.
		this.mPresenter = Presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}
	
	@Nullable
	public com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment getPresenter() {
		return mPresenter;
	}
	
	public void setItemPosition(@Nullable Integer ItemPosition) {
		// Bit 0x4 lies in mask 0xc, so a position change recomputes only the view's visibility.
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
	 * Takes and zeroes the flags inside the lock, then reads each field once, so the whole pass
	 * works on one consistent snapshot.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.android.xxbookread.bean.HomeSpeacialListBean itemData = mItemData;
		com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment presenter = mPresenter;
		java.lang.Integer itemPosition = mItemPosition;
		java.lang.String releaseTime = null;
		int viewVISIBLEViewGONE = 0;
		boolean androidDatabindingViewDataBindingSafeUnboxItemPositionInt0 = false;
		java.lang.String imgUrl = null;
		
		// A null item leaves imgUrl and releaseTime null; they are still written below, which
		// clears the previous row's avatar and time.
		if ((dirtyFlags & 0x9L) != 0) {
			
			
			if (itemData != null) {
				// read itemData.release_time
				releaseTime = itemData.release_time;
				// read itemData.img_url
				imgUrl = itemData.img_url;
			}
		}
		// safeUnbox maps a null position to 0: null or 0 gives GONE, and position 5 gives VISIBLE.
		if ((dirtyFlags & 0xcL) != 0) {
			
			// read ViewDataBinding.safeUnbox(itemPosition) == 0
			androidDatabindingViewDataBindingSafeUnboxItemPositionInt0 = ViewDataBinding.safeUnbox(itemPosition) == 0;
			// read (ViewDataBinding.safeUnbox(itemPosition) == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
			viewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxItemPositionInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
			if((dirtyFlags & 0xcL) != 0) {
				// Puts the branch taken into the local flag copy, 0x20 for position 0 and 0x10
				// otherwise.
				if(androidDatabindingViewDataBindingSafeUnboxItemPositionInt0) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x9L) != 0) {
			// The title view is not updated here; only the avatar and the release time follow the
			// item.
			com.android.xxbookread.widget.utils.DataBindingUtils.onDisplayRadius(this.ivAvatar, imgUrl);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, releaseTime);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Attached only on a full refresh because the listener object is fixed for this
			// binding's life.
			com.android.xxbookread.widget.utils.DataBindingUtils.setOnClick(this.ivAvatar, mClickListener);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			this.view.setVisibility(viewVISIBLEViewGONE);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// itemData
		com.android.xxbookread.bean.HomeSpeacialListBean itemData = mItemData;
		// presenter
		com.android.xxbookread.part.home.fragment.HomeRecyclerPageFragment presenter = mPresenter;
		// itemPosition
		java.lang.Integer itemPosition = mItemPosition;
		// presenter != null
		boolean presenterJavaLangObjectNull = false;
		
		// A click with no fragment set is dropped. onSpecialDetails receives the item first and
		// the position second, and the position may be null.
		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {
			
			presenter.onSpecialDetails(itemData, itemPosition);
		}
	}
	
	/**
	 * The overloads with a root go through DataBindingUtil with this layout. The inflater-only
	 * overloads inflate with no parent and pass the view to bind.
	 */
	@NonNull
	public static ItemHomeRecyclerPageSpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemHomeRecyclerPageSpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemHomeRecyclerPageSpecialBinding) DataBindingUtil.<ItemHomeRecyclerPageSpecialBinding>inflate(inflater, R.layout.item_home_recycler_page_special, root, attachToRoot, bindingComponent);
	}
	
	@NonNull
	public static ItemHomeRecyclerPageSpecialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemHomeRecyclerPageSpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_home_recycler_page_special, null, false), bindingComponent);
	}
	
	@NonNull
	public static ItemHomeRecyclerPageSpecialBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static ItemHomeRecyclerPageSpecialBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
		// The root view must carry this layout's binding tag, or the call throws a
		// RuntimeException naming the tag it found.
		if (!"layout/item_home_recycler_page_special_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemHomeRecyclerPageSpecialBinding(bindingComponent, view);
	}
	
	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		
		
		// Only the title view is matched by id, into slot 4; the others are matched by binding
		// tag.
		sViewsWithIds.put(R.id.tv_title, 4);
	}
}
