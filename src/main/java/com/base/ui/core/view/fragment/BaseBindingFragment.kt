package com.base.ui.core.view.fragment

import androidx.databinding.ViewDataBinding

/** The app's data-binding fragment base, for pages that read their binding untyped. */
typealias BaseBindingFragment = app.base.ui.BaseBindingFragment<ViewDataBinding>
