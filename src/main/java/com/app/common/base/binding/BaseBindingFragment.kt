package com.app.common.base.binding

import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel

/** The binding fragment that app.news.tabs.PreviewFragment extends: the app's base with a plain binding and model. */
typealias BaseBindingFragment = app.ui.base.binding.BaseBindingFragment<ViewDataBinding, ApiViewModel>
