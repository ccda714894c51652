package support.ads.config

/** Options of a container ad's load; the pages give the defaults. */
class LoadOptions
