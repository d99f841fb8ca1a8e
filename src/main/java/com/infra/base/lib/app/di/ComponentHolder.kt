package com.infra.base.lib.app.di

typealias ComponentHolder = app.base.di.AppComponentHolder
