/*
 * Resolves data binding objects for the one layout of this module. getDataBinder turns a layout
 * resource id into a small local code through layoutIds, checks the root view's tag against an
 * expected decoded string, and builds an Ls5DataBinding when they match. getLayoutId goes the
 * other way, from a tag name to a resource id, through InnerLayoutIdLookup. collectDependencies
 * gives the framework sixteen more mappers so that their layouts resolve too.
 */
package com.mc.cpyr.module_phrase;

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

import app.ui.module.phrase.databinding.Ls5DataBinding;
import app.util.codec.text.TextDecoder;
import app.util.strings.builder.BuilderFinisher;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Must stay above zero, because SparseIntArray.get returns 0 for an absent key and 0 here means
   * the layout is not handled by this mapper.
   */
  private static final int LAYOUT_LS5 = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.ls5, LAYOUT_LS5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id not put in the static block gives 0, which skips to the null return so that
    // another mapper can claim it.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what tells which layout variant was inflated, so a root without one cannot be
      // checked and fails at once.
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[] {}, 122));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LS5: {
          if(TextDecoder.decode(new byte[] {}, 143).equals(tag)) {
            return new Ls5DataBinding(bindingComponent, view);
          }
          // A mismatched tag means the view came from some other layout variant; the message is a
          // decoded prefix with the actual tag appended.
          throw new IllegalArgumentException(BuilderFinisher.decodeAndAppend(new byte[] {}, 151, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // views[0] is read below, so a null or empty array has to return before that.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a missing tag on the first view throws; a registered layout with a tag still falls
      // through to null, as no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[] {}, 120));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // An unknown name gives 0, the same "not found" value that getDataBinder relies on.
    Integer tmpVal = InnerLayoutIdLookup.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below.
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
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(1);

    static {
      nameToLayoutId.put(StringDecoder.decode(new byte[] {}, 15), R.layout.ls5);
    }
  }
}
