package app.clean.countdown

/** The reward-amount dialog and its handlers under the other names its code uses. */
typealias CountdownTickHandler = CountdownLambda
typealias ActionButtonLayoutListener = LayoutChangeListener
typealias AdDelegate = AdStatusHandler
typealias PromptDialogFragment = GoldDialogFragment
typealias RefreshConfig = GoldDialogFragment
