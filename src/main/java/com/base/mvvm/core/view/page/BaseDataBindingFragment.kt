package com.base.mvvm.core.view.page

import androidx.databinding.ViewDataBinding

/** The app's data-binding fragment base, for pages that cast the binding themselves. */
typealias BaseDataBindingFragment = app.base.ui.BaseBindingFragment<ViewDataBinding>
