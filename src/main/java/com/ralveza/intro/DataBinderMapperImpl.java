/*
 * Maps layout resource ids and layout tags to the generated binding classes for three intro-screen
 * layouts. A static SparseIntArray turns each resource id into a small local constant.
 * getDataBinder switches on that constant and checks the root view's tag before it constructs a
 * binding. getLayoutId goes the other way, from tag to resource id, through LayoutTagMap.
 * BrIdNames supplies the name for binding variable id 0, and collectDependencies adds the base
 * adapters mapper for layouts not listed here.
 */
package com.ralveza.intro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralveza.intro.databinding.ActivityIntroBindingImpl;
import com.ralveza.intro.databinding.AdsLayoutAdmobNativeBindingImpl;
import com.ralveza.intro.databinding.ViewNativeCpIntroBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * this mapper does not handle the layout.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_ADSLAYOUTADMOBNATIVE = 2;

  private static final int LAYOUT_VIEWNATIVECPINTRO = 3;

  /**
   * The capacity of 3 matches the three entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.unblock.proxy.secure.pro.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.unblock.proxy.secure.pro.R.layout.ads_layout_admob_native, LAYOUT_ADSLAYOUTADMOBNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dratavel.android.vpn.unblock.proxy.secure.pro.R.layout.view_native_cp_intro, LAYOUT_VIEWNATIVECPINTRO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered above yields 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read before the switch, so any registered layout whose root view has no tag
      // fails here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINTRO: {
          // The tag must match exactly: a view tagged "layout/activity_intro_0" gets an
          // ActivityIntroBindingImpl, and any other non-null tag for this layout throws
          // IllegalArgumentException.
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for activity_intro is invalid. Received: ", tag));
        }
        case  LAYOUT_ADSLAYOUTADMOBNATIVE: {
          if ("layout/ads_layout_admob_native_0".equals(tag)) {
            return new AdsLayoutAdmobNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for ads_layout_admob_native is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWNATIVECPINTRO: {
          if ("layout/view_native_cp_intro_0".equals(tag)) {
            return new ViewNativeCpIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for view_native_cp_intro is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This returns null for a null or empty array, an unregistered layout, or a first view that
    // carries a tag. It throws only when a registered layout's first view has no tag, and no
    // multi-root binding is ever built.
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0. For example, "layout/ads_layout_admob_native_0" returns the
    // ads_layout_admob_native resource id, and any other string returns 0.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This is null for every id except 0, since BrIdNames holds a single entry.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class LayoutTagMap {
    /**
     * The keys are the same tag strings that getDataBinder compares against, each paired with the
     * matching resource id.
     */
    public final static HashMap<String, Integer> layoutIdsByTag;
    static {
      layoutIdsByTag = new HashMap<String, Integer>(3);
      layoutIdsByTag.put("layout/activity_intro_0", app.dratavel.android.vpn.unblock.proxy.secure.pro.R.layout.activity_intro);
      layoutIdsByTag.put("layout/ads_layout_admob_native_0", app.dratavel.android.vpn.unblock.proxy.secure.pro.R.layout.ads_layout_admob_native);
      layoutIdsByTag.put("layout/view_native_cp_intro_0", app.dratavel.android.vpn.unblock.proxy.secure.pro.R.layout.view_native_cp_intro);
    }
  }

  public static final class BrIdNames {
    public final static SparseArray<String> namesById;
    static {
      namesById = new SparseArray<String>(1);
      namesById.put(0, "_all");
    }
  }
}
