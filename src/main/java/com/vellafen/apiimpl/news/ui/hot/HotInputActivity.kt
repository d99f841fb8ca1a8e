/*
 * Provides a search input screen. On creation it finishes every other tracked activity, draws the
 * window under a transparent status bar and the display cutout, fills the edit field from the
 * launching intent with the cursor at the end, and shows the keyboard after a delay. The search
 * button, the editor action and the close button are each given a listener object that holds this
 * activity. submitSearch turns the typed text into a prefixed key and opens WebPageActivity with
 * it, or shows a toast when no key results.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ActivityTracker
import app.core.base.log.impl.AppLog
import app.ui.base.ApiViewModel
import app.ui.base.DefaultApiViewModel
import app.ui.base.binding.BaseBindingActivity
import app.core.clean.ui.databinding.ActivityHotInputBinding
import app.feed.ui.click.DpSdkHelper
import app.clean.ui.scan.ActivityCloseListener
import app.clean.ui.scan.HotInputEditorListener
import app.clean.ui.scan.HotInputSubmitListener
import app.clean.ui.scan.ShowKeyboardTask
import cn.zandroidxyk.ulgctsclean.R
import com.qq.e.base.IBase
import support.strings.StringDecoder
import app.webpage.WebPageActivity

class HotInputActivity : BaseBindingActivity<ActivityHotInputBinding, ApiViewModel>(), IBase {
    /**
     * Used only to post the delayed keyboard task from initData.
     */
    private val handler = Handler()

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 170)
        }
    }

    /**
     * Returns true only when DpSdkHelper.getPrefixedKey gives a non-null, non-empty key and the
     * web page is launched with both the raw keyword and that key. A null or empty key shows a
     * short toast and returns false.
     */
    fun submitSearch(): Boolean {
        val keyword = (binding as ActivityHotInputBinding).inputEdit.text.toString()
        var jumpSuc = true
        val validKeyword = DpSdkHelper.getPrefixedKey(keyword)
        if (validKeyword.isNullOrEmpty()) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), 48), Toast.LENGTH_SHORT).show()
            jumpSuc = false
        } else {
            jumpSuc = true
            WebPageActivity.startActivity(
                this,
                keyword, validKeyword,
                2, null
            )
        }
        return jumpSuc
    }

    override fun initView() {
        (binding as ActivityHotInputBinding).searchButton.setOnClickListener(HotInputSubmitListener(this))
        (binding as ActivityHotInputBinding).inputEdit.setOnEditorActionListener(HotInputEditorListener(this))
        (binding as ActivityHotInputBinding).closeButton.setOnClickListener(ActivityCloseListener(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Finishes every other activity the tracker reports as created, so this screen is left on
        // its own; the identity check keeps it from finishing itself.
        ActivityTracker.instance.createdActivities
            .forEach {
                if (this != it) {
                    it.finish()
                }
            }

        // The keyboard task runs on the handler 500 ms after initData, not during it.
        handler.postDelayed(ShowKeyboardTask(this), 500)

        actionBar?.hide()
        supportActionBar?.hide()

        val window = this.window
        // A transparent status bar plus LAYOUT_FULLSCREEN lets content draw behind the status bar,
        // while LAYOUT_STABLE keeps the reported insets steady.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // On API 28 and above, short-edges mode lets the window extend into the cutout; the
            // attributes must be assigned back for the change to take effect.
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // A missing intent or extra gives an empty keyword, so the field is cleared and the cursor
        // ends at 0.
        val keyword = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 69)) ?: ""

        AppLog.logger.log(
            StringDecoder.decode(byteArrayOf(), 20),
            StringDecoder.decode(byteArrayOf(), 109) + keyword
        )

        (binding as ActivityHotInputBinding).inputEdit.setText(keyword)

        // Puts the cursor after the prefilled text, so a 5-character keyword gives selection 5;
        // null text falls back to DEFAULT_INDEX, 0.
        val contentLen = (binding as ActivityHotInputBinding).inputEdit.getText()?.length ?: DEFAULT_INDEX
        (binding as ActivityHotInputBinding).inputEdit.setSelection(contentLen)
    }

    override fun getLayoutId(): Int = R.layout.y3q

    override fun createViewModel(): ApiViewModel {
        // The view model is scoped to this activity; initObserver registers nothing on it.
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }

    override fun initObserver() {
    }
}
