package o00OOooo.oo0o0oo.oOOooOoO

import androidx.fragment.app.FragmentStatePagerAdapter

/** The fragment pager adapter that keeps only the state of pages, under the name the app's code uses. */
typealias ooOOo0 = FragmentStatePagerAdapter
