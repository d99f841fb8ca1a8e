package common.observable

/** A LiveData that can be emitted to from any thread (see [core.state.LiveData2]). */
typealias LiveData2<T> = core.state.LiveData2<T>
