package app.ads.config

import app.json.mapping.reflect.GenericType

class StringListType : GenericType<List<String>>()
