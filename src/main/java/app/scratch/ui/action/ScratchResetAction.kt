package app.scratch.ui.action

internal class ScratchResetAction(
    private val handler: ScratchResultHandler
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        handler.fragment.startRevealAnimation()
        handler.fragment.startScratchEffect()
    }

}
