package app.ad.source.impl.entry

typealias BaseBindingFragment = app.ad.holder.BaseBindingFragment
