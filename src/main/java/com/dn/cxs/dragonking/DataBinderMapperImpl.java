/*
 * Resolves data binding requests for three layouts in the same two-step way. layoutIndexById turns
 * a resource id into a local index from 1 to 3, and getDataBinder checks the root view's tag
 * against the expected string before constructing the binding. getLayoutId maps tag strings back
 * to resource ids through DragonKingTagMap, so the two static tables must agree on every id and
 * tag. collectDependencies returns 35 other mappers, including the calendarblue mapper, whose own
 * dependency list is built separately.
 */
package com.dn.cxs.dragonking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.dn.cxs.dragonking.databinding.ActivityMainBinding;
import com.dn.cxs.dragonking.databinding.ActivitySplashBinding;
import com.dn.cxs.dragonking.databinding.FragmentMainSplashBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Index 0 is left unused because SparseIntArray.get reports a missing key as 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTMAINSPLASH = 3;

  // Maps layout resource ids to this module's binding index.
  public static final SparseIntArray layoutIndexById = new SparseIntArray(3);

  static {
    // The three ids must be distinct; a repeated id would overwrite the earlier index and leave
    // one binding unreachable.
    layoutIndexById.put(R.layout.qad, LAYOUT_ACTIVITYMAIN);
    layoutIndexById.put(R.layout.mr7, LAYOUT_ACTIVITYSPLASH);
    layoutIndexById.put(R.layout.lo8, LAYOUT_FRAGMENTMAINSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.mr7 yields 2 and reaches the activity_splash case, while an id not in the
    // table yields 0 and the method returns null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for owned layouts, and a missing tag there throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string with the _0 suffix; a mismatched tag throws
      // IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSPLASH: {
          if("layout/fragment_main_splash_0".equals(tag)) {
            return new FragmentMainSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Only the first view's tag is checked, and no case builds a binding here, so every path past
    // the checks returns null.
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
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, reported as 0 instead of being unboxed.
    Integer tmpVal = DragonKingTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 35 matches the number of mappers added below, and each call creates new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.cxs.calendarblue.DataBinderMapperImpl());
    result.add(new com.dn.cxs.dragonking.weather.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.dn.weather.DataBinderMapperImpl());
    result.add(new com.m.c.weaterbox.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.appinclude.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_lottery.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_phrase.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.apiimpl.news.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.module.dazibao.DataBinderMapperImpl());
    result.add(new com.vellafen.openapi.nn.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.platformlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.citypicker.DataBinderMapperImpl());
    result.add(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class DragonKingTagMap {
    /**
     * Keys must match the strings compared in getDataBinder, and each value must be the id
     * registered for that layout in layoutIndexById.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      tagToLayoutId.put("layout/activity_main_0", R.layout.qad);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.mr7);
      tagToLayoutId.put("layout/fragment_main_splash_0", R.layout.lo8);
    }
  }
}
