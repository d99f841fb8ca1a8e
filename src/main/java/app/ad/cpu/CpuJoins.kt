package app.ad.cpu

/** The CPU feed loader under the name its subclass uses. */
typealias BaseViewModel = CpuFeedLoader

/** The Baidu CPU session (manager, font size, waiting requests) under the name the loader uses. */
typealias CpuFeedSession = app.ad.cpu.feed.baidu.session.loader.CpuAdLoader
