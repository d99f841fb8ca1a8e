/*
 * Declares a String-and-Int listener as an RxJava BiConsumer, with companion setup that runs once.
 */
package app.router.intent

import o00OOooo.o0oOOOoo.oo0O000O_2
import io.reactivex.rxjava3.functions.BiConsumer

interface SdkListener : BiConsumer<String, Int> {

    /**
     * Both init blocks run once, in order, when the companion is first initialised; every call's
     * result is discarded.
     */
    companion object {
        // Decodes the encoded constants of the listener
        init {
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 84)
            oo0O000O_2.oooOOo0(byteArrayOf(), 229)
            oo0O000O_2.oooOOo0(byteArrayOf(), 238)
            oo0O000O_2.oooOOo0(byteArrayOf(), 79)
        }

        init {
            oo0O000O_2.oooOOo0(byteArrayOf(), 251)
            oo0O000O_2.oooOOo0(byteArrayOf(), 57)
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 246)
            oo0O000O_2.oooOOo0(byteArrayOf(), 103)
        }
    }

}
