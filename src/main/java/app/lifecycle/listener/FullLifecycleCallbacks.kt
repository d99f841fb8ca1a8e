package app.lifecycle.listener

import shared.data.AdSlot

/**
 * 回调抽象出成接口.
 */
interface FullLifecycleCallbacks {

  fun onCreate(ad: AdSlot)

  fun onStart(ad: AdSlot)

  fun onResume(ad: AdSlot)

  fun onDestroy(ad: AdSlot)

  fun onPause(ad: AdSlot)

  fun onStop(ad: AdSlot)
}
