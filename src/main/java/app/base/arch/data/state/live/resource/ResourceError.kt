package app.base.arch.data.state.live.resource

/** A value whose loading failed. */
typealias ResourceError<T> = app.base.core.lib.mvvm.resource.Resource.Error<T>
