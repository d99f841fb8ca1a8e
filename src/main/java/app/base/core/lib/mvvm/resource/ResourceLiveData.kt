package app.base.core.lib.mvvm.resource

/** Live data of a value being loaded, under the name this package uses. */
typealias ResourceLiveData<T> = app.base.arch.data.state.live.ResourceLiveData<T>
