/*
 * Compound view with a remaining-count label and an auto-lottery switch, inflated from
 * R.layout.mnp. Initial values come from the ResidueDegreeView styled attributes, defaulting to 50
 * and true. They are pushed through the same setters that callers use later.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import cn.zandroidxyk.ulgctsclean.R
import o00OOooo.o0oOOOoo.oo0O000O_2

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var autoNum: Int = 50
    private var autoLottery: Boolean = true

    private val mSwitchView: SwitchCompat
    private val mTxtDegree: AppCompatTextView

    init {
        val view: View = View.inflate(context, R.layout.mnp, this)

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ResidueDegreeView)
        // 0: 自动次数, 1: 自动抽奖开关
        autoNum = typedArray.getInt(0, 50)
        // Indexes 0 and 1 are the first two ResidueDegreeView styleable entries, so their order
        // must match the attribute declaration.
        autoLottery = typedArray.getBoolean(1, true)
        // Recycled only after both values are read.
        typedArray.recycle()


        // Both ids must exist in R.layout.mnp, otherwise !! throws during construction.
        mSwitchView = view.findViewById<SwitchCompat>(R.id.gc6)!!
        mTxtDegree = view.findViewById<AppCompatTextView>(R.id.kpi)!!

        setAutoNum(autoNum)
        setAutoLottery(autoLottery)

    }

    fun setAutoLottery(isAuto: Boolean) {
        autoLottery = isAuto
        mSwitchView.isChecked = isAuto
    }

    fun setAutoNum(autoNum: Int) {
        this.autoNum = autoNum
        // A negative count is kept in autoNum but leaves the previous label text in place.
        if (autoNum >= 0) {
            // The label is the prefix from oo0O000O_2.oooOOo0 followed by the decimal count, e.g.
            // 50 for the default.
            mTxtDegree.text = oo0O000O_2.oooOOo0(byteArrayOf(), 51) + autoNum
        }
    }

    /**
     * Replaces any earlier listener. Later setAutoLottery calls that change isChecked will notify
     * it.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        mSwitchView.setOnCheckedChangeListener(listener)
    }

}
