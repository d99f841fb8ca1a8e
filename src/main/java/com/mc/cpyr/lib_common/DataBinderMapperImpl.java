/*
 * Turns data binding requests into concrete binding objects for this module's layouts. A static
 * table gives each of 27 layout resource IDs a code from 1 to 27. getDataBinder looks up that
 * code, checks the root view's tag against the string expected for that layout, and builds the
 * matching binding class from the component and view. getLayoutId goes the other way through
 * LayoutIdLookup, turning a tag string back into a layout resource ID. collectDependencies hands
 * the data binding framework the mappers of other modules, so layouts not listed here can be
 * resolved by them. Both tables are filled in static initializers and only read afterwards.
 */
package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o00OOooo.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import appkit.util.message.format.BuilderFinisher;
import appkit.util.text.codec.core.TextDecoder;

import appkit.ui.common.layout.binding.AdDelegate;
import appkit.ui.common.layout.binding.HeaderBinding;
import appkit.ui.common.layout.binding.FooterBinding;
import appkit.ui.common.layout.binding.ListItemBinding;
import appkit.ui.common.layout.binding.PriorityQueue2;
import appkit.ui.common.layout.binding.DebugLogger;
import appkit.ui.common.layout.binding.PanelBinding;
import appkit.ui.common.layout.binding.HostActivity;
import appkit.ui.common.layout.binding.DetailBinding;
import appkit.ui.common.layout.binding.ToolbarBinding;
import appkit.ui.common.layout.binding.GridBinding;
import appkit.ui.common.layout.binding.CacheOwner;
import appkit.ui.common.layout.binding.BannerBinding;
import appkit.ui.common.layout.binding.BaseViewModel;
import appkit.ui.common.layout.binding.SheetBinding;
import appkit.ui.common.layout.binding.BaseBindingAdapter;
import appkit.ui.common.layout.binding.RefreshConfig;
import appkit.ui.common.layout.binding.TimestampKey;
import appkit.ui.common.layout.binding.HotInputViewModel;
import appkit.ui.common.layout.binding.DataObserver;
import appkit.ui.common.layout.binding.Function2;
import appkit.ui.common.layout.binding.TabBinding;
import appkit.ui.common.layout.binding.GalleryBinding;
import appkit.ui.common.layout.binding.SearchBinding;
import appkit.ui.common.layout.binding.Observer;
import appkit.ui.common.layout.binding.SettingsBinding;
import appkit.ui.common.layout.binding.BaseBindingActivity;

/**
 * 数据绑定者映射实现类
 * 用于根据布局创建对应的数据绑定类
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 布局代码集合，存储布局ID与代码的映射
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(27);

  /**
   * 静态初始化块，用于填充布局代码集合
   */
  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
    // "layout not handled here" in getDataBinder. Each code must match a case label in the switch
    // below, or a known layout falls through to the null return.
    layoutCodes.put(R.layout.w3l, 1);
    layoutCodes.put(R.layout.gmw, 2);
    layoutCodes.put(R.layout.fk2, 3);
    layoutCodes.put(R.layout.rxu, 4);
    layoutCodes.put(R.layout.msl, 5);
    layoutCodes.put(R.layout.zhk, 6);
    layoutCodes.put(R.layout.l72, 7);
    layoutCodes.put(R.layout.gpd, 8);
    layoutCodes.put(R.layout.ixm, 9);
    layoutCodes.put(R.layout.l9f, 10);
    layoutCodes.put(R.layout.x2b, 11);
    layoutCodes.put(R.layout.fqi, 12);
    layoutCodes.put(R.layout.a9x, 13);
    layoutCodes.put(R.layout.hb3, 14);
    layoutCodes.put(R.layout.v4w, 15);
    layoutCodes.put(R.layout.okc, 16);
    layoutCodes.put(R.layout.ull, 17);
    layoutCodes.put(R.layout.oez, 18);
    layoutCodes.put(R.layout.ojl, 19);
    layoutCodes.put(R.layout.njx, 20);
    layoutCodes.put(R.layout.q7b, 21);
    layoutCodes.put(R.layout.vez, 22);
    layoutCodes.put(R.layout.wf8, 23);
    layoutCodes.put(R.layout.mdk, 24);
    layoutCodes.put(R.layout.blc, 25);
    layoutCodes.put(R.layout.xoz, 26);
    // To add a layout, give it the next code (28) here, add a case for that code in getDataBinder,
    // and add its tag string in LayoutIdLookup. The initial capacity of 27 is only a sizing hint,
    // and the array grows if it is exceeded.
    layoutCodes.put(R.layout.axj, 27);
  }

  /**
   * Resolves a layout with a single root view. Example: layoutId R.layout.gpd gives code 8. If the
   * root view's tag equals the string expected in case 8, a Function2 is built from component and
   * view and returned. A layoutId absent from layoutCodes gives 0, and the method returns null,
   * which tells the caller this mapper does not handle that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so every case compares against the same object. A
      // layout inflated without its binding tag has a null tag and fails here with a
      // RuntimeException, not with the per-layout mismatch error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[0], 98));
      }
      // 校验根视图标签与布局是否匹配
      switch(localizedLayoutId) {
        // Each case follows one pattern. It decodes the tag string expected for that layout and
        // calls equals on that string, so a tag that is not a String simply fails the check. On a
        // mismatch it throws IllegalArgumentException with a message built around the actual tag;
        // otherwise it constructs the binding. The binding is constructed only after the tag has
        // matched, so a view from another layout is never wrapped by the wrong binding class.
        case  1: {
          if (!StringDecoder.decode(new byte[0], 230).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 45, new StringBuilder(), tag));
          }
          return new BaseViewModel(component, view);
        }
        case  2: {
          if (!StringDecoder.decode(new byte[0], 2).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 234, new StringBuilder(), tag));
          }
          return new BaseBindingActivity(component, view);
        }
        case  3: {
          if (!StringDecoder.decode(new byte[0], 251).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 39, new StringBuilder(), tag));
          }
          return new BaseBindingAdapter(component, view);
        }
        case  4: {
          if (!StringDecoder.decode(new byte[0], 254).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 129, new StringBuilder(), tag));
          }
          return new AdDelegate(component, view);
        }
        // This case and several others take the expected string from TextDecoder instead of
        // StringDecoder, and build the error with buildMessageFor instead of buildMessage. Only
        // the source of the strings differs; the check and the construction follow the same steps
        // as case 1.
        case  5: {
          if (!TextDecoder.decode(new byte[0], 96).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 9, new StringBuilder(), tag));
          }
          return new RefreshConfig(component, view);
        }
        case  6: {
          if (!StringDecoder.decode(new byte[0], 109).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 219, new StringBuilder(), tag));
          }
          return new HotInputViewModel(component, view);
        }
        case  7: {
          if (!TextDecoder.decode(new byte[0], 136).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 131, new StringBuilder(), tag));
          }
          return new PriorityQueue2(component, view);
        }
        case  8: {
          if (!StringDecoder.decode(new byte[0], 22).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 113, new StringBuilder(), tag));
          }
          return new Function2(component, view);
        }
        case  9: {
          if (!StringDecoder.decode(new byte[0], 146).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 162, new StringBuilder(), tag));
          }
          return new HostActivity(component, view);
        }
        case  10: {
          if (!TextDecoder.decode(new byte[0], 152).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 80, new StringBuilder(), tag));
          }
          return new Observer(component, view);
        }
        case  11: {
          if (!TextDecoder.decode(new byte[0], 255).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 50, new StringBuilder(), tag));
          }
          return new SheetBinding(component, view);
        }
        case  12: {
          if (!TextDecoder.decode(new byte[0], 53).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 60, new StringBuilder(), tag));
          }
          return new GridBinding(component, view);
        }
        case  13: {
          if (!StringDecoder.decode(new byte[0], 234).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 74, new StringBuilder(), tag));
          }
          return new DataObserver(component, view);
        }
        case  14: {
          if (!StringDecoder.decode(new byte[0], 65).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 130, new StringBuilder(), tag));
          }
          return new DebugLogger(component, view);
        }
        case  15: {
          if (!StringDecoder.decode(new byte[0], 183).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 89, new StringBuilder(), tag));
          }
          return new TimestampKey(component, view);
        }
        case  16: {
          if (!TextDecoder.decode(new byte[0], 225).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 238, new StringBuilder(), tag));
          }
          return new SearchBinding(component, view);
        }
        case  17: {
          if (!TextDecoder.decode(new byte[0], 227).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 67, new StringBuilder(), tag));
          }
          return new HeaderBinding(component, view);
        }
        case  18: {
          if (!TextDecoder.decode(new byte[0], 240).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 172, new StringBuilder(), tag));
          }
          return new ToolbarBinding(component, view);
        }
        case  19: {
          if (!StringDecoder.decode(new byte[0], 141).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 241, new StringBuilder(), tag));
          }
          return new FooterBinding(component, view);
        }
        case  20: {
          if (!StringDecoder.decode(new byte[0], 238).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 124, new StringBuilder(), tag));
          }
          return new SettingsBinding(component, view);
        }
        case  21: {
          if (!TextDecoder.decode(new byte[0], 152).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 37, new StringBuilder(), tag));
          }
          return new CacheOwner(component, view);
        }
        case  22: {
          if (!StringDecoder.decode(new byte[0], 242).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 172, new StringBuilder(), tag));
          }
          return new TabBinding(component, view);
        }
        case  23: {
          if (!TextDecoder.decode(new byte[0], 130).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 205, new StringBuilder(), tag));
          }
          return new BannerBinding(component, view);
        }
        case  24: {
          if (!TextDecoder.decode(new byte[0], 114).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 15, new StringBuilder(), tag));
          }
          return new ListItemBinding(component, view);
        }
        case  25: {
          if (!TextDecoder.decode(new byte[0], 76).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 149, new StringBuilder(), tag));
          }
          return new DetailBinding(component, view);
        }
        case  26: {
          if (!TextDecoder.decode(new byte[0], 153).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessageFor(new byte[0], 227, new StringBuilder(), tag));
          }
          return new GalleryBinding(component, view);
        }
        case  27: {
          if (!StringDecoder.decode(new byte[0], 85).equals(tag)) {
            throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[0], 41, new StringBuilder(), tag));
          }
          return new PanelBinding(component, view);
        }
      }
    }
    // Reached for layouts not in layoutCodes. A code that is in the table but has no case label
    // would also end here.
    return null;
  }

  /**
   * Variant for a layout with several root views. A null or empty array returns null before any
   * lookup, so views[0] is read only when the array has at least one element. For a layout in
   * layoutCodes, a null tag on the first view throws. With any non-null tag, and for any layout
   * not in the table, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout is not handled by this mapper.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(TextDecoder.decode(new byte[0], 25));
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource ID. Example: a tag equal to the string stored
   * for R.layout.msl returns that resource ID. A null tag returns 0 without touching the table,
   * and a tag missing from the table also returns 0, which callers read as unknown.
   */
  @Override
  public int getLayoutId(String timestamp) {
    if (timestamp == null) {
      return 0;
    }
    // Unboxing tmpVal directly would throw NullPointerException for an unknown tag, so the null
    // test turns a miss into 0.
    Integer tmpVal = LayoutIdLookup.timestamp.get(timestamp);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the mappers of fourteen other modules in a fixed order, each built fresh on every
   * call. The data binding framework can consult them for layouts for which this mapper returns
   * null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the number of add calls below. Adding a module means adding one
    // more line here; the list grows if the capacity is passed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Each entry is another module's mapper. Removing one means that module's layouts are no
    // longer reachable through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  /**
   * 内部类，用于存储布局标签与布局ID的映射关系
   */
  public static class LayoutIdLookup {
    /**
     * Keyed by tag string and valued by layout resource ID, the inverse direction of layoutCodes,
     * which is keyed by layout ID. Each of the 27 layouts in layoutCodes has one entry here. If
     * two decoded keys were equal, the later put would replace the earlier one and leave one
     * layout unreachable by tag.
     */
    public static final HashMap<String, Integer> timestamp = new HashMap<String, Integer>(27);

    static {
      // Keys are decoded once, when the class is first initialized, so each getLayoutId call costs
      // only a hash lookup.
      timestamp.put(StringDecoder.decode(new byte[0], 208), R.layout.w3l);
      timestamp.put(StringDecoder.decode(new byte[0], 165), R.layout.gmw);
      timestamp.put(TextDecoder.decode(new byte[0], 240), R.layout.fk2);
      timestamp.put(TextDecoder.decode(new byte[0], 175), R.layout.rxu);
      timestamp.put(StringDecoder.decode(new byte[0], 100), R.layout.msl);
      timestamp.put(TextDecoder.decode(new byte[0], 161), R.layout.zhk);
      timestamp.put(TextDecoder.decode(new byte[0], 92), R.layout.l72);
      timestamp.put(TextDecoder.decode(new byte[0], 54), R.layout.gpd);
      timestamp.put(StringDecoder.decode(new byte[0], 122), R.layout.ixm);
      timestamp.put(StringDecoder.decode(new byte[0], 168), R.layout.l9f);
      timestamp.put(StringDecoder.decode(new byte[0], 88), R.layout.x2b);
      timestamp.put(StringDecoder.decode(new byte[0], 83), R.layout.fqi);
      timestamp.put(TextDecoder.decode(new byte[0], 95), R.layout.a9x);
      timestamp.put(TextDecoder.decode(new byte[0], 169), R.layout.hb3);
      timestamp.put(TextDecoder.decode(new byte[0], 50), R.layout.v4w);
      timestamp.put(TextDecoder.decode(new byte[0], 26), R.layout.okc);
      timestamp.put(TextDecoder.decode(new byte[0], 198), R.layout.ull);
      timestamp.put(TextDecoder.decode(new byte[0], 90), R.layout.oez);
      timestamp.put(StringDecoder.decode(new byte[0], 5), R.layout.ojl);
      timestamp.put(StringDecoder.decode(new byte[0], 13), R.layout.njx);
      timestamp.put(StringDecoder.decode(new byte[0], 216), R.layout.q7b);
      timestamp.put(TextDecoder.decode(new byte[0], 202), R.layout.vez);
      timestamp.put(StringDecoder.decode(new byte[0], 56), R.layout.wf8);
      timestamp.put(StringDecoder.decode(new byte[0], 244), R.layout.mdk);
      timestamp.put(StringDecoder.decode(new byte[0], 135), R.layout.blc);
      timestamp.put(StringDecoder.decode(new byte[0], 190), R.layout.xoz);
      // The puts follow the same layout order as layoutCodes (codes 1 to 27), which keeps the two
      // tables easy to check against each other when a layout is added or removed.
      timestamp.put(TextDecoder.decode(new byte[0], 133), R.layout.axj);
    }
  }
}
