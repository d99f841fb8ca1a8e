package com.client.common.base.tracking

/** The activity tracker that the start-up module registers, under the name the activity hooks use. */
typealias ActivityTracker = com.tracking.activity.ActivityTracker
