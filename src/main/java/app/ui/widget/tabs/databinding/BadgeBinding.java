package app.ui.widget.tabs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a tab's view, layout {@code R.layout.lza}: its icon, its label, a number badge and a
 * dot badge. Made by the layout's mapper as {@link app.ui.feature.kits.databinding.FirstLayoutBinding}.
 */
public abstract class BadgeBinding extends ViewDataBinding {

    public final android.widget.ImageView avatar;
    public final android.widget.TextView title;
    public final android.widget.TextView badge;
    public final android.view.View badgeDot;

    protected BadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView title
        , android.widget.TextView badge
        , android.view.View badgeDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.title = title;
        this.badge = badge;
        this.badgeDot = badgeDot;
    }
}
