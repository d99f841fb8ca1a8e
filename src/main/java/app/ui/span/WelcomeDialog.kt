/*
 * Shows a welcome dialog that cannot be cancelled. Its title and tappable content come from a
 * LoadingViewModel shared at activity scope, and a RecyclerView lists icon, title and description
 * rows. onCreateView inflates the binding and wires both buttons; onActivityCreated runs later and
 * relies on that binding to attach the view model and fill the list. Confirm reports an event,
 * sets result code -1, saves the current time in two stores, calls IntentRouter.stop() and
 * dismisses. Cancel reports an event, sets -2 and dismisses.
 */
package app.ui.span

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.framework.core.common.adapter.BaseBindingAdapter
import app.framework.core.common.adapter.BaseViewHolder
import app.framework.core.common.util.AdSlot
import app.framework.core.common.util.BaseComponent
import app.framework.core.dialog.BaseBindingFragment
import app.framework.core.storage.KvHelper
import app.navigation.deeplink.ReportMode
import app.navigation.deeplink.WelcomeItemBinding
import app.router.intent.IntentRouter
import app.environment.AppInfo
import app.router.tracking.EventReporter
import app.storage.kv.MmkvStore
import app.strings.StringDecoder
import app.text.codec.StringCipher
import cn.zandroidxyk.ulgctsclean.R
import kotlin.math.roundToInt

class WelcomeDialog : BaseBindingFragment(){
    companion object {}

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportMode
    /**
     * Scoped to the activity, so any other caller asking the same activity for LoadingViewModel
     * gets this same instance.
     */
    private val viewModel: LoadingViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LoadingViewModel::class.java)
    }

    class WelcomeAdapter(context: Context, list: MutableList<WelcomeItem>):BaseBindingAdapter<ItemHolder, WelcomeItem>(context, list){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemHolder(WelcomeItemBinding.inflate(inflater, parent, false))
        }

        /**
         * A null item leaves the row unbound instead of failing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ItemHolder).bindItem(getItem(position) ?: return)
        }
    }

    class ItemHolder(itemBinding: WelcomeItemBinding) : BaseViewHolder(itemBinding) {
        /**
         * Anything other than a WelcomeItem throws ClassCastException here.
         */
        override fun bind(item: Any?, position: Int) {
            bindItem(item as WelcomeItem)
        }

        /**
         * executePendingBindings applies the item now, so a recycled row never shows the previous
         * item's data for a frame.
         */
        fun bindItem(item: WelcomeItem) {
            (binding as WelcomeItemBinding).setItem(item)
            (binding as WelcomeItemBinding).executePendingBindings()
        }
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080 px wide screen gives 1080 × 0.8 = 864 px.
        return (AdSlot.screenWidth() * 0.8f).roundToInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the dialog attaches the root view itself.
        binding = ReportMode.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener {
            EventReporter.report(StringCipher.decode(byteArrayOf(), 146))
            setResultCode(-1)

            // Record the time of confirmation
            val m = System.currentTimeMillis()
            // The same timestamp m goes to both stores, so they always agree.
            MmkvStore.getInstance().setEndTime(m)
            KvHelper.putLong(StringDecoder.decode(byteArrayOf(), 113), m)
            IntentRouter.stop()
            // Allowing state loss lets the click dismiss even after the host has saved its state.
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 227))
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventReporter.report(StringDecoder.decode(byteArrayOf(), 135))
        with(binding) {
            setVm(viewModel)
            with(viewModel) {
                // The view model's title and content are LiveData-style holders that the layout
                // observes through setVm.
                title.setValue(StringDecoder.decode(byteArrayOf(), 69) + AppInfo.displayName())
                val app = BaseComponent.baseAppComponent.application()
                // getText keeps the resource's styling spans, which buildContent receives intact.
                val text = app.getText(R.string.tcz)
                content.setValue(buildContent(text))
            }

            // Without LinkMovementMethod, clickable spans in the content would not react to taps.
            tvContent.movementMethod = LinkMovementMethod.getInstance()

            val keys = arrayOf<String>()
            // Capacity matches the two rows the loop adds.
            val list = ArrayList<WelcomeItem>(2)
            for (i in 0 until 2) {
                val key = keys[i]
                val context = BaseComponent.baseAppComponent.application()
                list.add(
                    when (key) {
                        // Each recognised key picks its own icon and strings; an unmatched key
                        // falls to else, giving resource 0, empty texts and the raw key.
                        StringDecoder.decode(byteArrayOf(), 29) -> WelcomeItem(
                            R.mipmap.omg,
                            context.getString(R.string.rjp),
                            context.getString(R.string.nqi),
                            key
                        )

                        StringDecoder.decode(byteArrayOf(), 224) -> WelcomeItem(
                            R.mipmap.ebh,
                            context.getString(R.string.qd5),
                            context.getString(R.string.jho),
                            key
                        )

                        StringCipher.decode(byteArrayOf(), 117) -> WelcomeItem(
                            R.mipmap.hjf,
                            context.getString(R.string.uir),
                            context.getString(R.string.rk6),
                            key
                        )

                        else -> WelcomeItem(0, "", "", key)
                    }
                )
            }

            rvList.layoutManager = LinearLayoutManager(requireContext())
            // The adapter receives its own mutable copy of the list.
            rvList.adapter = WelcomeAdapter(requireContext(), list.toMutableList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer close the dialog, so only the two buttons do.
        isCancelable = false
    }

    override fun onDestroyView() {
        // Only defers to the superclass.
        super.onDestroyView()
    }
}
