package o00ooo0o.oooOOOO0.oooOOOO0.oooOOOO0

import com.google.gson.Gson

/** The JSON mapper, under the name the app's code uses. */
typealias oooOOOO0 = Gson
