/*
 * Configures a StringLoadTask with a fixed second argument and a default value, empty unless
 * given.
 */
package app.router.intent

import android.content.Context

class DefaultSdk(context: Context, defaultValue: String = "") :

    StringLoadTask(
        context,
        o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 29),
        defaultValue
    ) {

}
