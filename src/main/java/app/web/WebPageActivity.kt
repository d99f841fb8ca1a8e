/*
 * Hosts two routed fragments in separate containers and passes file-picker results back to a
 * WebView chooser callback kept in a shared view model. onCreate looks up a
 * RouteNavigator.RouteRequest service from NavigationHub, finishing the activity if it is missing,
 * and stores it again under a second key. On a fresh start only, it builds two fragments through
 * RouteBuilder and adds each with a fade transaction. onActivityResult reads the pending
 * filePathCallback from WebViewModel and clears it after delivering a result or a cancel.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import cn.zandroidxyk.ulgctsclean.R
import app.codec.StringDecoder
import app.codec.cipher.StringCipher
import app.navigation.deeplink.NavigationHub
import app.navigation.page.HostActivity
import app.navigation.page.NavigationService
import app.router.RouteBuilder
import app.web.download.WebViewModel
import app.web.download.RouteNavigator

@Route(path = "/pipe/page/web")
class WebPageActivity : HostActivity() {

    /**
     * Lazy creation defers ViewModelProvider until first use, after the activity is attached, and
     * the provider returns the same instance across configuration changes.
     */
    val viewModel: WebViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewModel::class.java)
    }
    val firstContainerId = R.id.obv
    val secondContainerId = R.id.mw9

    override fun initContentView() {
        setContentView(R.layout.ffw)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the navigator the activity closes at once and skips both the re-registration and
        // the fragment setup.
        val navigator = NavigationHub.hub.getService(StringCipher.decode(byteArrayOf(), 243)) as? RouteNavigator.RouteRequest ?: run {
            finish()
            return
        }
        NavigationHub.hub.put(StringDecoder.decode(byteArrayOf(), 161), navigator)
        // On recreation the fragment manager restores the earlier fragments, so adding them again
        // would duplicate them; the re-registration above still runs every time.
        if (savedInstanceState != null) return
        val firstFragment = RouteBuilder.builder()
            .build(StringDecoder.decode(byteArrayOf(), 12))
            .navigation() as NavigationService
        val secondFragment = RouteBuilder.builder()
            .build(StringDecoder.decode(byteArrayOf(), 123))
            .navigation() as NavigationService
        addFragment(firstFragment, firstContainerId)
        addFragment(secondFragment, secondContainerId)
    }

    fun addFragment(fragment: NavigationService, containerId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // A null tag means these fragments can be found only by their container id.
        transaction.add(containerId, fragment, null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val model = viewModel
        // Hands the picked file (or a cancel) to the pending WebView file chooser callback.
        if (resultCode == Activity.RESULT_OK) {
            // Only the request code stored in the view model counts as a file-chooser result;
            // other OK results leave the callback in place.
            if (requestCode == model.fileChooserRequestCode) {
                val callback = model.filePathCallback
                if (callback != null) {
                    val uri: Uri? = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                    // A result with no data Uri delivers null rather than an empty array.
                    callback.onReceiveValue(uri?.let { arrayOf(it) })
                }
                model.filePathCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel clears the callback whatever the request code.
            model.filePathCallback?.onReceiveValue(null)
            model.filePathCallback = null
        }
    }
}
