/*
 * A cell item whose liveFlag channel carries Boolean results, posted by SyncDataAction.
 */
package app.console.home

import app.console.home.ParamsCellItem
import ObserverRegistry.channel.ResultChannel

class ConsoleLiveState : ParamsCellItem() {
   val liveFlag: ResultChannel<Boolean> = ResultChannel<Boolean>()
}
