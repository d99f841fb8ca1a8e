/*
 * Maps a FragmentProvider to its fragment, which may be null.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.model.fragment.FragmentProvider
import lib.reactive.base.functions.ValueFunction

object ResultExtractor : ValueFunction<FragmentProvider, Fragment?> {
    override fun apply(v: FragmentProvider): Fragment? = v.fragment
}
