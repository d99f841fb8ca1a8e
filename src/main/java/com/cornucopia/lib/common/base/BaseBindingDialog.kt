package com.cornucopia.lib.common.base

import androidx.databinding.ViewDataBinding

/** The binding dialog of the reward pages, whose subclasses cast their binding themselves. */
typealias BaseBindingDialog = app.clean.countdown.BaseBindingDialogFragment<ViewDataBinding>
