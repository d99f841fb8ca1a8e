package app.clean.countdown

/** The native-ad reward dialog's handlers under the names [RewardFragment] uses. */
typealias RewardDismissClickListener = DismissClickListener4
typealias RewardCountdownLambda = CountdownTextUpdater
