package core.ui.lottery.view.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.lottery_layout}, made by {@link com.mc.cpyr.module_lottery.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class LotteryLayoutBinding extends RootBinding {

    public LotteryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
