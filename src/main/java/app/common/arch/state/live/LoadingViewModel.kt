package app.common.arch.state.live

/** A value the owner sets and others observe (the SDK's login state and the like). */
typealias LoadingViewModel<T> = core.state.LiveData2<T>
