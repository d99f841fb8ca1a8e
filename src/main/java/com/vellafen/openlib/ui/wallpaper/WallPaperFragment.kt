package com.vellafen.openlib.ui.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.wallpaper.set.setWallpaperCoroutine
import cn.zandroidxyk.ulgctsclean.R
import kotlinx.coroutines.launch

/** Wallpaper page: shows the wallpaper; a tap sets it as the home screen wallpaper. */
class WallPaperFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.t6_wallpaper)
            setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { setWallpaperCoroutine() } }
        }

    /** Draws the wallpaper at screen size and hands it to the system [WallpaperManager]. */
    fun applyWallpaper() {
        val metrics = resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        ContextCompat.getDrawable(requireContext(), R.drawable.t6_wallpaper)!!.apply {
            setBounds(0, 0, bitmap.width, bitmap.height)
            draw(Canvas(bitmap))
        }
        WallpaperManager.getInstance(requireContext()).setBitmap(bitmap)
    }
}
