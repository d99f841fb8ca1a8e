/*
 * Fixes the setup order for every subclass: after the superclass onCreate, it builds the binding,
 * then loads data, then builds views, then registers observers.
 */
package app.ui.base

import android.os.Bundle
import com.qq.e.base.IBase
import support.ui.activity.RefreshConfig

abstract class BaseActivity : RefreshConfig(), IBase {
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initData(savedInstanceState)
        initView()
        initObserver()
    }

    abstract fun initBinding()
    abstract fun initView()
    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initObserver()

}
