/*
 * Pairs a host activity with optional tab settings for a route.
 */
package app.news.fragment

import app.core.base.common.component.activity.HostActivity
import ad.config.TabConfig

class RouteRequest(val route: HostActivity, val params: TabConfig.TabInfo?)
