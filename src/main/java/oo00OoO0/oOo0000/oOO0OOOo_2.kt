package oo00OoO0.oOo0000

import retrofit2.http.Url

/** The URL parameter of a request (Retrofit's annotation), under the name the app's code uses. */
typealias oOO0OOOo_2 = Url
