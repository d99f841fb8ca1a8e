package app.base.arch.data.state.live

import androidx.lifecycle.MutableLiveData
import app.base.core.lib.mvvm.resource.Resource

/** Live data of a value being loaded, with the state of its loading. */
open class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
