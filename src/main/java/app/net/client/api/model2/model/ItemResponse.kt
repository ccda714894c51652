package app.net.client.api.model2.model

/** The answer model of `app.net.model2.ItemResult`; the first commit reads no field of it. */
class ItemResponse
