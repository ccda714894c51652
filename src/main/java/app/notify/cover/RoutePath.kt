package app.notify.cover

/** Route paths the notification screens navigate to. */
object RoutePath {
    object Notify {
        // the notifying app's detail page; no @Route class in the tree declares it
        const val PAGE_APP_DETAILS = "/new_tools/notify/app_details"
    }
}
