package com.cornucopia.lib.common.helper

/** The pointing-finger hint over a button: the app's Lottie hint overlay. */
typealias FingerGuide = app.lottie.overlay.LottieOverlay
