package app.feed.ui.click;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.MultiTypeAdapter;

/** Reaches MultiType's module-internal adapter link of a delegate, which Kotlin outside the library cannot name. */
final class MultiTypeAccess {
    private MultiTypeAccess() {
    }

    static void setAdapter(ItemViewDelegate<?, ?> delegate, MultiTypeAdapter adapter) {
        delegate.set_adapter$multitype(adapter);
    }
}
