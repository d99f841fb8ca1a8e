package app.ad.splash

import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.game.home.ui.splash.LoadingViewModel

/** Passes on only the status of each ad result to a plain status callback. */
typealias ResultCallbackAdapter = LoadingViewModel<AdResult<AdLoadRequest>>
