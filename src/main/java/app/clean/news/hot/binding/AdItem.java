package app.clean.news.hot.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of the hot-news list page, {@code R.layout.ypw} (made by {@link app.clean.news.hot.DataBinderMapperImpl}).
 * The page names its pull-to-refresh list {@link #refreshLayout} and its retry view {@link #loadingLayout}; its
 * observers name the same views {@link #swipeRefresh} and {@link #emptyLayout}.
 */
public class AdItem extends ViewsBinding {

    /** The retry view shown when the list stays empty. */
    public static final class StateViews {
        public final View loadingView;
        public final View emptyView;

        StateViews(View view) {
            loadingView = view;
            emptyView = view;
        }
    }

    public final ImageView backButton;
    public final EditText searchInput;
    public final XSwipeRefreshLayout refreshLayout;
    public final XSwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final StateViews loadingLayout;
    public final StateViews emptyLayout;

    public AdItem(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        searchInput = root.findViewById(R.id.searchInput);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        swipeRefresh = refreshLayout;
        recyclerView = root.findViewById(R.id.recyclerView);
        loadingLayout = new StateViews(root.findViewById(R.id.emptyView));
        emptyLayout = loadingLayout;
    }
}
