/*
 * Shows a scrollable list of calendar cards and keeps it in step with the selected date, horoscope
 * choice and data loaded by CalendarViewModel. initData builds a date picker and an options
 * picker, starts the first refresh and fills the adapter with card slots. initObserver routes
 * ConfigEvent and view-model LiveData into updateItem, which finds a card by its type and redraws
 * only that row. Picker confirmations post back through ConfigEvent, so a chosen date comes back
 * to this fragment as a date event rather than being applied directly.
 */
package com.dn.cxs.calendarblue.ui

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.ad.dialog.click.AdDialogFragment
import app.auth.login.navigate
import com.common.mvvm.base.ui.BaseBindingFragment
import com.dn.cxs.calendarblue.data.entity.BaseEntity
import com.dn.cxs.calendarblue.databinding.FragmentCalendarBinding
import com.dn.cxs.calendarblue.model.CardItem
import com.dn.cxs.calendarblue.model.ConfigEvent
import com.dn.cxs.calendarblue.model.DateInfo
import com.dn.cxs.calendarblue.viewmodel.CalendarViewModel
import com.dn.cxs.calendarblue.viewmodel.CalendarViewModelFactory
import com.dn.lib.base.util.log.LogUtils
import com.sdk.app.ad.request.AdRequest
import app.environment.AppProxy
import com.sdk.app.core.UmHelper
import com.sdk.app.core.config.ConfigStore
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar

@Route(path = "/calendar/home/fragment")
class CalendarFragment : BaseBindingFragment<FragmentCalendarBinding, CalendarViewModel>(), OnItemChildClickListener {
    
    /**
     * The child view ids registered here are the only ones whose clicks reach onItemChildClick.
     */
    private val adapterLazy = lazy {
        AdapterInitializer(this@CalendarFragment).apply {
            addChildClickViewIds(R.id.zfi, R.id.ytr, R.id.vqw, R.id.nma, R.id.fg8)
            setOnItemChildClickListener(this@CalendarFragment)
        }
    }

    /**
     * Each number is a card type that updateItem looks up; when launch is not allowed, initData
     * also inserts a type 5 card at index 2, giving 0,1,5,3,2,3,4,3.
     */
    private val cardItemsLazy = lazy {
        if (AppProxy.instance.isLaunchAllowed()) {
            mutableListOf(
                CardItem(0),
                CardItem(4),
                CardItem(3, "weather_msg")
            )
        } else {
            mutableListOf(
                CardItem(0),
                CardItem(1),
                CardItem(3, "weather_msg"),
                CardItem(2),
                CardItem(3, "weather_msg"),
                CardItem(4),
                CardItem(3, "weather_msg")
            )
        }
    }

    private lateinit var pvDateChoose: TimePickerView

    private lateinit var pvStarChoose: OptionsPickerView<Any>

    private lateinit var spaceTimeView: Space
    private lateinit var spaceStarView: Space

    /**
     * Scoped to the activity, so any other component asking the same activity for
     * CalendarViewModel gets this instance.
     */
    override fun getViewModel(): CalendarViewModel =
        ViewModelProvider(requireActivity(), CalendarViewModelFactory()).get(CalendarViewModel::class.java)

    fun getAdapter(): AdapterInitializer = adapterLazy.value

    override fun initData() {
        val calendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based and lenient by default, so (1989, 12, 1) rolls over to 1
        // January 1990, and (2070, 11, 31) is 31 December 2070.
        startDate.set(1989, 12, 1)
        endDate.set(2070, 11, 31)
        // Picking a date only posts a DateInfo event; the title and picker are updated later by
        // the dateEvent observer.
        pvDateChoose = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            ConfigEvent.postChangeDate(DateInfo(date))
        }).setDate(calendar)
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .setLineSpacingMultiplier(3.0f)
            .setItemVisibleCount(5)
            .setLayoutRes(R.layout.qpx) { v ->
                spaceTimeView = v.findViewById<Space>(R.id.pvSpace)!!
                // Back closes without returnData, so the listener is not called and no date is
                // posted.
                v.findViewById<View>(R.id.pvBack)?.setOnClickListener {
                    pvDateChoose.dismiss()
                }
                // returnData fires the select listener with the current wheel values before the
                // dialog closes.
                v.findViewById<View>(R.id.pvConfirm)?.setOnClickListener {
                    pvDateChoose.returnData()
                    pvDateChoose.dismiss()
                }
            }
            .build()
        // o1 is the index of the chosen entry in mModel.options, the only column given to
        // setPicker.
        pvStarChoose = OptionsPickerBuilder(context, OnOptionsSelectListener { o1, o2, o3, v ->
            // 使用事件通知星座改变
            ConfigEvent.postChangeStar(o1)
        }).setLayoutRes(R.layout.lyv) { view ->
                spaceStarView = view.findViewById<Space>(R.id.pvSpace)!!
                view.findViewById<View>(R.id.pvBack)?.setOnClickListener {
                    pvStarChoose.dismiss()
                }
                view.findViewById<View>(R.id.pvConfirm)?.setOnClickListener {
                    pvStarChoose.returnData()
                    pvStarChoose.dismiss()
                }
            }.build()
        pvStarChoose.setPicker(mModel.options, null, null)
        mModel.launchRefresh()
        // Inserted after the lazy list is built so the type 5 card lands between the first two
        // cards and the first weather card.
        if (!AppProxy.instance.isLaunchAllowed()) {
            cardItemsLazy.value.add(2, CardItem(5))
        }
        getAdapter().setNewData(cardItemsLazy.value)
    }

    override fun initObserver() {
        super.initObserver()
        ConfigEvent.dateEvent.observe(this) { dateInfo ->
            mBinding.titleIv.text = StringBuilder()
                .append(dateInfo.year).append("年")
                .append(dateInfo.month).append("月")
                .append(dateInfo.day).append("")
                .append(when (dateInfo.type) {
                    1 -> ""
                    2 -> ""
                    3 -> ""
                    4 -> ""
                    5 -> ""
                    6 -> ""
                    else -> ""
                })
                .toString()
            
            // clear() drops the current time of day, and month - 1 converts the event's month to
            // Calendar's zero-based month.
            val calendar = Calendar.getInstance().apply {
                clear()
                set(dateInfo.year, dateInfo.month - 1, dateInfo.day)
            }
            
            // 只有在 pvDateChoose 已初始化时才设置日期
            if (::pvDateChoose.isInitialized) {
                pvDateChoose.setDate(calendar)
            }
            
            // Type 0 is redrawn with null data; the new date is read elsewhere when the card
            // binds.
            updateItem(0, null)
        }

        ConfigEvent.refreshEvent.observe(this) {
            getAdapter().notifyDataSetChanged()
        }

        mModel.yellowCalendar.observe(this) {
            LogUtils.d("---收到黄历数据--${it}")
            updateItem(1, it)
        }

        mModel.luck.observe(this) {
            updateItem(2, it)
        }

        mModel.knowledge.observe(this) {
            LogUtils.d("KNOWLEDGE_TYPE: ${it}")
            updateItem(4, it)
        }

        mModel.loading.observe(this) {
            if (it) showLoading("knowledge") else hideLoading()
        }
    }

    override fun initView() {
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CalendarFragment.getAdapter()
            itemAnimator = null
        }

        mBinding.run {
            // Pull-to-refresh shows the loading state and then reloads through the view model.
            refreshLayout.setOnRefreshListener { requestData() }
            // Resets the picker to today before showing it, without adjusting for the navigation
            // bar.
            backBtn.setOnClickListener {
                pvDateChoose.setDate(Calendar.getInstance())
                pvDateChoose.show()
            }

            // When launch is not allowed, scrolling is enabled only if no config is stored or it
            // holds none; otherwise it is always enabled.
            pullCover.setEnableScroll(if (!AppProxy.instance.isLaunchAllowed()) {
                val config = ConfigStore.instance.getConfig()
                config == null || !config.hasAnyConfig()
            } else {
                true
            })

            // Supplying onError keeps RxJava from raising an unhandled-error exception; both
            // results are ignored.
            AdRequest(null, requireActivity(), false, false).build().subscribeBy(
                onError = {},
                onNext = {}
            )
            pullCover.setOnPullCoverListener(AdItem(this@CalendarFragment))

            ivBottom.setOnClickListener(CalendarFragmentClick(this@CalendarFragment))
        }
    }

    fun updateItem(type: Int, data: BaseEntity?) {
        // indexOfLast returns the last card of this type, so with several type 3 cards only the
        // final one could be reached; types 0, 1, 2 and 4 appear once each. Example: in the
        // eight-card list, type 4 is found at index 6.
        val index = getAdapter().data.indexOfLast { it.type == type }

        // A type with no card (index -1) is ignored.
        if (index != -1) {
            val item = getAdapter().data[index]
            item.data = data



            if (index < getAdapter().data.size) {
                getAdapter().data[index] = item
                getAdapter().notifyItemChanged(index)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.zfi -> {
                UmHelper.onEvent("Z_calendar_select_click")
                // The !! throws if the fragment is detached and activity is null.
                if (activity?.hasNavigationBar()!!) {
                    // Pads the picker's spacer by the navigation bar height so its buttons are not
                    // covered.
                    adjustSpace(spaceTimeView)
                }
                pvDateChoose.show()
            }

            R.id.ytr -> {
                UmHelper.onEvent("Z_calendar_constellation_click")
                if (activity?.hasNavigationBar()!!) {
                    adjustSpace(spaceStarView)
                }
                pvStarChoose.show()
            }

            R.id.nma, R.id.fg8 -> {
                UmHelper.onEvent("Z_calendar_fortune_click")
                navigate(requireContext(), "/calendar/constellation/fragment", "")
            }

            R.id.vqw -> {
                UmHelper.onEvent("Z_calendar_change_click")
                // Shows an ad dialog whose outcome is handled by AdCallback, which receives this
                // fragment.
                AdDialogFragment.newInstance(
                    AdDialogFragment.Args("jkzs_plaque", true, false, true),
                    AdCallback(this)
                ).show(parentFragmentManager, "")
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.hjd

    /**
     * The real metrics include system decorations and the plain metrics exclude them, so any
     * positive difference in width or height means a navigation bar takes screen space.
     */
    private fun Activity.hasNavigationBar(): Boolean = with(windowManager) {
        val withRealMatrics = DisplayMetrics().apply { defaultDisplay.getRealMetrics(this) }
        val withoutRealMatrics = DisplayMetrics().apply { defaultDisplay.getMetrics(this) }
        (withRealMatrics.widthPixels - withoutRealMatrics.widthPixels > 0) || (withRealMatrics.heightPixels - withoutRealMatrics.heightPixels > 0)
    }

    /**
     * Sets the spacer height to the system navigation_bar_height dimension, or to 0 when that
     * resource is missing or no bar is found.
     */
    private fun adjustSpace(space: Space) {
        space.layoutParams = space.layoutParams.apply {
            height = activity?.run {
                val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (identifier > 0 && hasNavigationBar()) resources.getDimensionPixelSize(identifier) else 0
            }!!
        }
    }

    // 切换农历/公历，并调整年份列与其余列的宽度比例
    private fun setLunarCalendar(isLunar: Boolean, view: View) {
        // Widens the first picker column and narrows the rest: for lunar, year weight 1.4 and each
        // other column 0.8, otherwise all 1.0.
        pvDateChoose.setLunarCalendar(isLunar)
        val yearWeight = if (isLunar) 1.4f else 1.0f
        val otherWeight = if (isLunar) 0.8f else 1.0f
        // Assumes the first child of this container is the year wheel and every child uses
        // LinearLayout.LayoutParams; any other type makes the cast throw.
        val timePicker = view.findViewById<View>(R.id.rzz) as ViewGroup
        val year = timePicker.getChildAt(0)
        year.layoutParams = (year.layoutParams as LinearLayout.LayoutParams).apply { weight = yearWeight }
        for (i in 1 until timePicker.childCount) {
            val childAt = timePicker.getChildAt(i)
            childAt.layoutParams = (childAt.layoutParams as LinearLayout.LayoutParams).apply { weight = otherWeight }
        }
    }

    private fun requestData() {
        // Setting loading first makes the loading observer show the "knowledge" indicator before
        // the refresh begins.
        mModel.loading.value = true
        mModel.launchRefresh()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // Passes the source of the last posted date to the model before refreshing; skipped when
        // no date event has been posted yet.
        ConfigEvent.dateEvent.value?.run {
            mModel.setSource(source())
        }

        mModel.refresh()
    }
}
