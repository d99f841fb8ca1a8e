/*
 * For each result, casts it to AdLoadRequest, gives it a new LottieViewHolder as parent, and
 * requires the dialog's args to be non-null.
 */
package app.ad.dialog.click

import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.ui.holder.LottieViewHolder
import java.util.Objects

internal class DialogStateReset<T>(dialog: AdDialogFragment) : ResultCallback2<T> {
    private val mDialog: AdDialogFragment

    init {
        mDialog = dialog
    }

    override fun accept(result: T) {
        (result as AdLoadRequest).parent = LottieViewHolder()
        Objects.requireNonNull(mDialog.args)
        Objects.requireNonNull(mDialog.args)
    }
}
