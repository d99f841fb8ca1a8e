package oOooOOO.oooOOOO0

import kotlinx.coroutines.Deferred

/** A value computed later, under the name the app's code uses. */
typealias oOoOoo0<T> = Deferred<T>
