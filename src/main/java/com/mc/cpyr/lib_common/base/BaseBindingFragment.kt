package com.mc.cpyr.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.base.ui.toast.ToastUtils

/**
 * A game page: makes its binding in [inflateBinding]; once the view is made, [initLayout] then [initData] run.
 * The messages of its view model ([getViewModel]) show as toasts.
 */
abstract class BaseBindingFragment : app.base.ui.BaseBindingFragment<ViewDataBinding>() {

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun getViewModel(): BaseViewModel

    abstract fun initData()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().messageEvent.observe(viewLifecycleOwner) { ToastUtils.show(requireContext(), it.message) }
        initData()
    }
}
