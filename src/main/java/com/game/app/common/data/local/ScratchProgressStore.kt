package com.game.app.common.data.local

/** The scratch page's wallet balance: the coins its reward dialog adds (see RewardDialog). */
typealias ScratchProgressStore = com.mc.cpyr.lib_common.data.account.repo.CoinManager
