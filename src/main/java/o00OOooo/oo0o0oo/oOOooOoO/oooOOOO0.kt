package o00OOooo.oo0o0oo.oOOooOoO

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** One fragment transaction on [manager]: its operations, then one commit. */
class oooOOOO0(manager: FragmentManager) {

    private val transaction = manager.beginTransaction()

    /** Replaces what [containerId] holds with [fragment], under [tag]. */
    fun o0o000o0(containerId: Int, fragment: Fragment, tag: String?): oooOOOO0 {
        transaction.replace(containerId, fragment, tag)
        return this
    }

    /** Adds ([command] 1) or replaces with ([command] 2) [fragment] in [containerId], under [tag]. */
    fun O0(containerId: Int, fragment: Fragment, tag: String?, command: Int) {
        when (command) {
            OP_ADD -> transaction.add(containerId, fragment, tag)
            OP_REPLACE -> transaction.replace(containerId, fragment, tag)
            else -> throw IllegalArgumentException("Unknown op $command")
        }
    }

    /** Commits the transaction; returns its back-stack id. */
    fun o0OOo0oo(): Int = transaction.commit()

    /** Commits the transaction even when the state is already saved. */
    fun oOOOo0o(): Int = transaction.commitAllowingStateLoss()

    companion object {
        const val OP_ADD = 1
        const val OP_REPLACE = 2
    }
}
