package app.clean.databinding

/** The reward-amount dialog's binding, under the name its countdown handler uses. */
typealias DialogGoldBinding = GoldDialogBinding
