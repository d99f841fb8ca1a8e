package lib.common.core.mvvm.ui

import app.ui.base.binding.BaseBindingActivity as BindingActivity

/** The binding activity base, with its view model named first: the same class as [BindingActivity]. */
typealias BaseBindingActivity<VM, B> = BindingActivity<B, VM>
