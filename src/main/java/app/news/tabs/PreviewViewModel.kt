/*
 * Adds nothing to ApiViewModel; PreviewFragment obtains it scoped to its activity.
 */
package app.news.tabs

import app.ui.base.ApiViewModel

class PreviewViewModel : ApiViewModel()
