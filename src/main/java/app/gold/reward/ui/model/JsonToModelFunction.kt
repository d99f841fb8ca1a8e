/*
 * Parses a JSON string into a Timestamp model for an RxJava mapping step, using the app-wide Gson
 * and the given responseType. When DateUtils.isDifferentDay reports true for the parsed
 * timeMillis, refresh() is called, and subclasses may override it to reset more state. Results are
 * logged under one tag, and any exception is logged and rethrown.
 */
package app.gold.reward.ui.model

import app.base.common.core.di.holder.AppComponentHolder2
import app.base.common.core.util.log.DebugLog
import app.lottie.overlay.DateUtils
import app.shared.text.codec.TextDecoder
import java.lang.reflect.Type
import o00OOooo.o0oOOOoo.oo0O000O_2
import io.reactivex.rxjava3.functions.Function

class JsonToModelFunction(val key: String, val responseType: Type) : Function<String, Timestamp> {

    override fun apply(data: String): Timestamp {
        var model: Timestamp? = null

        try {
            if (data.isNullOrEmpty()) {
                DebugLog.tag(oo0O000O_2.oooOOo0(byteArrayOf(), 161))
                    .w(TextDecoder.decode(byteArrayOf(), 47) + key + TextDecoder.decode(byteArrayOf(), 151))
                return model!!
            }
            val gson = AppComponentHolder2.baseAppComponent.gson()
            // Gson builds the concrete type named by responseType, so a Timestamp subclass gets
            // its own fields filled.
            model = gson.fromJson<Timestamp>(data, responseType)
            if (DateUtils.isDifferentDay(model?.timeMillis) == true) {
                model?.refresh()
            }
            DebugLog.tag(oo0O000O_2.oooOOo0(byteArrayOf(), 161)).d(
                oo0O000O_2.oooOOo0(byteArrayOf(), 119) + (model?.javaClass?.simpleName
                    ?: oo0O000O_2.oooOOo0(byteArrayOf(), 249)) + oo0O000O_2.oooOOo0(
                    byteArrayOf(),
                    44
                ) + model?.timeMillis
            )
            DebugLog.tag(oo0O000O_2.oooOOo0(byteArrayOf(), 161)).v(
                oo0O000O_2.oooOOo0(byteArrayOf(), 156) + model?.toString()
            )
        } catch (e: Exception) {
            DebugLog.tag(oo0O000O_2.oooOOo0(byteArrayOf(), 161)).w(oo0O000O_2.oooOOo0(byteArrayOf(), 156) + e.message)
            // Rethrowing makes the Rx stream receive the error instead of a value.
            throw e
        }
        return model!!
    }

}
