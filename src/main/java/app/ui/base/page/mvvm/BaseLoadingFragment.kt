/*
 * Extends the binding fragment with loading handling: any loadingEvent value calls execute on a
 * lazily made dialog, and a true dismissEvent finishes the host activity, on top of the parent's
 * finish and hide-loading handling.
 */
package app.ui.base.page.mvvm

import androidx.databinding.ViewDataBinding
import app.markers.Sentinel
import app.toast.action.VoidAction
import com.vellafen.baselib.view.dialog.DefaultLoadDialog
import androidx.lifecycle.Observer

abstract class BaseLoadingFragment<T : ViewDataBinding, VM : LoadingViewModel> :
    BaseBindingFragment<T, VM>() {


    val loadingDialog: VoidAction by lazy {
        // The fragment must be attached on first use, since requireActivity throws otherwise.
        DefaultLoadDialog(requireActivity())
    }


    override fun initObserver() {
        super.initObserver()
        mModel.loadingEvent.oOOOo0o(viewLifecycleOwner, Observer<Sentinel> {
            loadingDialog.execute()
        })
        mModel.dismissEvent.oOOOo0o(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                requireActivity().finish()
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView();
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
