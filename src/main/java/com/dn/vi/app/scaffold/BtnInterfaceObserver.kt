package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** The result a page ([owner]) hands to its host: whoever observes it goes on when a value arrives. */
class BtnInterfaceObserver(val owner: Fragment) : MutableLiveData<Int>() {

    fun notifyResult(result: Int) {
        value = result
    }
}
