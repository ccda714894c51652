package app.pipe.sense.web

/** The web page request, which the router declares inside itself. */
typealias WebRequest = WebRouter.WebRequest
