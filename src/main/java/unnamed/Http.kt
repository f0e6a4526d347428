/*
 * Gives OkHttp's client, request builder, pool and response types the names the app uses, and adds
 * a suspending call.
 */
package unnamed

import okhttp3.coroutines.executeAsync

// OkHttp under the names the app's files give it.
typealias HttpClient = okhttp3.OkHttpClient
typealias RequestBuilder = okhttp3.Request.Builder
typealias ConnectionPool = okhttp3.ConnectionPool
typealias HttpResponse = okhttp3.Response

/**
 * Suspends until the response arrives and cancels the call if the coroutine is cancelled; the
 * caller must close the response.
 */
suspend fun okhttp3.Call.await(): okhttp3.Response = executeAsync()
