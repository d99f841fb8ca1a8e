package app.ad.core.feed.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.page_list}, the news list page (app.ad.bridge.PageListFragment): pull to refresh over the list. */
public class PageListBinding extends ViewsBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public PageListBinding(View root) {
        super(null, root);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static PageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.page_list, parent, attachToParent);
        return new PageListBinding(root);
    }
}
