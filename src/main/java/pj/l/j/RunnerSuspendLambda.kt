/*
 * Exposes a Step's execute call as the suspend function start.
 */
package pj.l.j

import app.base.step.Step

class RunnerSuspendLambda(private val runner: Step) {

    suspend fun start() {
        runner.execute()
    }

}
