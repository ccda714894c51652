// Stand-in for the configuration of the outside app-monitoring/remote-service SDK (not served), built from its options.
package core.service.remote.client

import app.keepalive.service.ServiceOptions

class ServiceConfig(val options: ServiceOptions) {
    val enableRetry: Boolean get() = options.enableRetry
}
