package lib.event

/** A value its owner signals from any thread; observers see the latest (see [core.state.LiveData2]). */
typealias EventSignal<T> = core.state.LiveData2<T>
