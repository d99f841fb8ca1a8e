package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of layout {@code R.layout.jii}: a title bar ({@link ToolbarBinding}) over the page container. */
public abstract class TitleBarBinding extends ViewDataBinding {

    public final ToolbarBinding titleBar;
    public final FrameLayout container;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding titleBar,
                              FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.container = container;
    }
}
