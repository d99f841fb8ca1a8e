package app.module.main.reward.databinding

/** The reward-amount dialog's binding, under the names its handlers use. */
typealias GoldBinding = app.clean.databinding.GoldDialogBinding
