package app.anim

typealias ViewAnimation = app.ui.anim.PulseAnimation
