package com.game.app.common.utils

typealias FlyAnimHelper = app.lottie.overlay.SharedElementTransition
