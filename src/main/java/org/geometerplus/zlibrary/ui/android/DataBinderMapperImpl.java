/*
 * Maps this module's three layout resources to their binding classes for androidx data binding.
 * Lookups start in INTERNAL_LAYOUT_ID_LOOKUP, which turns a resource id into a local code from 1
 * to 3. The view's tag must then name the same layout with the "_0" suffix, or an exception is
 * thrown. InnerLayoutIdLookup does the reverse, from tag string to resource id, and InnerBrLookup
 * maps variable ids to names. collectDependencies returns the mappers of two other libraries so
 * their layouts can be resolved as well.
 */
package org.geometerplus.zlibrary.ui.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.geometerplus.zlibrary.ui.android.databinding.ActivityNormalSearchBindingImpl;
import org.geometerplus.zlibrary.ui.android.databinding.DialogShowInnerimageBindingImpl;
import org.geometerplus.zlibrary.ui.android.databinding.FragmentReadSearchItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_ACTIVITYNORMALSEARCH = 1;

  private static final int LAYOUT_DIALOGSHOWINNERIMAGE = 2;

  private static final int LAYOUT_FRAGMENTREADSEARCHITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.geometerplus.zlibrary.ui.android.R.layout.activity_normal_search, LAYOUT_ACTIVITYNORMALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.geometerplus.zlibrary.ui.android.R.layout.dialog_show_innerimage, LAYOUT_DIALOGSHOWINNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(org.geometerplus.zlibrary.ui.android.R.layout.fragment_read_search_item, LAYOUT_FRAGMENTREADSEARCHITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_show_innerimage maps to 2. Any other layout id maps to 0 and ends
    // at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant, so a view of a known layout without a tag cannot be
      // bound and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNORMALSEARCH: {
          // Only the "_0" variant is known; any other tag for this layout is rejected with an
          // exception instead of being bound.
          if("layout/activity_normal_search_0".equals(tag)) {
            return new ActivityNormalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWINNERIMAGE: {
          if("layout/dialog_show_innerimage_0".equals(tag)) {
            return new DialogShowInnerimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_innerimage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADSEARCHITEM: {
          if("layout/fragment_read_search_item_0".equals(tag)) {
            return new FragmentReadSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_search_item is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not listed here give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form binds none of these layouts. It returns null for every input, except
    // that a known layout whose first view has no tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so BR.settingPop (1) and BR.viewModel (2) give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lzy.okserver.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so this table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; it is built on the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_normal_search_0", org.geometerplus.zlibrary.ui.android.R.layout.activity_normal_search);
      sKeys.put("layout/dialog_show_innerimage_0", org.geometerplus.zlibrary.ui.android.R.layout.dialog_show_innerimage);
      sKeys.put("layout/fragment_read_search_item_0", org.geometerplus.zlibrary.ui.android.R.layout.fragment_read_search_item);
    }
  }
}
