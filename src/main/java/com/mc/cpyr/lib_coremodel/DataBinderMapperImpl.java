/*
 * Data binding mapper for a module with no bound layouts. layoutTags and the name map start empty
 * and nothing fills them, so getDataBinder returns null and getLayoutId returns 0. The exception
 * paths are reached only for a registered id, and none exists. Its useful output is
 * collectDependencies, which lists fifteen other mappers so their layouts can be resolved through
 * this one.
 */
package com.mc.cpyr.lib_coremodel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutTags;


    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutTags = sparseIntArray;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent baseBindingFragment, View view, int n) {
        // The table lookup runs first. Only an id mapped to a positive value would reach the tag
        // check and the RuntimeException, and an empty table maps every id to 0.
        if((layoutTags.get(n) > 0) && (view.getTag() == null)){
            String string = StringDecoder.decode(new byte[]{},107);
            throw new RuntimeException(string);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent baseBindingFragment, View[] arrview, int n) {
        // Length is tested before arrview[0] is read, so an empty array returns null instead of
        // throwing ArrayIndexOutOfBoundsException. A null array is passed over the same way.
        if((arrview != null) && ((arrview.length != 0) && (layoutTags.get(n) > 0)) && (arrview[0].getTag() == null)){
            String string = core.util.codec.text.bytes.TextDecoder.decode(new byte[]{},1);
            throw new RuntimeException(string);
        }
        return null;
    }

    @Override
    public int getLayoutId(String string) {
        int n;
        if (string == null) {
            return 0;
        }
        Integer n2 = LayoutNameMap.nameToLayoutId.get(string);
        // Any name, matched against this empty map, gets null from get. That null is turned into 0
        // here rather than unboxed, which would throw NullPointerException.
        if (n2 != null) {
            n = n2;
        } else {
            n = 0;
        }
        return n;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(15);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.ext.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.admodule.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.api.DataBinderMapperImpl());
        arrayList.add(new com.vellafen.openlib.DataBinderMapperImpl());
        arrayList.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.kits.DataBinderMapperImpl());
        arrayList.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return arrayList;
    }

    public static class LayoutNameMap {
        public static final HashMap<String, Integer> nameToLayoutId;

        static {
            HashMap<String, Integer> hashMap = new HashMap<String, Integer>(0);
            nameToLayoutId = hashMap;
        }
    }
}
