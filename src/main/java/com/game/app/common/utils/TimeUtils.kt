package com.game.app.common.utils

typealias TimeUtils = app.lottie.overlay.DateUtils
