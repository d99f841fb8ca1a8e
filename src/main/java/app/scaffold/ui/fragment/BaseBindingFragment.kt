package app.scaffold.ui.fragment

import androidx.databinding.ViewDataBinding

/** The app's data-binding fragment base, for pages that cast the binding themselves. */
typealias BaseBindingFragment = app.base.ui.BaseBindingFragment<ViewDataBinding>
