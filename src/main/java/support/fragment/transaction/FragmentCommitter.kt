package support.fragment.transaction

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/** One fragment transaction of [manager]: collect the steps, then [commit]. */
class FragmentCommitter(manager: FragmentManager) {
    private val transaction: FragmentTransaction = manager.beginTransaction()

    fun add(@IdRes containerId: Int, fragment: Fragment, tag: String?): FragmentCommitter {
        transaction.add(containerId, fragment, tag)
        return this
    }

    fun replace(@IdRes containerId: Int, fragment: Fragment, tag: String?): FragmentCommitter {
        transaction.replace(containerId, fragment, tag)
        return this
    }

    fun show(fragment: Fragment): FragmentCommitter {
        transaction.show(fragment)
        return this
    }

    fun setCustomAnimations(@AnimRes enter: Int, @AnimRes exit: Int): FragmentCommitter {
        transaction.setCustomAnimations(enter, exit)
        return this
    }

    fun commit(): Int = transaction.commit()
}
