package com.tz.gg.zz.popup.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One battery-scene record: the battery state seen and when. */
@Entity
data class ScenesBatteryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val state: Int,
    val time: Long,
)
