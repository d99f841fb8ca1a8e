package app.clean.databinding

/** The countdown dialog's binding, under the names its handlers use. */
typealias FragmentCountdownBinding = app.module.main.reward.databinding.CountdownBinding
typealias AdLayoutBinding = app.module.main.reward.databinding.CountdownBinding
