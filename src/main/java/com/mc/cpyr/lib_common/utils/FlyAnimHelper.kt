package com.mc.cpyr.lib_common.utils

/** The fly-to-target animation under the name lib_common uses. */
typealias FlyAnimHelper = app.lottie.overlay.SharedElementTransition
