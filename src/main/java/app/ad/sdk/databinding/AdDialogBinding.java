package app.ad.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.ad_dialog}: the ad dialog with its ad container, a progress view,
 * a loading view shown until the ad is up, and the close button.
 */
public class AdDialogBinding extends ViewDataBinding {

    public final ViewGroup container;
    public final View progressView;
    public final View loadingView;
    public final View closeButton;

    public AdDialogBinding(View root) {
        super(null, root, 0);
        container = root.findViewById(R.id.container);
        progressView = root.findViewById(R.id.progressView);
        loadingView = root.findViewById(R.id.loadingView);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static AdDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_dialog, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdDialogBinding(root);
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
