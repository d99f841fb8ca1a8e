package oo00OoO0.oOo0000

import retrofit2.http.GET

/** The GET request method (Retrofit's annotation), under the name the app's code uses. */
typealias oOOOo0o = GET
