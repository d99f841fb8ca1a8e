package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A data-binding fragment inflated from [getLayoutId]; [initData] sets the page up once its view is made. */
abstract class BindingFragment<T : ViewDataBinding> : app.base.ui.BaseBindingFragment<T>() {

    abstract fun getLayoutId(): Int

    abstract fun initData()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
}
