/*
 * Resolves Android data binding requests for seven layouts. A layout resource id is first turned
 * into a small local index through layoutIndexById, and getDataBinder then switches on that index,
 * checks the root view's tag string and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to a resource id, through CalendarBlueTagMap. Both tables are
 * filled in static initializers and must list the same seven layouts with matching tags and ids.
 * collectDependencies hands back further mappers for layouts this one does not list.
 */
package com.dn.cxs.calendarblue;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.dn.cxs.calendarblue.databinding.ItemBlueCalendarLayoutBinding;
import com.dn.cxs.calendarblue.databinding.ViewGridItemBinding;
import com.dn.cxs.calendarblue.databinding.FragmentCalendarBinding;
import com.dn.cxs.calendarblue.databinding.ItemAdLayoutBinding;
import com.dn.cxs.calendarblue.databinding.ItemYellowCalendarLayoutBinding;
import com.dn.cxs.calendarblue.databinding.LayoutBlueCalendarBinding;
import com.dn.cxs.calendarblue.databinding.FragmentConstallationBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout id is not one of this mapper's seven.
   */
  private static final int LAYOUT_FRAGMENTCALENDAR = 1;

  private static final int LAYOUT_FRAGMENTCONSTALLATION = 2;

  private static final int LAYOUT_ITEMADLAYOUT = 3;

  private static final int LAYOUT_ITEMBULECALENDARLAYOUT = 4;

  private static final int LAYOUT_ITEMYELLOWCALENDARLAYOUT = 5;

  private static final int LAYOUT_LAYOUTBLUECALENDAR = 6;

  private static final int LAYOUT_VIEWGRIDITEM = 7;

  // Maps layout resource ids to this module's binding index.
  public static final SparseIntArray layoutIndexById = new SparseIntArray(7);

  static {
    // Each resource id must map to a distinct index; putting the same id twice would overwrite the
    // earlier entry and leave that binding unreachable.
    layoutIndexById.put(R.layout.hjd, LAYOUT_FRAGMENTCALENDAR);
    layoutIndexById.put(R.layout.c4f, LAYOUT_FRAGMENTCONSTALLATION);
    layoutIndexById.put(R.layout.m6, LAYOUT_ITEMADLAYOUT);
    layoutIndexById.put(R.layout.is6, LAYOUT_ITEMBULECALENDARLAYOUT);
    layoutIndexById.put(R.layout.xfq, LAYOUT_ITEMYELLOWCALENDARLAYOUT);
    layoutIndexById.put(R.layout.arn, LAYOUT_LAYOUTBLUECALENDAR);
    layoutIndexById.put(R.layout.kms, LAYOUT_VIEWGRIDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.m6 yields 3 and reaches the item_ad_layout case, while an id absent from
    // the table yields 0, skips the whole block and ends in null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layout ids this mapper owns, and a missing tag there throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string with its _0 suffix; any other tag, even on a
      // view of the right layout, throws IllegalArgumentException naming the layout and the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCALENDAR: {
          if("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSTALLATION: {
          if("layout/fragment_constallation_0".equals(tag)) {
            return new FragmentConstallationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_constallation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADLAYOUT: {
          if("layout/item_ad_layout_0".equals(tag)) {
            return new ItemAdLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBULECALENDARLAYOUT: {
          if("layout/item_bule_calendar_layout_0".equals(tag)) {
            return new ItemBlueCalendarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bule_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYELLOWCALENDARLAYOUT: {
          if("layout/item_yellow_calendar_layout_0".equals(tag)) {
            return new ItemYellowCalendarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yellow_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLUECALENDAR: {
          if("layout/layout_blue_calendar_0".equals(tag)) {
            return new LayoutBlueCalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blue_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGRIDITEM: {
          if("layout/view_grid_item_0".equals(tag)) {
            return new ViewGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_grid_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // For a layout this mapper owns, only the first view's tag is checked; no case builds a
    // binding from a view array, so every path past the checks returns null.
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
    // A null tag returns 0 without reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CalendarBlueTagMap.tagToLayoutId.get(tag);
    // An unknown tag gives a null Integer, which is reported as 0 rather than unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below, and each call creates fresh
    // instances of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to layout resource ids.
  public static class CalendarBlueTagMap {
    /**
     * Keys are the same strings getDataBinder compares against, so a tag changed in one place has
     * to be changed in the other, and each value must be the id registered for it in
     * layoutIndexById.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      tagToLayoutId.put("layout/fragment_calendar_0", R.layout.hjd);
      tagToLayoutId.put("layout/fragment_constallation_0", R.layout.c4f);
      tagToLayoutId.put("layout/item_ad_layout_0", R.layout.m6);
      tagToLayoutId.put("layout/item_bule_calendar_layout_0", R.layout.is6);
      tagToLayoutId.put("layout/item_yellow_calendar_layout_0", R.layout.xfq);
      tagToLayoutId.put("layout/layout_blue_calendar_0", R.layout.arn);
      tagToLayoutId.put("layout/view_grid_item_0", R.layout.kms);
    }
  }
}
