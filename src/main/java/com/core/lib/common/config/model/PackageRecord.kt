package com.core.lib.common.config.model

import app.network.model.ApiResponse

/** A remote config response as its observers receive it. */
typealias PackageRecord = ApiResponse<*>
