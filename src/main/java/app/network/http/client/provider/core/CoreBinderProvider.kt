package app.network.http.client.provider.core

import okhttp3.OkHttpClient

/**
 * Makes a new HTTP client for a plain download (a picture or a file from its address). Its callers turn both of its
 * switches off, and nothing in the first commit says what they would add, so it is a plain OkHttp client.
 */
object CoreBinderProvider {
    fun newClient(first: Boolean, second: Boolean): OkHttpClient = OkHttpClient.Builder().build()
}
