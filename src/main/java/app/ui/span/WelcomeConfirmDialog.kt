/*
 * Shows a welcome confirmation dialog 80% of the screen wide that cannot be cancelled, and turns
 * its body text into clickable spans through an activity-scoped LinkTextBuilder. Confirm sets
 * result -1, stores one timestamp in two places, starts IntentRouter and dismisses. Cancel sets -2
 * and dismisses. createBinding must run before onActivityCreated, which reads the lateinit
 * binding.
 */
package app.ui.span

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.strings.StringCipher

import app.core.common.lib.dialog.BaseBindingDialog
import app.core.common.lib.storage.kv.SwitchConfig
import app.core.common.lib.util.screen.AdSlot
import app.environment.EventDispatcher
import app.router.intent.IntentRouter
import app.text.codec.core.impl.StringDecoder
import app.ui.main.databinding.OpenLayoutWelcome1ConfirmBinding
import app.ui.main.startup.time.LaunchTimeRecorder

import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseBindingDialog() {

    override fun getDialogWidth(): Int {
        // For a screen 1080 pixels wide this gives 864.0, rounded to 864.
        return (AdSlot.screenWidth() * 0.8f).roundToInt()
    }

    /**
     * The store belongs to the host activity, so the dialog shares one LinkTextBuilder with the
     * rest of that activity. The first access must come after attachment.
     */
    private val viewModel: LinkTextBuilder by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LinkTextBuilder::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = OpenLayoutWelcome1ConfirmBinding.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener {
            EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 147))

            setResultCode(-1)
            // 记录结束时间
            val endTime = System.currentTimeMillis()
            // The same endTime value goes to the recorder and to SwitchConfig, so both hold
            // identical times.
            LaunchTimeRecorder.getInstance().setEndTime(endTime)
            SwitchConfig.putLong(
                StringCipher.decrypt(byteArrayOf(), 113), endTime)
            IntentRouter.start()
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            EventDispatcher.track(StringCipher.decrypt(byteArrayOf(), 105))
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Rewrites the text inflated from the layout. The movement method set on the next line
        // makes the spans react to taps.
        binding.tvContent.text = viewModel.createLinkedText(binding.tvContent.text)
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 42))
    }
    lateinit var binding: OpenLayoutWelcome1ConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
