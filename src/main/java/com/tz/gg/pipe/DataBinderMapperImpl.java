/*
 * Resolves Android data binding classes for four layouts: frame, web view, single toolbar and
 * toolbar bindings. getDataBinder maps a layout resource id to a local index 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal the string expected for
 * that index before constructing the binding. getLayoutId turns a tag string back into a layout id
 * through LayoutIdLookup. collectDependencies returns three further mappers for the framework to
 * consult.
 */
package com.tz.gg.pipe;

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

import app.databinding.FrameBindingImpl;
import app.databinding.SingleToolbarBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.WebViewBinding2;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the local binding index used by createBinding.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // Indexes begin at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder reads 0 as an unknown layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ffw, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oen, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cb3, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b25, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.cb3 gives 3 and reaches the SingleToolbarBindingImpl case, while
        // an unregistered id gives 0 and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // A registered layout whose root view has no tag cannot be verified, so this is an
                // error rather than a null result.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 196));
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Each case builds its binding only when the tag equals the string expected
                    // for that layout; a different tag throws IllegalArgumentException with the
                    // tag in the message.
                    if (StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
                        return new FrameBindingImpl(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[]{}, 212, builder, tag));
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 225).equals(tag)) {
                        return new WebViewBinding2(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[]{}, 12, builder, tag));
                }
                case 3: {
                    if (StringDecoder.decode(new byte[]{}, 186).equals(tag)) {
                        return new SingleToolbarBindingImpl(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(BuilderFinisher.buildMessage(new byte[]{}, 54, builder, tag));
                }
                case 4: {
                    // Unlike the other cases, this message is built with composeMessage rather
                    // than buildMessage.
                    if (StringDecoder.decode(new byte[]{}, 125).equals(tag)) {
                        return new ToolbarBindingImpl(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(BuilderFinisher.composeMessage(new byte[]{}, 143, builder, tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early on a null or empty array guarantees views[0] exists below.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. A missing tag throws for a registered layout;
            // every other path returns null, so no binding is made from multiple root views.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(TextDecoder.decodeString(new byte[]{}, 168));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a map lookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNameIds.get(tag);
        // An unknown tag also gives 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 equals the number of mappers added. This list is shorter than the one in
        // com.tz.gg.kits, which itself adds this mapper as one of its dependencies.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdLookup {

        /**
         * The four entries pair tag strings with the same four layout ids registered in
         * INTERNAL_LAYOUT_ID_LOOKUP, so any id returned by getLayoutId is one getDataBinder
         * recognises.
         */
        public static final HashMap<String, Integer> layoutNameIds = new HashMap<>(4);

        static {
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 51), R.layout.ffw);
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 142), R.layout.oen);
            layoutNameIds.put(StringDecoder.decode(new byte[]{}, 20), R.layout.cb3);
            layoutNameIds.put(TextDecoder.decodeString(new byte[]{}, 153), R.layout.b25);
        }
    }
}
