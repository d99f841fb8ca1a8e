/*
 * Data binding mapper for a module that binds no layouts itself. Its id table and name table are
 * both empty, so binder lookups return null and name lookups return 0. collectDependencies names
 * thirteen mappers, starting with the androidx base-adapters one, whose layouts are resolved
 * alongside. The getDataBinder checks follow the same pattern as the other mappers: they throw
 * only when a known layout's root view has no tag.
 */
package com.mc.cpyr.lib_opensource;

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

    static{
        SparseIntArray tags = new SparseIntArray(0);
        layoutTags = tags;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int n) {
        // With no entries, layoutTags.get(n) is 0 for any n; for example, get(42) gives 0. The
        // method therefore returns null before the view is read.
        if (layoutTags.get(n)>0&&view.getTag()==null){
            throw new RuntimeException(StringDecoder.decode(new byte[]{},14));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int n) {
        // The conditions short-circuit left to right. A null array, an empty array and an unknown
        // id each return null before views[0] is read.
        if (views!=null&&views.length!=0&&layoutTags.get(n)>0&&views[0].getTag()==null){
            throw new RuntimeException(core.util.codec.text.bytes.TextDecoder.decode(new byte[]{},104));
        }
        return null;
    }

    @Override
    public int getLayoutId(String string) {
        if (string==null){
            return 0;
        }
        Integer n2 = LayoutNameMap.nameToLayoutId.get(string);
        // This guards against unboxing a null Integer when the name is missing.
        int n3 = n2!=null?n2:0;
        return n3;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(13);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
        public static final HashMap<String,Integer> nameToLayoutId = new HashMap<>(0);

    }
}
