package oo00OoO0.oOo0000

import retrofit2.http.Query

/** A query parameter of a request (Retrofit's annotation), under the name the app's code uses. */
typealias ooo0oOo_2 = Query
