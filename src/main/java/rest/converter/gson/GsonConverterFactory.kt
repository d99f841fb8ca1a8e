package rest.converter.gson

/** Retrofit's Gson converter, under the name the app's code uses. */
typealias GsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory
