/*
 * Resolves data binding objects for two layouts of this module, uh and h97. getDataBinder maps a
 * layout resource id to a local code through layoutIds, then a switch compares the root view's tag
 * with a decoded string for that layout and builds Uh97DataBinding or H97DataBinding. getLayoutId
 * maps a tag name back to a resource id through InnerLayoutIdLookup. collectDependencies lists
 * sixteen other mappers so that the framework can also resolve their layouts.
 */
package com.mc.cpyr.module_scratchers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import framework.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.ui.module.scratchers.databinding.Uh97DataBinding;
import app.ui.module.scratchers.databinding.H97DataBinding;
import app.util.codec.text.TextDecoder;
import app.util.strings.builder.BuilderFinisher;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes must be distinct and above zero, because SparseIntArray.get returns 0 for ids that
   * were never put.
   */
  private static final int LAYOUT_UH = 1;

  private static final int LAYOUT_H97 = 2;

  /**
   * The capacity of 2 matches the two entries added in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.uh, LAYOUT_UH);
    layoutIds.put(R.layout.h97, LAYOUT_H97);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.h97 gives 2, which selects case LAYOUT_H97; an unregistered id gives 0
    // and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies the inflated layout variant, so a root without one cannot be checked.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 2));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UH: {
          if(StringDecoder.decode(new byte[] {}, 194).equals(tag)) {
            // The uh layout is bound by the Uh97DataBinding class.
            return new Uh97DataBinding(bindingComponent, view);
          }
          // Each case throws on a mismatched tag instead of falling through, so a view is never
          // bound with another layout's class.
          throw new IllegalArgumentException(BuilderFinisher.decodeAndAppend(new byte[] {}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_H97: {
          if(StringDecoder.decode(new byte[] {}, 112).equals(tag)) {
            return new H97DataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(BuilderFinisher.decodeAndAppend(new byte[] {}, 108, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // views[0] is read below, so a null or empty array returns before that.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a missing tag throws here; with a tag, a registered layout still ends in null, since
      // no case builds a multi-root binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 164));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The lookup is by exact string, and a name not found returns 0.
    Integer tmpVal = InnerLayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers are added below, which matches this capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(2);

    static {
      // The two keys are decoded when the class is first loaded, so getLayoutId pays no decoding
      // cost per call.
      nameToLayoutId.put(TextDecoder.decode(new byte[] {}, 58), R.layout.uh);
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 191), R.layout.h97);
    }
  }
}
