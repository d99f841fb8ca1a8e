package app.hotspot.remote

class ApiResponse<T> {

    @field:o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO(value = "success")
    private var success: Int = 0

    @field:o0OOo0oo.o0OoOO0o.oo0ooO.oooOOOO0.oOOooOoO(value = "result")
    var result: T? = null
}
