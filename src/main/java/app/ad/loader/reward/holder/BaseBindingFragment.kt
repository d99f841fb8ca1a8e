package app.ad.loader.reward.holder

typealias BaseBindingFragment = app.ad.holder.BaseBindingFragment
