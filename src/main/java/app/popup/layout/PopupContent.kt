package app.popup.layout

import android.view.LayoutInflater
import android.view.View

interface PopupContent {
    fun getLayoutId(): Int
    fun createView(inflater: LayoutInflater): View
    fun getAnimStyle(): Int
    fun getWidth(): Int
    fun getHeight(): Int
}
