package oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00

import io.reactivex.rxjava3.core.Scheduler

/** RxJava's scheduler, under the name the app's code uses. */
typealias oOooOOO_2 = Scheduler
