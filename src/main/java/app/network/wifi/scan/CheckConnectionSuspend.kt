package app.network.wifi.scan

/** The connection check: the DNS answer must be the expected one. */
suspend fun checkConnection(): Boolean = DnsStateCheckCoroutine().checkDnsState()
