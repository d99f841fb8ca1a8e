package app.lottery.fragment.actions

/** The game pages' view-model base under the name this package uses. */
typealias BaseViewModel = app.module.game.base.viewmodel.BaseViewModel
