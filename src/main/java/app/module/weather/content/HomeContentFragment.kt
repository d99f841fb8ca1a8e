package app.module.weather.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.zandroidxyk.ulgctsclean.R

/** Content of the weather home page, shown inside its loading shell. */
class HomeContentFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.weather_home_content, container, false)
}
