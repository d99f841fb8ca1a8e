/*
 * Turns a root view inflated from one of three layouts into its generated binding object, and maps
 * layout names to their ids. layoutTags gives each layout id an index from 1 to 3. getDataBinder
 * uses that index to pick which tag the root view must carry and which binding class to construct,
 * and it throws when the tag is absent or differs. LayoutNameMap supplies the reverse path from
 * name to id for getLayoutId. collectDependencies lists sixteen mappers of other modules,
 * including the lib_coremodel and lib_opensource mappers.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.text.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import core.ui.lottery.view.databinding.BaseViewModel;
import core.ui.lottery.view.databinding.BaseBindingAdapter;
import core.ui.lottery.view.databinding.LotteryLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutTags;

    static{
        SparseIntArray tags = new SparseIntArray(3);
        // layout id -> index of the binding class created for it
        tags.put(R.layout.base_view_model,1);
        tags.put(R.layout.lottery_layout,2);
        tags.put(R.layout.base_binding_adapter,3);

        layoutTags = tags;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int n) {
        // Ids outside the table read as 0 and return null before the view is touched, so a null
        // view does no harm for an unknown layout.
        int n2 = layoutTags.get(n);
        if (n2 <= 0)
            return null;
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be bound, so this throws rather than
        // returning null.
        if (tag==null){
            throw new RuntimeException(StringDecoder.decode(new byte[]{},127));
        }
        // Example: n = R.layout.base_view_model gives n2 = 1. The tag must then equal the first
        // expected string, or an IllegalArgumentException is raised whose message includes the
        // actual tag. On a match, a BaseViewModel is built over this view.
        if (n2==1){
            if (!core.util.codec.text.bytes.TextDecoder.decode(new byte[]{},181).equals(tag)){
                String string = core.util.format.message.BuilderFinisher.formatMessage(new byte[]{},139,new StringBuilder(),tag);
                throw new IllegalArgumentException(string);
            }

            return new BaseViewModel(component, view);
        }
        if (n2==2){
            if (!StringDecoder.decode(new byte[]{},169).equals(tag)){
                String string = core.util.format.message.BuilderFinisher.composeMessage(new byte[]{},165,new StringBuilder(),tag);
                throw new IllegalArgumentException(string);
            }

            return new LotteryLayoutBinding(component, view);
        }
        if (n2==3){
            if (!core.util.codec.text.bytes.TextDecoder.decode(new byte[]{},163).equals(tag)){
                String string = core.util.format.message.BuilderFinisher.composeMessage(new byte[]{},66,new StringBuilder(),tag);
                throw new IllegalArgumentException(string);
            }

            return new BaseBindingAdapter(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int n) {
        // The multi-root variant never builds a binding. For a known id it only requires a tag on
        // views[0] and otherwise returns null, so all three layouts bind only through the
        // single-view method.
        if (views!=null&&views.length!=0&&layoutTags.get(n)>0&&views[0].getTag()==null){
            throw new RuntimeException(StringDecoder.decode(new byte[]{},116));
        }
        return null;
    }

    @Override
    public int getLayoutId(String string) {
        if (string==null){
            return 0;
        }
        Integer n2 = LayoutNameMap.nameToLayoutId.get(string);
        // An unknown name maps to 0, the same value that unregistered layouts get from layoutTags.
        int n3 = n2!=null?n2:0;
        return n3;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(16);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        arrayList.add(new com.dn.vi.ext.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        arrayList.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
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
        public static final HashMap<String,Integer> nameToLayoutId = new HashMap<>(3);

        static{
            // Each entry keys a name to one of the three layout ids registered in layoutTags. A
            // name found here therefore yields an id that getDataBinder recognises.
            nameToLayoutId.put(StringDecoder.decode(new byte[]{},0),R.layout.base_view_model);
            nameToLayoutId.put(core.util.codec.text.bytes.TextDecoder.decode(new byte[]{},218),R.layout.lottery_layout);
            nameToLayoutId.put(StringDecoder.decode(new byte[]{},235),R.layout.base_binding_adapter);
        }
    }
}
