package com.infra.base.task.core

import io.reactivex.rxjava3.core.Observable

/** A task the user asks to do ([name] in [scene]). */
class TaskRequest(val name: String, val scene: String)

/** Runs [request] and emits it once done. */
fun TaskObservable(request: TaskRequest): Observable<TaskRequest> = Observable.just(request)
