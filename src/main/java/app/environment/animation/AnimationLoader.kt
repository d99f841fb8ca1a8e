package app.environment.animation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.base.di.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable

/** Loads a Lottie animation from the assets; the result is dropped once [owner] is destroyed. */
class AnimationLoader(private val source: AnimationSource) {

    fun load(owner: LifecycleOwner): Observable<LottieComposition> = Observable.create { emitter ->
        val task = LottieCompositionFactory.fromAsset(AppComponentHolder.baseAppComponent.application(), source.name)
        task.addListener { if (!emitter.isDisposed) { emitter.onNext(it); emitter.onComplete() } }
        task.addFailureListener { emitter.tryOnError(it) }
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete() }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
    }
}
