package o00OOooo.oo0o0oo.oOOooOoO

import androidx.fragment.app.FragmentManager

/** The fragment manager, under the name the app's code uses. */
typealias o0oOOOoo_2 = FragmentManager
