package app.core.common.lib.dialog

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.ui.widget.dialog.BaseDialogFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A binding dialog that is shown for a result: [showForResult] gives the code it ends with
 * ([setResultCode]: -1 confirmed, -2 cancelled) when it is dismissed. [getDialogWidth] sizes its window.
 */
abstract class BaseBindingDialog : BaseDialogFragment() {

    private val results = PublishSubject.create<Int>()

    /** The window width in pixels; 0 keeps the theme's. */
    open fun getDialogWidth(): Int = 0

    override fun getWindowWidth(): Int = getDialogWidth()

    override fun getWindowHeight(): Int = if (getDialogWidth() != 0) ViewGroup.LayoutParams.WRAP_CONTENT else 0

    /** Shows the dialog; emits its result code once it is dismissed, then completes. */
    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        results.onNext(resultCode)
        results.onComplete()
    }
}
