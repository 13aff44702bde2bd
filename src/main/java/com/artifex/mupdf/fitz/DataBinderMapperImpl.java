/*
 * Data binding lookup for this module. A layout id plus the root view's tag yield the binding
 * class, tags map back to layout ids, and binding variable ids map to names. It returns null or 0
 * for anything it does not own, so the framework can try the mapper returned by
 * collectDependencies.
 */
package com.artifex.mupdf.fitz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.artifex.mupdf.fitz.databinding.ItemReadMupdfsBindingImpl;
import com.artifex.mupdf.fitz.databinding.ItemReadMupdfsXxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two page layouts to their binding classes. Layouts from other modules are
 * resolved by the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMREADMUPDFS = 1;

  private static final int LAYOUT_ITEMREADMUPDFSXX = 2;

  /**
   * SparseIntArray.get returns 0 for unknown keys, so local ids start at 1 and 0 means the layout
   * is not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.artifex.mupdf.fitz.R.layout.item_read_mupdfs, LAYOUT_ITEMREADMUPDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.artifex.mupdf.fitz.R.layout.item_read_mupdfs_xx, LAYOUT_ITEMREADMUPDFSXX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules give 0 here and skip to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without the tag the view cannot be matched to a variant, so this fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMREADMUPDFS: {
          // The tag must name this exact layout file with the "_0" suffix. A correct layout id
          // with any other tag throws instead of returning the wrong binding.
          if("layout/item_read_mupdfs_0".equals(tag)) {
            return new ItemReadMupdfsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_mupdfs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADMUPDFSXX: {
          if("layout/item_read_mupdfs_xx_0".equals(tag)) {
            return new ItemReadMupdfsXxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_read_mupdfs_xx is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout has multiple roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag has no entry, and 0 is the "unknown" layout id.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder: "layout/item_read_mupdfs_0" gives
    // R.layout.item_read_mupdfs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 and 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper covers the layouts and ids that this module does not.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps a variable id to its name; only "_all" and "viewModel" are known here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag to its layout id. The Integer wrapper lets getLayoutId tell a miss (null) from a
     * hit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_read_mupdfs_0", com.artifex.mupdf.fitz.R.layout.item_read_mupdfs);
      sKeys.put("layout/item_read_mupdfs_xx_0", com.artifex.mupdf.fitz.R.layout.item_read_mupdfs_xx);
    }
  }
}
