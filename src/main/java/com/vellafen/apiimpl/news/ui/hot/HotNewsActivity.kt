/*
 * Hosts ScanFragment in the window's root content container. Each time initData runs, it reads and
 * logs the keyword extra, puts it with a fixed entrance value into the fragment's arguments, and
 * commits a new fragment through FragmentNavigator. onNewIntent stores the new intent and reruns
 * initData, so a reused instance shows a fresh fragment for the new keyword.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.text.codec.TextDecoder
import app.storage.FragmentNavigator
import app.core.base.log.impl.AppLog
import app.ui.base.BaseActivity
import app.clean.ui.scan.ScanFragment
import support.strings.StringDecoder

class HotNewsActivity : BaseActivity() {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 75)
        }
    }

    override fun initBinding() {

    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A null intent or absent extra gives an empty keyword, which is still passed to the
        // fragment.
        val keyword = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 162)) ?: ""

        AppLog.logger.log(
            TextDecoder.decode(byteArrayOf(), 215),
            StringDecoder.decode(byteArrayOf(), 195) + keyword
        )

        val fragmentManager = supportFragmentManager
        val entrance = StringDecoder.decode(byteArrayOf(), 1)
        val args = Bundle()
        args.putString(StringDecoder.decode(byteArrayOf(), 200), entrance)
        args.putString(StringDecoder.decode(byteArrayOf(), 65), keyword)
        val fragment: Fragment = ScanFragment()
        fragment.arguments = args
        FragmentNavigator.commitFragment(
            fragmentManager,
            fragment,
            android.R.id.content
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initData, which reads intent; without it the original
        // intent's keyword would be used again.
        setIntent(intent)
        initData(null)
    }

    override fun initObserver() {

    }
}
