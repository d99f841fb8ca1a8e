package app.hotspot.remote

class HotWord {


    @field:o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO(value = "keyword")
    var keyword: String = ""
        private set

    @field:o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO(value = "searches")
    private var searchCount: Long = 0
}
