package o00OOooo.o0OoOO0o

import androidx.lifecycle.MutableLiveData

/** The mutable live data the view models publish events through, under the name the app's code uses. */
typealias oOO0OOOo_2<T> = MutableLiveData<T>
