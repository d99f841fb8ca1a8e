package com.base.ext.android.context

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.weather.ui.base.ext.findOwnerActivityDefault as ownerActivity

/** The activity this context belongs to, or null. */
fun Context.findOwnerActivityDefault(): FragmentActivity? = ownerActivity()
