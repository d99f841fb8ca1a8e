package app.lottery.fragment.actions

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** Hands the wheel page to an action made before it. */
class FragmentHolder(val fragment: LotteryFragment)

/** The holder under the names the wheel's observers use. */
typealias LotteryFragmentHolder = FragmentHolder
typealias WalletViewHolder = FragmentHolder
