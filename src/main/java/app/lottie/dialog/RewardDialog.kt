package app.lottie.dialog

/** The game pages' reward dialog under the name the scratch card's handlers use. */
typealias RewardDialog = com.mc.cpyr.lib_common.dialog.RewardDialog
