package app.log.fragment

/** The host of the news pages' [FragmentSource]: [register] sets the source that [FragmentProvider] serves. */
object BaseBindingActivity {
    @JvmStatic
    fun getInstance(): BaseBindingActivity = this

    fun register(source: FragmentSource) {
        FragmentProvider.instance.value = source
    }
}
