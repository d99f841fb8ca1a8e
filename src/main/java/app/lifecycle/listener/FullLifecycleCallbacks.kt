/*
 * Declares a separate callback for each lifecycle stage, each given the LifecycleOwner whose
 * lifecycle moved.
 */
package app.lifecycle.listener

import androidx.lifecycle.LifecycleOwner

/**
 * 回调抽象出成接口.
 */
interface FullLifecycleCallbacks {

  fun onCreate(ad: LifecycleOwner)

  fun onStart(ad: LifecycleOwner)

  fun onResume(ad: LifecycleOwner)

  fun onDestroy(ad: LifecycleOwner)

  fun onPause(ad: LifecycleOwner)

  fun onStop(ad: LifecycleOwner)
}
