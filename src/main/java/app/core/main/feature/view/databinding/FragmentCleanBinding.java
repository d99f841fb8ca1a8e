/*
 * Looks up the cleaning layout's animation view and two text views once by id. inflate creates the
 * layout and its binding together. The binding hooks do nothing because there are no variables to
 * bind.
 */
package app.core.main.feature.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.fragment_clean}: the cleaning animation with the scene header and source text. */
public class FragmentCleanBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView headerText;
    public final android.widget.TextView sourceText;

    public FragmentCleanBinding(View root) {
        super(null, root, 0);
        lottieView = root.findViewById(R.id.lottieView);
        headerText = root.findViewById(R.id.headerText);
        sourceText = root.findViewById(R.id.sourceText);
    }

    public static FragmentCleanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and the parent only supplies layout params. When
        // attachToParent is set, the root is then added to a non-null parent by hand. A null
        // parent leaves the root detached.
        View root = inflater.inflate(R.layout.fragment_clean, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentCleanBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
