package calladapter.rx.v2.core

/** Retrofit's RxJava 2 call adapter, under the name the app's code uses. */
typealias RxJava2CallAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
