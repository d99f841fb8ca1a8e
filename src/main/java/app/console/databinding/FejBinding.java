package app.console.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.fej}: a debug console (app.console.props) with its title and rows. */
public class FejBinding extends ViewsBinding {

    public final TextView title;
    public final RecyclerView recyclerView;

    public FejBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FejBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.fej, parent, attachToParent);
        return new FejBinding(null, root);
    }

    /** The layout's {@code title} variable. */
    public void setTitle(String text) {
        title.setText(text);
    }

    /** Sets the title (the name WbVerConsoleFragment uses). */
    public void bindTitle(String text) {
        setTitle(text);
    }
}
