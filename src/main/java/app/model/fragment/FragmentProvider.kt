package app.model.fragment

import androidx.fragment.app.Fragment

/**
 * A source that gives a fragment instance.
 */
interface FragmentProvider {
    /**
     * The fragment instance.
     */
    val fragment: Fragment
}
