/*
 * Reports lifecycle changes through one callback that carries both the owner and the event.
 */
package app.lifecycle.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface LifecycleStateListener {

  /**
   * Lifecycle状态回调监听.
   */
  fun onStateChanged(ad: LifecycleOwner, event: Lifecycle.Event)
}
