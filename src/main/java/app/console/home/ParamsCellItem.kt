package app.console.home

/** The console's view-model base (`ConsoleLiveState` is the console's `ConsoleViewModel`, as its `SyncDataAction` names it). */
typealias ParamsCellItem = androidx.lifecycle.ViewModel
