package com.common.mvvm.base.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * A page whose view is the binding of [layoutId] and whose data is [mModel]. Once the view is made,
 * [initView], [initObserver] and [initData] run in that order; [showLoading] lays a spinner over it.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ViewModel> : app.base.ui.BaseBindingFragment<B>() {

    abstract val layoutId: Int

    abstract fun getViewModel(): VM

    val mModel: VM by lazy { getViewModel() }

    val mBinding: B
        get() = binding

    private var loadingView: ProgressBar? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, container, false)

    override fun initLayout() {
        initView()
        initObserver()
        initData()
    }

    abstract fun initView()

    open fun initObserver() {
    }

    abstract fun initData()

    /** Shows a spinner over the page; [tag] names what is loading. */
    open fun showLoading(tag: String) {
        val root = view as? ViewGroup ?: return
        if (loadingView != null) return
        loadingView = ProgressBar(requireContext()).also {
            it.tag = tag
            root.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    open fun hideLoading() {
        loadingView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        loadingView = null
    }

    override fun onDestroyView() {
        loadingView = null
        super.onDestroyView()
    }
}
