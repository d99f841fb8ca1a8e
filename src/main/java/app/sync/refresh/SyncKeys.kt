package app.sync.refresh

/** Store keys of the debug switches (the flags console's toggle and [app.console.props.SwitchListener]). */
object SyncKeys {
    const val lastRunKey = "sync_last_run"
    const val switchKey = "sync_switch"
}
