/*
 * Prepares a ResourceRef from an ad screen's launch parameters. Each call replaces the ref's
 * parent with a new oO0o0OOo and may add the subtitle and title as one parameter pair.
 */
package app.ads.loader;

import net.jalvovia.attribute.ResourceRef;
import app.media.model.AdConsumer;

import app.ad.AdActivity;

import oOOOOoO0.oOOo0Oo.oO0oO00o.oO0o0OOo;

public final class ValidatedInputHandler implements AdConsumer {
    public final AdActivity.LaunchParams input;

    public ValidatedInputHandler(AdActivity.LaunchParams launchParams) {
        this.input = launchParams;
    }

    @Override
    public final void accept(Object obj) {
        AdActivity.LaunchParams launchParams = this.input;
        ResourceRef locationState = (ResourceRef) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        // The parent is replaced even when no parameter is added below.
        locationState.parent = new oO0o0OOo();
        String subtitle = launchParams.subtitle;
        String title = launchParams.title;
        // 两个参数都非空时才写入
        if (!(subtitle == null || subtitle.length() == 0) && !(title == null || title.length() == 0)) {
            // Subtitle goes first and title second. For example, subtitle "x" with title "" adds
            // nothing.
            locationState.addParam(subtitle, title);
        }
    }
}
