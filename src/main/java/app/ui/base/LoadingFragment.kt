/*
 * Gives fragments a lazily created loading dialog, and delays subclass setup (data, then views,
 * then observers) until the first resume after each view creation. When the view is destroyed, it
 * dismisses the dialog if it is showing.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.vellafen.baselib.view.loading.LoadingDialog
import androidx.fragment.app.Fragment

abstract class LoadingFragment : Fragment() {
    val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    // Set once the view exists; init runs on the next resume.
    private var pendingInit = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingInit = true
    }

    override fun onResume() {
        super.onResume()
        if (pendingInit) {
            pendingInit = false
            initData()
            initView()
            initObserver()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading loadingDialog here creates it, if it was never used before.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    abstract fun initData()
    abstract fun initView()
    abstract fun initObserver()
}
