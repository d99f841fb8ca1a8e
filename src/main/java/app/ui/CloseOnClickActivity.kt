/*
 * Shows layout `a_i` and closes the activity when view `kv5` is tapped, using debounced clicks.
 */
package app.ui

import android.os.Bundle
import android.view.View
import app.auth.login.debounceClicks
import app.ui.base.page.BaseActivity
import cn.zandroidxyk.ulgctsclean.R

class CloseOnClickActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.a_i
    }

    override fun onPageCreated(bundle: Bundle?) {
    }

    /**
     * Assigned in `initViews`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var contentView: View

    override fun initViews() {
        contentView = findViewById(R.id.kv5)!!

        contentView.debounceClicks {
            finish()
        }
    }
}
