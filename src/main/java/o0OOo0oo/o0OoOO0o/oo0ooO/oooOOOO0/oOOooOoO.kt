package o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0

import com.google.gson.annotations.SerializedName

/** The JSON name of a field (Gson's annotation), under the name the app's code uses. */
typealias oOOooOoO = SerializedName
