package com.mc.cpyr.lib_common.base

/** The game pages' view-model base under the name lib_common uses. */
typealias BaseViewModel = app.module.game.base.viewmodel.BaseViewModel
