package base.livedata

/** A LiveData whose value the owner sets (see [core.state.LiveData2]). */
typealias LiveData2<T> = core.state.LiveData2<T>
