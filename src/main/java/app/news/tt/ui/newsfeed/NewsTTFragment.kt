/*
 * Shows a news feed tab backed by the DP SDK. initData reads the saved position, shows the loading
 * view and, while the widget is not ready, launches work through the view model that resolves an
 * app id from the current listener's category and initializes the SDK. initObserver then follows
 * isWidgetReady changes for as long as the view exists.
 */
package app.news.tt.ui.newsfeed

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.common.security.text.codec.StringDecoder
import app.feed.ui.click.DpSdkHelper
import app.log.fragment.FragmentLogger
import app.log.fragment.Registry
import app.news.tt.databinding.ContentBinding
import app.storage.AppHolder
import app.ui.base.ApiViewModel
import app.ui.base.binding.BaseBindingFragment
import cn.zandroidxyk.ulgctsclean.R
import o00OOooo.o0oOOOoo.oo0O000O_2

class NewsTTFragment : BaseBindingFragment<ViewDataBinding, ApiViewModel>() {

    companion object {
        val TAB_INDEX = StringDecoder.decode(byteArrayOf(), 254)
        val TAB_ID = StringDecoder.decode(byteArrayOf(), 191)
        val KEY_ARGUMENTS = oo0O000O_2.oooOOo0(byteArrayOf(), 119)
    }

    override fun getLayoutId(): Int = R.layout.gji

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this)[NewsTTViewModel::class.java]
    }

    override fun initView() {}

    @JvmField var currentPosition = 0

    override fun initData() {
        // The current value is the default, so missing arguments or a missing key keep it; the
        // first time, it is 0.
        currentPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 122), currentPosition) ?: currentPosition
        arguments?.getString(oo0O000O_2.oooOOo0(byteArrayOf(), 254), "")

        // 显示loading
        (binding as ContentBinding).loadingView.visibility = View.VISIBLE

        // This cast holds only because createViewModel always returns a NewsTTViewModel.
        val vm = viewModel as NewsTTViewModel
        // A null readiness value counts as not ready, so initialization also runs before any value
        // is posted.
        if (!(DpSdkHelper.isWidgetReady.value ?: false)) {
            vm.launch {
                var ttAppId: String? = null
                val listener = Registry.getInstance().getCurrentListener()
                val category = listener?.description
                // With no category, ttAppId stays null and initSdk below still runs with null.
                if (category.isNullOrEmpty()) {
                    FragmentLogger.log(oo0O000O_2.oooOOo0(byteArrayOf(), 150),
                        StringDecoder.decode(byteArrayOf(), 136))
                } else {
                    ttAppId = vm.dataSource.value.getTTConfig(category)
                    vm.category = ttAppId
                }
                DpSdkHelper.initSdk(AppHolder.context, ttAppId)
            }
        }
    }

    override fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment lives on.
        DpSdkHelper.isWidgetReady.observe(viewLifecycleOwner, WidgetVisibilityObserver(this))
    }
}
