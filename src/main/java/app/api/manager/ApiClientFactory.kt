package app.api.manager

internal object ApiClientFactory : () -> ApiClient {
    override fun invoke(): ApiClient {
        return ApiClient()
    }
}
