package o00OOooo.o0OoOO0o

import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner, under the name the app's code uses. */
typealias o0OoOoo0_2 = LifecycleOwner
