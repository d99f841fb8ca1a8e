package app.calendar.data.source.sign.params

/** Orders request parameters by name, as the request signature needs. */
class ParamComparator : Comparator<Pair<String, String>> {
    override fun compare(a: Pair<String, String>, b: Pair<String, String>): Int = a.first.compareTo(b.first)
}
