package com.game.app.feature.viewmodel

typealias SaveErrorConsumer<T> = app.award.viewmodel.ErrorLogger<T>

val SaveResultConsumer = app.award.viewmodel.NoOpConsumer.instance
