package app.hotspot.remote

class HotWordData {

    @field:o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO(value = "topwords")
    var topWords: List<HotWord?>? = null
        private set
}
