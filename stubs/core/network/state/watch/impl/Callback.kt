// Stand-in for the network-state callback of the outside app-monitoring SDK (not served); it keeps the context it is given.
package core.network.state.watch.impl

import android.content.Context

class Callback(val context: Context)
