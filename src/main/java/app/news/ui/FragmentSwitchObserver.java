/*
 * Chooses which child fragment a NewsFragment shows, based on an ApiResult that carries an
 * AppConfig. When the result succeeds with a config, an appId equal to a fixed decoded string
 * selects NewsTtFragment. Otherwise an initialIndex of 1 selects NewsSingleFragment, and any other
 * index selects NewsMultiFragment. The chosen child replaces the fragment's pendingTask, the
 * progress bar is hidden and the child is switched into container_layout. A failed result or a
 * null config leaves no child, so the progress bar is shown instead.
 */
package app.news.ui;

import android.os.Bundle;

import OO0o0O.oo0Oo00o.oOOOoOO.oO0oo_2;
import app.image.config.DefaultCacheName;
import app.model2.AppConfig;
import app.log.logger.LogHelper;
import app.media.model.ApiResult;
import app.cache.FragmentSwitcher;
import app.cleanup.binding2.ViewIds;
import app.ui.item.binding.LoadingBinding;
import app.news.multi.ui.NewsMultiFragment;
import app.news.single.NewsSingleFragment;
import app.news.fragment.NewsTtFragment;
import app.util.text.codec.StringCodec;
import oOOOOoO0.oO0O00.ooooOo0o;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

public final class FragmentSwitchObserver implements ooooOo0o {
    public final NewsFragment fragment;

    public FragmentSwitchObserver(final NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        final NewsFragment fragment = this.fragment;
        final ApiResult apiResult = (ApiResult) o;
        final NewsFragment.Companion newsCompanion = NewsFragment.companion;
        oO0oo_2.o0Oo00o0(fragment, StringCodec.decode(new byte[]{}, 70));
        oO0oo_2.oo0o0oO(apiResult, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 18));
        // Stays null when the result fails or carries no config; the check at the end uses that to
        // decide between switching and showing the spinner.
        Fragment childFragment = null;
        if (apiResult.isSuccess()) {
            final AppConfig appConfig = (AppConfig) apiResult.data;
            // A successful result with null data only writes a log line and falls through to the
            // spinner branch.
            if (appConfig == null) {
                DefaultCacheName.INSTANCE.info(StringCodec.decode(new byte[]{}, 51), StringCodec.decode(new byte[]{}, 50), null);
            } else if (oO0oo_2.oO0O00o(appConfig.appId, StringCodec.decode(new byte[]{}, 125))) {
                final NewsTtFragment.Companion companion = NewsTtFragment.companion;
                final int initialIndex = fragment.initialIndex;
                final String channelId = fragment.channelId;
                // The channel id is checked for null here, before it goes into the Bundle that
                // NewsTtFragment reads as its arguments.
                oO0oo_2.o0Oo00o0(channelId, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 217));

                final Bundle bundle = new Bundle();
                bundle.putInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 110), initialIndex);
                bundle.putString(StringCodec.decode(new byte[]{}, 177), channelId);
                childFragment = new NewsTtFragment();
                childFragment.setArguments(bundle);
            } else {
                final int initialIndex2 = fragment.initialIndex;
                // For example, an initialIndex of 1 picks the single-page fragment, while 0 or 2
                // picks the multi-page one with the index stored in its arguments.
                if (initialIndex2 == 1) {
                    // The channel id is passed without the null check the other branches make, and
                    // null is given as the second argument.
                    childFragment = NewsSingleFragment.companion.newInstance(fragment.channelId, null);
                } else {
                    final NewsMultiFragment.Companion companion2 = NewsMultiFragment.companion;
                    final String channelId2 = fragment.channelId;
                    oO0oo_2.o0Oo00o0(channelId2, StringCodec.decode(new byte[]{}, 244));

                    final Bundle bundle2 = new Bundle();
                    bundle2.putInt(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 143), initialIndex2);
                    bundle2.putString(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 61), channelId2);
                    childFragment = new NewsMultiFragment();
                    childFragment.setArguments(bundle2);
                }
            }
        }
        if (childFragment != null) {
            // This runs before pendingTask is reassigned, so it still acts while the previous
            // child is recorded.
            fragment.removePendingTask();
            fragment.pendingTask = childFragment;
            ((LoadingBinding) fragment.getBinding()).progressBar.setVisibility(8);
            final FragmentSwitcher instance = FragmentSwitcher.INSTANCE;
            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // The child manager is checked for null before the switch, so a null manager stops
            // here rather than inside FragmentSwitcher.
            oO0oo_2.oo0o0oO(childFragmentManager, StringCodec.decode(new byte[]{}, 74));
            instance.switchFragment(childFragmentManager, childFragment, ViewIds.container_layout, "");
        } else {
            ((LoadingBinding) fragment.getBinding()).progressBar.setVisibility(0);
        }
    }
}
