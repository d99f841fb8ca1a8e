/*
 * A WorkManager worker that checks whether the network is reachable by opening a TCP connection to
 * port 80 on a host whose name is decoded at run time. It stores the result in
 * UpdateScheduler.enabled, marks the work as successful and asks UpdateScheduler to schedule the
 * next run. startWork hands a stateless resolver to CallbackToFutureAdapter. That resolver starts
 * a coroutine on the IO dispatcher and returns at once, so the future stays pending until the
 * coroutine calls completer.set.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.scheduler.jobs.WorkScheduler
import app.work.update.UpdateScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket
import com.codec.strings.text.runtime.StringDecoder
import com.app.core.util.log.debug.DebugLog
import textcodec.runtime.TextDecoder

class NetworkUpdate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 115)
        }

        /**
         * This is a getter, so every access builds a new DebugLog instead of reusing one.
         */
        private val logger
            get() = DebugLog.create(TextDecoder.decode(byteArrayOf(), 153))

    }

    /**
     * WorkManager treats the work as running until the completer inside WorkStarter is set.
     */
    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture(WorkStarter)

    private object WorkStarter : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // The coroutine is launched in GlobalScope, so stopping the worker does not cancel it.
            GlobalScope.launch(Dispatchers.IO) {
                // Probe connectivity with a plain TCP connect, then schedule the next check.
                try {
                    val socket = Socket()
                    socket.soTimeout = 5000
                    socket.connect(
                        InetSocketAddress(
                            StringDecoder.decode(
                                byteArrayOf(86, 67, 78, 85, 101, 104, 104, 53, 69, 72, 81, 66, 76, 48, 119, 106, 84, 103, 61, 61, 10),
                                35
                            ),
                            80
                        )
                    )
                    // If connect returns without throwing, this is true, so a false value in
                    // practice comes through the catch branch.
                    val connected = socket.isConnected
                    socket.close()
                    logger.info(StringDecoder.decode(byteArrayOf(), 141) + connected)
                    UpdateScheduler.enabled = connected
                } catch (e: Exception) {
                    logger.error(StringDecoder.decode(byteArrayOf(), 139))
                    UpdateScheduler.enabled = false
                    // The work still reports success on failure, so WorkManager does not retry it
                    // and the 1500 delay below controls the retry instead.
                    completer.set(ListenableWorker.Result.Success())
                    UpdateScheduler.schedule(1500L)
                    return@launch
                }
                completer.set(ListenableWorker.Result.Success())
                // with(WorkScheduler) brings secondsDelta into scope for 60, and its result
                // becomes the delay until the next check.
                UpdateScheduler.schedule(with(WorkScheduler) { 60.secondsDelta() }.toLong())

            }
            // CallbackToFutureAdapter uses this return value only as a label in the future's
            // toString.
            return TextDecoder.decode(byteArrayOf(), 148)
        }

    }

}
