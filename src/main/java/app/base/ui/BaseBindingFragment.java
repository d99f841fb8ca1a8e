package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the app's fragments whose view is a data binding. A page makes its binding in
 * {@link #createBinding}; the binding lives with the view. {@link #initLayout} runs once the view
 * is made, {@link #onFirstVisible} the first time the view is resumed.
 *
 * @param <T> the binding type the page reads through {@link #getBinding()}
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    @Nullable
    private ViewDataBinding viewBinding;

    private boolean visibleOnce;

    /** Makes the binding of this page's view. */
    @NonNull
    public abstract ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewDataBinding created = createBinding(inflater, container);
        viewBinding = created;
        created.setLifecycleOwner(getViewLifecycleOwner());
        return created.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
    }

    /** Sets the freshly made view up. */
    public void initLayout() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!visibleOnce && viewBinding != null) {
            visibleOnce = true;
            onFirstVisible();
        }
    }

    /** Called the first time the view is resumed (again after the view is made anew). */
    public void onFirstVisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewBinding != null) {
            viewBinding.setLifecycleOwner(null);
            viewBinding.unbind();
        }
        viewBinding = null;
        visibleOnce = false;
    }

    /** The binding of the current view; fails when the page has no view. */
    @SuppressWarnings("unchecked")
    @NonNull
    public T getBinding() {
        if (viewBinding == null) {
            throw new IllegalStateException("binding is only valid between onCreateView and onDestroyView");
        }
        return (T) viewBinding;
    }

    /** Coroutines bound to the current view: cancelled when the view is destroyed. */
    @NonNull
    public CoroutineScope getViewScope() {
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    /** Coroutines bound to this fragment: cancelled when it is destroyed. */
    @NonNull
    public CoroutineScope getScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }
}
