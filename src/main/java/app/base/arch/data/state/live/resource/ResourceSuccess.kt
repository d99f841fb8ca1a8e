package app.base.arch.data.state.live.resource

/** A value that loaded. */
typealias ResourceSuccess<T> = app.base.core.lib.mvvm.resource.Resource.Success<T>
