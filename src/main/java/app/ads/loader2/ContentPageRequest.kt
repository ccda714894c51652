/*
 * Carries the host activity used as page scope, plus optional slot SDK info.
 */
package app.ads.loader2

import ads.settings.CoverViewModel as AdSlotConfig
import app.ui.host.HostActivity

class ContentPageRequest(
    val scope: HostActivity,
    val params: AdSlotConfig.SdkInfo?,
)
