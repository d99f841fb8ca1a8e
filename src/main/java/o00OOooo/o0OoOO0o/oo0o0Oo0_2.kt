package o00OOooo.o0OoOO0o

import androidx.lifecycle.Observer

/** The live-data observer, under the name the app's code uses. */
typealias oo0o0Oo0_2<T> = Observer<T>
