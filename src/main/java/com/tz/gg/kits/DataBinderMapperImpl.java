/*
 * Resolves Android data binding classes for the two layouts registered here. A layout resource id
 * is turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is
 * compared with an expected string, and on a match the generated binding is constructed.
 * getLayoutId goes the other way, from a tag string to a layout id through LayoutIdLookup.
 * collectDependencies hands the data binding framework the mappers of other modules, so layouts
 * unknown here can be resolved by them.
 */
package com.tz.gg.kits;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.text.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.format.message.BuilderFinisher;
import app.util.text.codec.impl.TextDecoder;
import app.ui.feature.kits.databinding.FirstLayoutBinding;
import app.ui.feature.kits.databinding.SecondLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used by createBinding.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so
        // getDataBinder can treat any index above 0 as a known layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wif, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lza, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                   int layoutId) {
        // An unregistered layout id gives 0, skips every check and ends at return null, leaving
        // the layout to another mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A view without a tag cannot be matched to a layout, so this throws instead of
                // returning null.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 101));
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Index 1 (R.layout.wif) is accepted only when the tag equals the expected
                    // string; any other tag is put into the exception message.
                    if (TextDecoder.decodeString(new byte[]{}, 165).equals(tag)) {
                        return new SecondLayoutBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[]{}, 106, builder, tag));
                }
                case 2: {
                    // Index 2 (R.layout.lza) gets the same tag check and builds a
                    // FirstLayoutBinding.
                    if (TextDecoder.decodeString(new byte[]{}, 148).equals(tag)) {
                        return new FirstLayoutBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[]{}, 195, builder, tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                   int layoutId) {
        // Returning here for a null or empty array means views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a registered layout the method throws when
            // that tag is missing and otherwise returns null, so no binding is built from several
            // views.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(TextDecoder.decodeString(new byte[]{}, 75));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives 0, the same result as a null tag.
        Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdLookup {

        /**
         * Its two entries map tag strings to the same two layout ids that
         * INTERNAL_LAYOUT_ID_LOOKUP registers, so an id found here is one getDataBinder accepts.
         */
        public static final HashMap<String, Integer> layoutNameIds = new HashMap<>(2);

        static {
            layoutNameIds.put(TextDecoder.decodeString(new byte[]{}, 189), R.layout.wif);
            layoutNameIds.put(TextDecoder.decodeString(new byte[]{}, 205), R.layout.lza);
        }
    }
}
