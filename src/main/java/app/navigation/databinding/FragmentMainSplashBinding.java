package app.navigation.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.lo8} (the main splash page) under this package's name, made by inflating the layout. */
public class FragmentMainSplashBinding extends com.dn.cxs.dragonking.databinding.FragmentMainSplashBinding {

    private FragmentMainSplashBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }

    public static FragmentMainSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentMainSplashBinding(null, inflater.inflate(R.layout.lo8, parent, attachToParent));
    }
}
