package com.game.app.common.base

/** An error a game page reports to its view model's error event. */
class BaseException(message: String) : Exception(message)
