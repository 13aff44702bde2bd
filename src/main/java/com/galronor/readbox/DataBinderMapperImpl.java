/*
 * Chooses and builds the generated binding object for a layout inflated with Android data binding.
 * A static SparseIntArray turns each of 27 R.layout ids into a local index from 1 to 27.
 * getDataBinder switches on that index, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching BindingImpl. getLayoutId runs the other
 * way, from such a tag string back to the R.layout id through a HashMap, and convertBrIdToString
 * maps the binding variable ids 0 to 2 to their names. collectDependencies returns four further
 * mappers from other packages, and every table is filled once in a static initializer and only
 * read afterwards.
 */
package com.galronor.readbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galronor.readbox.databinding.ActivityNormalSearchBindingImpl;
import com.galronor.readbox.databinding.AudioBottomLayoutBindingImpl;
import com.galronor.readbox.databinding.FragmentMultiPdfBottomBarBindingImpl;
import com.galronor.readbox.databinding.FragmentMultiPdfBottomBarDemo2BindingImpl;
import com.galronor.readbox.databinding.FragmentMultiPdfBottomBarXxBindingImpl;
import com.galronor.readbox.databinding.FragmentMultiPdfOtherBottomBarBindingImpl;
import com.galronor.readbox.databinding.FragmentMultiPdfOtherBottomBarXxBindingImpl;
import com.galronor.readbox.databinding.FragmentMultiPdfTopBarBindingImpl;
import com.galronor.readbox.databinding.FragmentMultiPdfTopBarDemo2BindingImpl;
import com.galronor.readbox.databinding.FragmentMultiPdfTopBarXxBindingImpl;
import com.galronor.readbox.databinding.FragmentMyAudioBindingImpl;
import com.galronor.readbox.databinding.FragmentMyModulePdfReadBindingImpl;
import com.galronor.readbox.databinding.FragmentMyModulePdfReadDemo2BindingImpl;
import com.galronor.readbox.databinding.FragmentMyModulePdfReadXxBindingImpl;
import com.galronor.readbox.databinding.FragmentMyVideoBindingImpl;
import com.galronor.readbox.databinding.KcItemReadCatalogBindingImpl;
import com.galronor.readbox.databinding.MultiPdfCatalogBindingImpl;
import com.galronor.readbox.databinding.MultiPdfCatalogDemo2BindingImpl;
import com.galronor.readbox.databinding.MultiPdfCatalogXxBindingImpl;
import com.galronor.readbox.databinding.PdfViewCatalogItemBindingImpl;
import com.galronor.readbox.databinding.VideoMengcengLayoutBindingImpl;
import com.galronor.readbox.databinding.ViewReadEpubMenuBottomBindingImpl;
import com.galronor.readbox.databinding.ViewReadEpubMenuLeftBindingImpl;
import com.galronor.readbox.databinding.ViewReadEpubMenuTopBindingImpl;
import com.galronor.readbox.databinding.ViewReadEpubPopMoreBindingImpl;
import com.galronor.readbox.databinding.ViewReadEpubPopSettingBindingImpl;
import com.galronor.readbox.databinding.ViewReadEpubTopFunctionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes 1 to 27 serve only as switch labels in getDataBinder. None is 0 because
   * SparseIntArray.get returns 0 for an absent key, so 0 can mean that a layout id belongs to none
   * of these layouts. A new layout would need the next free number, here 28.
   */
  private static final int LAYOUT_ACTIVITYNORMALSEARCH = 1;

  private static final int LAYOUT_AUDIOBOTTOMLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTMULTIPDFBOTTOMBAR = 3;

  private static final int LAYOUT_FRAGMENTMULTIPDFBOTTOMBARDEMO2 = 4;

  private static final int LAYOUT_FRAGMENTMULTIPDFBOTTOMBARXX = 5;

  private static final int LAYOUT_FRAGMENTMULTIPDFOTHERBOTTOMBAR = 6;

  private static final int LAYOUT_FRAGMENTMULTIPDFOTHERBOTTOMBARXX = 7;

  private static final int LAYOUT_FRAGMENTMULTIPDFTOPBAR = 8;

  private static final int LAYOUT_FRAGMENTMULTIPDFTOPBARDEMO2 = 9;

  private static final int LAYOUT_FRAGMENTMULTIPDFTOPBARXX = 10;

  private static final int LAYOUT_FRAGMENTMYAUDIO = 11;

  private static final int LAYOUT_FRAGMENTMYMODULEPDFREAD = 12;

  private static final int LAYOUT_FRAGMENTMYMODULEPDFREADDEMO2 = 13;

  private static final int LAYOUT_FRAGMENTMYMODULEPDFREADXX = 14;

  private static final int LAYOUT_FRAGMENTMYVIDEO = 15;

  private static final int LAYOUT_KCITEMREADCATALOG = 16;

  private static final int LAYOUT_MULTIPDFCATALOG = 17;

  private static final int LAYOUT_MULTIPDFCATALOGDEMO2 = 18;

  private static final int LAYOUT_MULTIPDFCATALOGXX = 19;

  private static final int LAYOUT_PDFVIEWCATALOGITEM = 20;

  private static final int LAYOUT_VIDEOMENGCENGLAYOUT = 21;

  private static final int LAYOUT_VIEWREADEPUBMENUBOTTOM = 22;

  private static final int LAYOUT_VIEWREADEPUBMENULEFT = 23;

  private static final int LAYOUT_VIEWREADEPUBMENUTOP = 24;

  private static final int LAYOUT_VIEWREADEPUBPOPMORE = 25;

  private static final int LAYOUT_VIEWREADEPUBPOPSETTING = 26;

  private static final int LAYOUT_VIEWREADEPUBTOPFUNCTION = 27;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, to the dense local indexes above so
   * getDataBinder can switch on the fixed constants. The initial capacity of 27 equals the number
   * of entries put below, and nothing changes the table after class loading.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each entry pairs one layout with its index. A layout added here also needs its own switch
    // case in getDataBinder, or that method returns null for it. It also needs a tag entry in
    // InnerLayoutIdLookup, or getLayoutId maps its tag to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.activity_normal_search, LAYOUT_ACTIVITYNORMALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.audio_bottom_layout, LAYOUT_AUDIOBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_multi_pdf_bottom_bar, LAYOUT_FRAGMENTMULTIPDFBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_multi_pdf_bottom_bar_demo2, LAYOUT_FRAGMENTMULTIPDFBOTTOMBARDEMO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_multi_pdf_bottom_bar_xx, LAYOUT_FRAGMENTMULTIPDFBOTTOMBARXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_multi_pdf_other_bottom_bar, LAYOUT_FRAGMENTMULTIPDFOTHERBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_multi_pdf_other_bottom_bar_xx, LAYOUT_FRAGMENTMULTIPDFOTHERBOTTOMBARXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_multi_pdf_top_bar, LAYOUT_FRAGMENTMULTIPDFTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_multi_pdf_top_bar_demo2, LAYOUT_FRAGMENTMULTIPDFTOPBARDEMO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_multi_pdf_top_bar_xx, LAYOUT_FRAGMENTMULTIPDFTOPBARXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_my_audio, LAYOUT_FRAGMENTMYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_my_module_pdf_read, LAYOUT_FRAGMENTMYMODULEPDFREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_my_module_pdf_read_demo2, LAYOUT_FRAGMENTMYMODULEPDFREADDEMO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_my_module_pdf_read_xx, LAYOUT_FRAGMENTMYMODULEPDFREADXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.fragment_my_video, LAYOUT_FRAGMENTMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.kc_item_read_catalog, LAYOUT_KCITEMREADCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.multi_pdf_catalog, LAYOUT_MULTIPDFCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.multi_pdf_catalog_demo2, LAYOUT_MULTIPDFCATALOGDEMO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.multi_pdf_catalog_xx, LAYOUT_MULTIPDFCATALOGXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.pdf_view_catalog_item, LAYOUT_PDFVIEWCATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.video_mengceng_layout, LAYOUT_VIDEOMENGCENGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.view_read_epub_menu_bottom, LAYOUT_VIEWREADEPUBMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.view_read_epub_menu_left, LAYOUT_VIEWREADEPUBMENULEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.view_read_epub_menu_top, LAYOUT_VIEWREADEPUBMENUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.view_read_epub_pop_more, LAYOUT_VIEWREADEPUBPOPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.view_read_epub_pop_setting, LAYOUT_VIEWREADEPUBPOPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galronor.readbox.R.layout.view_read_epub_top_function, LAYOUT_VIEWREADEPUBTOPFUNCTION);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_my_audio gives
   * index 11, the case LAYOUT_FRAGMENTMYAUDIO compares the tag with "layout/fragment_my_audio_0",
   * and on a match a new FragmentMyAudioBindingImpl is returned. A layoutId not in the table gives
   * 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A null tag throws a RuntimeException instead of
      // returning null, so a root view of a known layout that carries no tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // The string literal is the receiver of equals, so a tag of any other type, such as an
      // Integer, simply fails the match and leads to the IllegalArgumentException that quotes the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNORMALSEARCH: {
          if("layout/activity_normal_search_0".equals(tag)) {
            return new ActivityNormalSearchBindingImpl(component, view);
          }
          // The message names the expected layout and quotes the actual tag. For example, a view
          // tagged "layout/audio_bottom_layout_0" passed with R.layout.activity_normal_search
          // produces a message that shows both names.
          throw new IllegalArgumentException("The tag for activity_normal_search is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOBOTTOMLAYOUT: {
          if("layout/audio_bottom_layout_0".equals(tag)) {
            return new AudioBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPDFBOTTOMBAR: {
          if("layout/fragment_multi_pdf_bottom_bar_0".equals(tag)) {
            return new FragmentMultiPdfBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pdf_bottom_bar is invalid. Received: " + tag);
        }
        // The _demo2 and _xx layouts each have their own index, tag and binding class. A view
        // tagged for one of them is rejected when passed with the id of another, even though the
        // names share a stem.
        case  LAYOUT_FRAGMENTMULTIPDFBOTTOMBARDEMO2: {
          if("layout/fragment_multi_pdf_bottom_bar_demo2_0".equals(tag)) {
            return new FragmentMultiPdfBottomBarDemo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pdf_bottom_bar_demo2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPDFBOTTOMBARXX: {
          if("layout/fragment_multi_pdf_bottom_bar_xx_0".equals(tag)) {
            return new FragmentMultiPdfBottomBarXxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pdf_bottom_bar_xx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPDFOTHERBOTTOMBAR: {
          if("layout/fragment_multi_pdf_other_bottom_bar_0".equals(tag)) {
            return new FragmentMultiPdfOtherBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pdf_other_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPDFOTHERBOTTOMBARXX: {
          if("layout/fragment_multi_pdf_other_bottom_bar_xx_0".equals(tag)) {
            return new FragmentMultiPdfOtherBottomBarXxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pdf_other_bottom_bar_xx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPDFTOPBAR: {
          if("layout/fragment_multi_pdf_top_bar_0".equals(tag)) {
            return new FragmentMultiPdfTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pdf_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPDFTOPBARDEMO2: {
          if("layout/fragment_multi_pdf_top_bar_demo2_0".equals(tag)) {
            return new FragmentMultiPdfTopBarDemo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pdf_top_bar_demo2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIPDFTOPBARXX: {
          if("layout/fragment_multi_pdf_top_bar_xx_0".equals(tag)) {
            return new FragmentMultiPdfTopBarXxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_pdf_top_bar_xx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAUDIO: {
          if("layout/fragment_my_audio_0".equals(tag)) {
            return new FragmentMyAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMODULEPDFREAD: {
          if("layout/fragment_my_module_pdf_read_0".equals(tag)) {
            return new FragmentMyModulePdfReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_module_pdf_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMODULEPDFREADDEMO2: {
          if("layout/fragment_my_module_pdf_read_demo2_0".equals(tag)) {
            return new FragmentMyModulePdfReadDemo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_module_pdf_read_demo2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMODULEPDFREADXX: {
          if("layout/fragment_my_module_pdf_read_xx_0".equals(tag)) {
            return new FragmentMyModulePdfReadXxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_module_pdf_read_xx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYVIDEO: {
          if("layout/fragment_my_video_0".equals(tag)) {
            return new FragmentMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_KCITEMREADCATALOG: {
          if("layout/kc_item_read_catalog_0".equals(tag)) {
            return new KcItemReadCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kc_item_read_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPDFCATALOG: {
          if("layout/multi_pdf_catalog_0".equals(tag)) {
            return new MultiPdfCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_pdf_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPDFCATALOGDEMO2: {
          if("layout/multi_pdf_catalog_demo2_0".equals(tag)) {
            return new MultiPdfCatalogDemo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_pdf_catalog_demo2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPDFCATALOGXX: {
          if("layout/multi_pdf_catalog_xx_0".equals(tag)) {
            return new MultiPdfCatalogXxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_pdf_catalog_xx is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFVIEWCATALOGITEM: {
          if("layout/pdf_view_catalog_item_0".equals(tag)) {
            return new PdfViewCatalogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_view_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOMENGCENGLAYOUT: {
          if("layout/video_mengceng_layout_0".equals(tag)) {
            return new VideoMengcengLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_mengceng_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADEPUBMENUBOTTOM: {
          if("layout/view_read_epub_menu_bottom_0".equals(tag)) {
            return new ViewReadEpubMenuBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_epub_menu_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADEPUBMENULEFT: {
          if("layout/view_read_epub_menu_left_0".equals(tag)) {
            return new ViewReadEpubMenuLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_epub_menu_left is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADEPUBMENUTOP: {
          if("layout/view_read_epub_menu_top_0".equals(tag)) {
            return new ViewReadEpubMenuTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_epub_menu_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADEPUBPOPMORE: {
          if("layout/view_read_epub_pop_more_0".equals(tag)) {
            return new ViewReadEpubPopMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_epub_pop_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADEPUBPOPSETTING: {
          if("layout/view_read_epub_pop_setting_0".equals(tag)) {
            return new ViewReadEpubPopSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_epub_pop_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREADEPUBTOPFUNCTION: {
          if("layout/view_read_epub_top_function_0".equals(tag)) {
            return new ViewReadEpubTopFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_read_epub_top_function is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not one of the 27 layouts
    // above. Every index from 1 to 27 that the table can produce has a case, and each case returns
    // or throws.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Null or empty input returns null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a null tag throws. The
      // remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known ones whose first view has a tag, since no
    // case here builds a binding from several views.
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id using InnerLayoutIdLookup, with 0 standing for
   * not found, as in the index table. Example: "layout/multi_pdf_catalog_0" returns
   * R.layout.multi_pdf_catalog, while "multi_pdf_catalog" without the prefix and the _0 suffix
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check runs before InnerLayoutIdLookup is touched, so a null tag returns 0 without
    // initialising that class or building its table.
    if (tag == null) {
      return 0;
    }
    // The map yields null for unknown tags. The conditional keeps that null from being
    // auto-unboxed to int, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: 0 gives "_all", 1 gives "settingPop" and 2 gives
   * "viewModel". Any other id, negative or above 2, gives null, because SparseArray.get returns
   * null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, sized for exactly the four mappers it adds, in a fixed order.
   * Each mapper is a new instance created here rather than one shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's own base-adapters mapper; the other three come
    // from packages outside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.artifex.mupdf.fitz.DataBinderMapperImpl());
    result.add(new com.lzy.okserver.DataBinderMapperImpl());
    result.add(new org.geometerplus.zlibrary.ui.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable names in a nested class so the table is built when convertBrIdToString
   * first reads sKeys, not when the outer class loads. Keys 0 to 2 are the only ones present.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "settingPop");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, built lazily on first use in the same way as
   * InnerBrLookup. Each key must match the switch literal exactly, including the "layout/" prefix
   * and the "_0" suffix, or getLayoutId and getDataBinder disagree about that layout. The capacity
   * of 27 matches the entries put below.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_normal_search_0", com.galronor.readbox.R.layout.activity_normal_search);
      sKeys.put("layout/audio_bottom_layout_0", com.galronor.readbox.R.layout.audio_bottom_layout);
      sKeys.put("layout/fragment_multi_pdf_bottom_bar_0", com.galronor.readbox.R.layout.fragment_multi_pdf_bottom_bar);
      sKeys.put("layout/fragment_multi_pdf_bottom_bar_demo2_0", com.galronor.readbox.R.layout.fragment_multi_pdf_bottom_bar_demo2);
      sKeys.put("layout/fragment_multi_pdf_bottom_bar_xx_0", com.galronor.readbox.R.layout.fragment_multi_pdf_bottom_bar_xx);
      sKeys.put("layout/fragment_multi_pdf_other_bottom_bar_0", com.galronor.readbox.R.layout.fragment_multi_pdf_other_bottom_bar);
      sKeys.put("layout/fragment_multi_pdf_other_bottom_bar_xx_0", com.galronor.readbox.R.layout.fragment_multi_pdf_other_bottom_bar_xx);
      sKeys.put("layout/fragment_multi_pdf_top_bar_0", com.galronor.readbox.R.layout.fragment_multi_pdf_top_bar);
      sKeys.put("layout/fragment_multi_pdf_top_bar_demo2_0", com.galronor.readbox.R.layout.fragment_multi_pdf_top_bar_demo2);
      sKeys.put("layout/fragment_multi_pdf_top_bar_xx_0", com.galronor.readbox.R.layout.fragment_multi_pdf_top_bar_xx);
      sKeys.put("layout/fragment_my_audio_0", com.galronor.readbox.R.layout.fragment_my_audio);
      sKeys.put("layout/fragment_my_module_pdf_read_0", com.galronor.readbox.R.layout.fragment_my_module_pdf_read);
      sKeys.put("layout/fragment_my_module_pdf_read_demo2_0", com.galronor.readbox.R.layout.fragment_my_module_pdf_read_demo2);
      sKeys.put("layout/fragment_my_module_pdf_read_xx_0", com.galronor.readbox.R.layout.fragment_my_module_pdf_read_xx);
      sKeys.put("layout/fragment_my_video_0", com.galronor.readbox.R.layout.fragment_my_video);
      sKeys.put("layout/kc_item_read_catalog_0", com.galronor.readbox.R.layout.kc_item_read_catalog);
      sKeys.put("layout/multi_pdf_catalog_0", com.galronor.readbox.R.layout.multi_pdf_catalog);
      sKeys.put("layout/multi_pdf_catalog_demo2_0", com.galronor.readbox.R.layout.multi_pdf_catalog_demo2);
      sKeys.put("layout/multi_pdf_catalog_xx_0", com.galronor.readbox.R.layout.multi_pdf_catalog_xx);
      sKeys.put("layout/pdf_view_catalog_item_0", com.galronor.readbox.R.layout.pdf_view_catalog_item);
      sKeys.put("layout/video_mengceng_layout_0", com.galronor.readbox.R.layout.video_mengceng_layout);
      sKeys.put("layout/view_read_epub_menu_bottom_0", com.galronor.readbox.R.layout.view_read_epub_menu_bottom);
      sKeys.put("layout/view_read_epub_menu_left_0", com.galronor.readbox.R.layout.view_read_epub_menu_left);
      sKeys.put("layout/view_read_epub_menu_top_0", com.galronor.readbox.R.layout.view_read_epub_menu_top);
      sKeys.put("layout/view_read_epub_pop_more_0", com.galronor.readbox.R.layout.view_read_epub_pop_more);
      sKeys.put("layout/view_read_epub_pop_setting_0", com.galronor.readbox.R.layout.view_read_epub_pop_setting);
      sKeys.put("layout/view_read_epub_top_function_0", com.galronor.readbox.R.layout.view_read_epub_top_function);
    }
  }
}
