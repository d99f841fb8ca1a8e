package app.data.db.scenes.battery.dao

import androidx.room.Dao
import com.tz.gg.zz.popup.entity.ScenesBatteryEntity

/** The battery-scenes table's queries (implemented by ScenesBatteryDao_Impl). */
@Dao
interface BaseBindingFragment {
    /** The records with [state] whose time lies in [since, now]. */
    suspend fun findBefore(state: Int, since: Long, now: Long): List<ScenesBatteryEntity>

    suspend fun clear()
}
