/*
 * Maps layout resource ids to generated binding classes so the data binding framework can build a
 * binding for an inflated view, and maps layout tags back to layout ids. A static SparseIntArray
 * turns each handled layout id into a case index from 1 to 23. getDataBinder uses that index to
 * pick a case, checks the root view's tag against one expected string, and constructs the matching
 * ViewDataBinding subclass. The nested LayoutIdLookup holds the reverse table from tag string to
 * layout id, and collectDependencies hands the framework the mappers of other modules to consult
 * as well.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.tabs.home.page.views.AdDelegate;
import app.ui.tabs.home.page.views.BaseBindingActivity;
import app.ui.tabs.home.page.views.BaseBindingAdapter;
import app.ui.tabs.home.page.views.BaseViewModel;
import app.ui.tabs.home.page.views.CacheOwner;
import app.ui.tabs.home.page.views.CardBinding;
import app.ui.tabs.home.page.views.DataObserver;
import app.ui.tabs.home.page.views.DebugLogger;
import app.ui.tabs.home.page.views.Function2;
import app.ui.tabs.home.page.views.HostActivity;
import app.ui.tabs.home.page.views.HotInputViewModel;
import app.ui.tabs.home.page.views.ItemListBinding;
import app.ui.tabs.home.page.views.ListHeaderBinding;
import app.ui.tabs.home.page.views.NavDrawerBinding;
import app.ui.tabs.home.page.views.Observer;
import app.ui.tabs.home.page.views.PriorityQueue2;
import app.ui.tabs.home.page.views.ProgressBarBinding;
import app.ui.tabs.home.page.views.RefreshConfig;
import app.ui.tabs.home.page.views.SearchBarBinding;
import app.ui.tabs.home.page.views.TabHeaderBinding;
import app.ui.tabs.home.page.views.TabItemBinding;
import app.ui.tabs.home.page.views.TimestampKey;
import app.ui.tabs.home.page.views.ToolbarBinding;
import app.util.strings.builder.BuilderFinisher;
import app.util.text.codec.impl.TextDecoder;

import core.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * A DataBinderMapper subclass whose methods read only the two static tables, so one instance
 * behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are layout resource ids and values are case indices 1..23; SparseIntArray.get returns 0
    * for an absent key, which is why 0 is kept free to mean "not handled here". The initial
    * capacity of 23 equals the number of entries put below.
    */
   public static final SparseIntArray sparseLayoutIds = new SparseIntArray(23);

  
   static {
      // Each index put here must equal the case number in getDataBinder that builds the binding
      // for the same layout, and the same layout must also appear in LayoutIdLookup; changing one
      // table without the others sends a layout to the wrong binding class or to none.
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.pfu, 1);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.euu, 2);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.xm2, 3);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.pih, 4);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.mx6, 5);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.svj, 6);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.xc3, 7);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.kyu, 8);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.ulq, 9);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.ny0, 10);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.awy, 11);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.rie, 12);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.l71, 13);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.ani, 14);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.xgf, 15);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.ih8, 16);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.fvy, 17);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.hu2, 18);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.z3b, 19);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.xkw, 20);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.tsa, 21);
  
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.ue7, 22);
  
      // Last entry; adding a layout means a new index 24 here, a new case 24 in getDataBinder, and
      // a new tag entry in LayoutIdLookup.
      DataBinderMapperImpl.sparseLayoutIds.put(R.layout.w3b, 23);
   }

   /**
    * Resolves a binding in three steps: layout id to case index, index to an expected tag string,
    * then tag match to a new binding built from the component and view. An unknown layout returns
    * null, while a known layout with a missing or unexpected tag throws.
    */
   @Override
   public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
      // A layout absent from the table yields 0, so the whole lookup is skipped and the method
      // returns null at its end.
      int bindingIndex = DataBinderMapperImpl.sparseLayoutIds.get(layoutId);
      if (bindingIndex > 0) {
         // The root view's tag is what tells this method which variant of the layout was inflated,
         // so a known layout with no tag cannot be matched and is rejected outright instead of
         // returning null.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException(TextDecoder.decode(new byte[]{}, 0));
         } else {
            // Each case compares a decoded string against the tag with equals on the string side,
            // so a tag that is not an equal String, of any type, never matches and goes on to the
            // throw.
            switch(bindingIndex) {
            case 1:
               // For example, a view inflated from the layout put with index 1 reaches this case
               // and gets a BaseViewModel only if its tag equals the decoded string; any other tag
               // ends in the IllegalArgumentException below.
               if (TextDecoder.decode(new byte[]{}, 20).equals(tag)) {
                  return new BaseViewModel(component, view);
               }

               // The exception message is built from a decoded prefix with the actual tag
               // appended, so the failing tag value shows up in the error.
               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 85, new StringBuilder(), tag));
            case 2:
               if (StringDecoder.decode(new byte[]{}, 130).equals(tag)) {
                  return new BaseBindingActivity(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 37, new StringBuilder(), tag));
            case 3:
               if (StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
                  return new BaseBindingAdapter(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 179, new StringBuilder(), tag));
            case 4:
               if (StringDecoder.decode(new byte[]{}, 76).equals(tag)) {
                  return new AdDelegate(component, view);
               }

               // Uses the helper appendAndBuild where other cases use buildWith; both take the
               // same arguments, a byte array, an int, a fresh StringBuilder and the tag.
               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 77, new StringBuilder(), tag));
            case 5:
               if (StringDecoder.decode(new byte[]{}, 142).equals(tag)) {
                  return new RefreshConfig(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 168, new StringBuilder(), tag));
            case 6:
               if (TextDecoder.decode(new byte[]{}, 82).equals(tag)) {
                  return new HotInputViewModel(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 116, new StringBuilder(), tag));
            case 7:
               if (StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                  return new PriorityQueue2(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 60, new StringBuilder(), tag));
            case 8:
               if (TextDecoder.decode(new byte[]{}, 65).equals(tag)) {
                  return new Function2(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 149, new StringBuilder(), tag));
            case 9:
               if (StringDecoder.decode(new byte[]{}, 37).equals(tag)) {
                  return new HostActivity(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 149, new StringBuilder(), tag));
            case 10:
               if (StringDecoder.decode(new byte[]{}, 52).equals(tag)) {
                  return new TabHeaderBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 17, new StringBuilder(), tag));
            case 11:
               if (TextDecoder.decode(new byte[]{}, 221).equals(tag)) {
                  return new ItemListBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 121, new StringBuilder(), tag));
            case 12:
               if (TextDecoder.decode(new byte[]{}, 175).equals(tag)) {
                  return new Observer(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 80, new StringBuilder(), tag));
            case 13:
               if (TextDecoder.decode(new byte[]{}, 165).equals(tag)) {
                  return new ProgressBarBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 248, new StringBuilder(), tag));
            case 14:
               if (TextDecoder.decode(new byte[]{}, 234).equals(tag)) {
                  return new SearchBarBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 242, new StringBuilder(), tag));
            case 15:
               if (TextDecoder.decode(new byte[]{}, 168).equals(tag)) {
                  return new DataObserver(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 115, new StringBuilder(), tag));
            case 16:
               if (StringDecoder.decode(new byte[]{}, 82).equals(tag)) {
                  return new CardBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 11, new StringBuilder(), tag));
            case 17:
               if (StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
                  return new DebugLogger(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 236, new StringBuilder(), tag));
            case 18:
               if (TextDecoder.decode(new byte[]{}, 28).equals(tag)) {
                  return new TimestampKey(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 197, new StringBuilder(), tag));
            case 19:
               if (TextDecoder.decode(new byte[]{}, 160).equals(tag)) {
                  return new TabItemBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 28, new StringBuilder(), tag));
            case 20:
               if (TextDecoder.decode(new byte[]{}, 206).equals(tag)) {
                  return new NavDrawerBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 145, new StringBuilder(), tag));
            case 21:
               if (TextDecoder.decode(new byte[]{}, 133).equals(tag)) {
                  return new CacheOwner(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 243, new StringBuilder(), tag));
            case 22:
               if (StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
                  return new ToolbarBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.appendAndBuild(new byte[]{}, 38, new StringBuilder(), tag));
            case 23:
               if (StringDecoder.decode(new byte[]{}, 37).equals(tag)) {
                  return new ListHeaderBinding(component, view);
               }

               throw new IllegalArgumentException(BuilderFinisher.buildWith(new byte[]{}, 201, new StringBuilder(), tag));
            // Unreachable with the current table, whose values are all 1..23; an index added to
            // the table without a matching case falls through here and returns null.
            default:
               break;
            }
         }
      }

      // Reached when the layout is not in the table; a null result tells the caller that this
      // mapper does not handle the layout.
      return null;
   }

   /**
    * Variant for layouts whose inflation yields several root views. It never builds a binding: it
    * throws only when the layout is in the table and the first view has no tag, and returns null
    * in every other case, including a null or empty array.
    */
   @Override
   public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
      // The checks short-circuit in order, so views[0] is read only after the array is known to be
      // non-null and non-empty and the layout is known to be handled here.
      if (views != null && views.length != 0 && DataBinderMapperImpl.sparseLayoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(TextDecoder.decode(new byte[]{}, 108));
      } else {
         return null;
      }
   }

   /**
    * Reverse lookup from a tag string to a layout resource id, returning 0 both for a null tag and
    * for a tag not in the map.
    */
   @Override
   public int getLayoutId(final String tag) {
      if (tag == null) {
         return 0;
      } else {
         // The first read of layoutIdMap triggers the static initializer of LayoutIdLookup, so
         // that table is filled only when a tag is first looked up.
         final Integer layoutId = DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.get(tag);
         // The map stores boxed Integers; the null check comes before unboxing, so a missing key
         // returns 0 instead of throwing.
         return layoutId != null ? layoutId : 0;
      }
   }

   /**
    * Returns a new list on each call holding one fresh mapper from each of thirteen other
    * packages; the framework can ask these for layouts that this class returns null for.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The capacity of 13 equals the number of add calls below, so the list does not need to
      // grow.
      final ArrayList<DataBinderMapper> dependencies = new ArrayList<>(13);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.dn.vi.app.base.DataBinderMapperImpl());
      dependencies.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
      dependencies.add(new com.dn.vi.ext.DataBinderMapperImpl());
      dependencies.add(new com.dn.wc.DataBinderMapperImpl());
      dependencies.add(new com.vellafen.admodule.DataBinderMapperImpl());
      dependencies.add(new com.vellafen.api.DataBinderMapperImpl());
      dependencies.add(new com.vellafen.cleancore.DataBinderMapperImpl());
      dependencies.add(new com.vellafen.openlib.DataBinderMapperImpl());
      dependencies.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
      dependencies.add(new com.tz.gg.kits.DataBinderMapperImpl());
      dependencies.add(new com.tz.gg.pipe.DataBinderMapperImpl());
      dependencies.add(new com.vig.ads.embed.DataBinderMapperImpl());
      return dependencies;
   }

   // Maps layout tags to their layout resource ids.
   public static class LayoutIdLookup {
      /**
       * Keys are decoded tag strings and values are layout resource ids; the capacity of 23
       * matches the number of entries, one for each layout in sparseLayoutIds.
       */
      public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(23);

      static {
         // Each key is produced by a decoder call when the block runs; if two calls gave equal
         // strings, the later put would replace the earlier layout id and one layout would lose
         // its tag.
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 33), R.layout.pfu);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 217), R.layout.euu);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 168), R.layout.xm2);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 57), R.layout.pih);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 11), R.layout.mx6);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 214), R.layout.svj);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 213), R.layout.xc3);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 194), R.layout.kyu);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 114), R.layout.ulq);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 64), R.layout.ny0);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 211), R.layout.awy);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 229), R.layout.rie);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 122), R.layout.l71);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 130), R.layout.ani);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 9), R.layout.xgf);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 174), R.layout.ih8);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 208), R.layout.fvy);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 203), R.layout.hu2);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 156), R.layout.z3b);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(StringDecoder.decode(new byte[]{}, 32), R.layout.xkw);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 78), R.layout.tsa);
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 113), R.layout.ue7);
         // Last entry; its layout id matches the one given index 23 in sparseLayoutIds, keeping
         // both tables over the same 23 layouts.
         DataBinderMapperImpl.LayoutIdLookup.layoutIdMap.put(TextDecoder.decode(new byte[]{}, 44), R.layout.w3b);
      }
   }
}
