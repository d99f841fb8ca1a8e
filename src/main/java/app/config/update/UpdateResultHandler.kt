package app.config.update

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class UpdateResultHandler(
    val ref: Ref.ObjectRef<Job?>,
) : Function1<ConfigBundle?, Unit> {

    override fun invoke(it: ConfigBundle?) {
        if (it != null && it.hasAnyConfig()) {
            GlobalScope.launch { startupUpdateBlock() }
            ConfigStore.storeConfig(it)
        } else {
            ConfigStore.lastUpdateSubject.onNext(System.currentTimeMillis())
            GlobalScope.launch { updateConfig(this@UpdateResultHandler) }
        }
    }
}
