package app.console.home

import app.console.home.ParamsCellItem
import observer.live.ResultChannel

class ConsoleLiveState : ParamsCellItem() {
   val liveFlag: ResultChannel<Boolean> = ResultChannel<Boolean>()
}
