/*
 * Declares a GET download of any full URL, returning the raw ResponseBody.
 */
package app.network

import okhttp3.ResponseBody
import kotlinx.coroutines.Deferred
import retrofit2.http.Url
import retrofit2.http.GET

interface ApiService {

    @GET
    fun download(@Url url: String): Deferred<ResponseBody>

}
