/*
 * Maps one layout to its binding class. Layout ids go to an internal index and the root tag goes
 * to the layout id. getDataBinder looks up the index, checks the view's tag and builds
 * WebPageBinding. getLayoutId serves lookups by tag.
 */
package com.vellafen.apiimpl.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.ui.preview.factory.binding.WebPageBinding;
import cn.zandroidxyk.ulgctsclean.R;

/**
 * Data-binding mapper of this module: binds the news module's layouts that are in the app, and answers null
 * for any other layout, which sends DataBindingUtil on to the other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYWEBPAGE = 1;

  private static final SparseIntArray layoutIndexById = new SparseIntArray(1);

  private static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(1);

  static {
    layoutIndexById.put(R.layout.gj0, LAYOUT_ACTIVITYWEBPAGE);
    tagToLayoutId.put("layout/activity_web_page_0", R.layout.gj0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table reads as 0, which matches no index, so the call falls through to
    // null.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if (localizedLayoutId == LAYOUT_ACTIVITYWEBPAGE) {
      Object tag = view.getTag();
      if ("layout/activity_web_page_0".equals(tag)) {
        return new WebPageBinding(component, view);
      }
      // The id belongs to this module but the view's tag does not match, so it throws instead of
      // passing the layout to another mapper.
      throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only single-root views are bound here, so this form always answers null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, meaning no layout.
    Integer layoutId = tag == null ? null : tagToLayoutId.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}
