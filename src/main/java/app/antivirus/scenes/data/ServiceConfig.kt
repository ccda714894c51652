package app.antivirus.scenes.data

/** A card's service binding (none of the cards gives one). */
class ServiceConfig
