package app.base.ui.widget.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs whose content is a data binding. A dialog makes its binding in
 * {@link #createBinding}; its window takes {@link #createBackground()}, {@link #getAnimationStyle()}
 * and {@link #getGravity()} when it starts.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private int resultCode;

    /** The code the dialog ends with (-1 confirmed, -2 cancelled or closed); 0 until one is set. */
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /** Makes the binding of the dialog's content. */
    @NonNull
    public abstract ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /** The window animation style; 0 keeps the theme's. */
    public int getAnimationStyle() {
        return 0;
    }

    /** The window background; null keeps the theme's. */
    @Nullable
    public Drawable createBackground() {
        return null;
    }

    /** The window width (a size or a LayoutParams constant); 0 keeps the theme's. */
    public int getWindowWidth() {
        return 0;
    }

    /** The window height (a size or a LayoutParams constant); 0 keeps the theme's. */
    public int getWindowHeight() {
        return 0;
    }

    /** Where the window sits on the screen. */
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = createBinding(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        Drawable background = createBackground();
        if (background != null) {
            window.setBackgroundDrawable(background);
        }
        int animationStyle = getAnimationStyle();
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
        window.setGravity(getGravity());
        int width = getWindowWidth();
        int height = getWindowHeight();
        if (width != 0 && height != 0) {
            window.setLayout(width, height);
        }
    }
}
