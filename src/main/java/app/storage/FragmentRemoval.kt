package app.storage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Removes [fragment] from [manager] when it is added there (the counterpart of [FragmentNavigator.commitFragment]). */
fun FragmentNavigator.removeFragment(manager: FragmentManager, fragment: Fragment) {
    if (fragment.isAdded && !manager.isStateSaved) {
        manager.beginTransaction().remove(fragment).commit()
    }
}
