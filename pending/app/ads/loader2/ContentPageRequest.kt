package app.ads.loader2

import app.settings.config.model.AdSlotConfig
import base.common.app.core.HostActivity

class ContentPageRequest(
    val scope: HostActivity,
    val params: AdSlotConfig.SdkInfo?,
)
