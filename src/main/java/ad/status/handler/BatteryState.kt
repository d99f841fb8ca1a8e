package ad.status.handler

typealias BatteryState = BatteryMonitor.BatteryState
