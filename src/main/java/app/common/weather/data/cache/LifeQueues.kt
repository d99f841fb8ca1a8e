package app.common.weather.data.cache

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/** Tasks of one lifecycle owner that run on the main thread once it is resumed; dropped when it is destroyed. */
class LifeQueue(private val owner: LifecycleOwner) : LifecycleEventObserver {
    private val tasks = ArrayList<Runnable>()

    init {
        owner.lifecycle.addObserver(this)
    }

    /** Runs [task] now if the owner is resumed, else when it next resumes. */
    fun observe(task: Runnable) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) task.run() else tasks.add(task)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            val ready = ArrayList(tasks)
            tasks.clear()
            ready.forEach { it.run() }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            tasks.clear()
            queues.remove(owner)
        }
    }

    companion object {
        internal val queues = WeakHashMap<LifecycleOwner, LifeQueue>()
    }
}

/** The owner's [LifeQueue], made on first use. */
fun LifecycleOwner.getLifeQueueCached(): LifeQueue = LifeQueue.queues.getOrPut(this) { LifeQueue(this) }
