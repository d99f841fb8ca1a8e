package com.game.app.common.utils.anim

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import animation.transition.AnimationEvent
import com.mc.cpyr.lib_common.utils.anim.AnimHelper
import com.mc.cpyr.lib_common.utils.anim.AnimType

/** The game pages' animation runner: [AnimHelper] under the names the scratch page uses. */
typealias BaseAnimEffect = AnimHelper

object AnimFactory {
    /** Makes the animation of [type]; [observe] gets its event live data to observe. */
    @JvmStatic
    fun getAnim(owner: LifecycleOwner, type: AnimType, observe: (LiveData<AnimationEvent>) -> Unit): BaseAnimEffect =
        AnimHelper.create(owner, type, observe)
}
