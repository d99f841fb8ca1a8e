package app.network

import okhttp3.ResponseBody
import oOooOOO.oooOOOO0.oOoOoo0
import oo00OoO0.oOo0000.oOO0OOOo_2
import oo00OoO0.oOo0000.oOOOo0o

interface ApiService {

    @oOOOo0o
    fun download(@oOO0OOOo_2 url: String): oOoOoo0<ResponseBody>

}
