package app.lifecycle.listener

import androidx.lifecycle.Lifecycle
import shared.data.AdSlot

interface LifecycleStateListener {

  /**
   * Lifecycle状态回调监听.
   */
  fun onStateChanged(ad: AdSlot, event: Lifecycle.Event)
}
