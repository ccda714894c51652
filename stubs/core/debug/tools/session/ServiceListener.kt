// Stand-in for the start listener of the outside app-monitoring/remote-service SDK (not served); the stand-in service calls nothing on it.
package core.debug.tools.session

class ServiceListener
