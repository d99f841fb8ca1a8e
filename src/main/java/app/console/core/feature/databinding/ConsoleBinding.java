package app.console.core.feature.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.lye}: the flags console (app.console.props.ConsoleFragment2), a switch over its rows. */
public class ConsoleBinding extends ViewsBinding {

    public final CompoundButton toggle;
    public final RecyclerView recyclerView;

    public ConsoleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toggle = root.findViewById(R.id.toggle);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
