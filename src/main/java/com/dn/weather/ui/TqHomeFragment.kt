/*
 * Registers the weather home page at an ARouter path on top of the loading-fragment base class. It
 * supplies the activity-scoped home state view model through createViewModel and a new home
 * content fragment through createContentFragment; the other overrides return a fixed layout id or
 * defer to the base.
 */
package com.dn.weather.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.module.base.ui.navigation.page.fragment.BaseLoadingFragment
import app.module.base.ui.navigation.page.viewmodel.BaseViewModel
import app.module.base.ui.navigation.state.HomeViewModel
import app.module.weather.vm.HomeStateViewModel
import app.module.weather.content.HomeContentFragment

/**
 * 主页面
 *
 */
@Route(path = "/composeWeather/home/fragment")
class TqHomeFragment: BaseLoadingFragment<HomeViewModel>() {

    override fun getLayoutId(): Int = 1

    /**
     * 使用 Activity 作用域的 ViewModel
     */
    override fun createViewModel(): BaseViewModel {
        // Fragments in the same activity share this instance; requireActivity throws if the
        // fragment is not attached.
        return ViewModelProvider(requireActivity())[HomeStateViewModel::class.java]
    }

    override fun initLayout() {
        super.initLayout()
    }

    override fun createContentFragment(): Fragment {
        return HomeContentFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
