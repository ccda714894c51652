/*
 * Holds the root ad configuration that Gson fills from JSON, with keys taken from the
 * SerializedName annotations, which are imported under two aliases. Every field is nullable and
 * stays null when its key is absent.
 */
package app.ads.config

import ads.settings.AdCodeConfig
import ads.settings.AdMessage
import ads.settings.AdSettings
import com.google.gson.annotations.SerializedName as FieldAlias
import ads.settings.PromoConfig
import ads.settings.RemoteConfig
import ads.settings.ResultContainer
import ads.settings.CoverViewModel as TabConfig
import com.google.gson.annotations.SerializedName as ConfigKey

class AdConfig {

    @ConfigKey("novCfg")
    var novelCfg:AdCodeConfig?=null

    @ConfigKey("msgCfg")
    var msgCfg: AdSettings?=null

    @FieldAlias("a")
    var nested: PromoConfig?=null

    @FieldAlias("c")
    var profile: TabConfig?=null

    @FieldAlias("b")
    var base: RemoteConfig?=null

    @ConfigKey("params")
    var params:Map<String, String>?=null

    @FieldAlias("d")
    var extra: ResultContainer?=null

    @ConfigKey("winMsg")
    var winMsgs: List<AdMessage>?=null

    /**
     * True when at least one of base, profile, params or nested arrived. novelCfg, msgCfg, extra
     * and winMsgs are ignored, so a config that holds only those counts as empty.
     */
    fun hasAny():Boolean = base != null || profile != null || params != null || nested != null
}
