package app.clean.countdown

import androidx.databinding.ViewDataBinding

/** The countdown dialog's base and tick under the names its page uses. */
typealias BaseBindingFragment = BaseBindingDialogFragment<ViewDataBinding>
typealias CountdownFragmentTick = ShowButtonLambda
