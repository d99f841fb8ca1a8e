/*
 * Builds workers for WorkManager by reflection: the named class is loaded, checked to be a
 * ListenableWorker and made through its declared (Context, WorkerParameters) constructor.
 */
package support.work.impl.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/** Makes a worker through its (Context, WorkerParameters) constructor; null if the class has none. */
class DefaultWorkerFactory : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        return try {
            Class.forName(workerClassName)
                .asSubclass(ListenableWorker::class.java)
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(appContext, workerParameters)
        } catch (e: ReflectiveOperationException) {
            // A missing class, a missing constructor or a constructor that throws ends here as
            // null.
            null
        } catch (e: ClassCastException) {
            // asSubclass throws this when the named class is not a ListenableWorker.
            null
        }
    }
}
