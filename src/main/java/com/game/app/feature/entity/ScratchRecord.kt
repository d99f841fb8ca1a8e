package com.game.app.feature.entity

typealias ScratchRecord = app.settings.model.SizeOptions
