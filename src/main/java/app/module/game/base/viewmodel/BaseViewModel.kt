package app.module.game.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mc.cpyr.lib_common.base.MessageEvent
import core.state.LiveData2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the game pages' view models: Rx work added with [addDisposable] and coroutines started
 * with [launch] end when the view model is cleared. Messages for the page go to [messageEvent], errors to [errorEvent].
 */
open class BaseViewModel : ViewModel() {

    val messageEvent = MutableLiveData<MessageEvent>()
    val errorEvent: LiveData2<Throwable> = LiveData2()

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
