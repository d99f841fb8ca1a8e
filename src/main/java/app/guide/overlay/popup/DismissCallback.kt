package app.guide.overlay.popup

import android.view.View

/** The guide's close button: dismisses the guide that [action] shows. */
class DismissCallback(val action: BuildGuideWithClickAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.showAction.controller.guide?.dismiss()
    }
}
