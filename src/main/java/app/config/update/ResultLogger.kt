package app.config.update

import app.environment.EventDispatcher
import oo0oOo0O.oooOOOO0.oooOOOO0.oo0ooO.o0OOo0oo_2

class ResultLogger<T> : o0OOo0oo_2<T> {

    companion object {
        val instance = ResultLogger<Any>()
    }

    override fun accept(value: T) {
        EventDispatcher.dispatch(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 228))
    }

}
