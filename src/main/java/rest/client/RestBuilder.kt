package rest.client

/** Retrofit's builder, under the name the app's code uses. */
typealias RestBuilder = retrofit2.Retrofit.Builder
