// Stands in for the Baidu content SDK's com.baidu.mobads.sdk.api.CpuLpFontSize (not served): the font sizes of the
// content's landing page.
package com.baidu.mobads.sdk.api

enum class CpuLpFontSize { REGULAR, LARGE, EXTRA_LARGE }
