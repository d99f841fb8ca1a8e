package app.feed.base.core.common

/** Keeps the content channel the feed pages use now; a channel gives the prefix of its page addresses. */
class ChannelRepository private constructor() {

    class Channel(val prefix: String?)

    @Volatile
    private var current: Channel? = null

    fun currentChannel(): Channel? = current

    companion object {
        private val shared by lazy { ChannelRepository() }

        @JvmStatic
        fun getInstance(): ChannelRepository = shared
    }
}
