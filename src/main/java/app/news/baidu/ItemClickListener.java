/*
 * Handles a tap on a news item. It reads the page name and tag from the binder, starts the news
 * activity with an AuthResultConsumer to receive the result, and then tells the page lifecycle
 * that the page is bound. The matching unbind is sent later from that consumer.
 */
package app.news.baidu;

import android.content.Context;
import android.view.View;

import OO0o0O.oo0Oo00o.oOOOoOO.oO0oo_2;
import app.model2.PageInfo;
import app.model2.PageLifecycle;
import app.news.NewsActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final News360Impl.ItemBinder binder;

    public ItemClickListener(final News360Impl.ItemBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(final View view) {
        final News360Impl.ItemBinder binder = this.binder;
        oO0oo_2.o0Oo00o0(binder, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 121));
        final NewsActivity.Launcher launcher = NewsActivity.launcher;
        final Context context = binder.context;
        final PageInfo pageInfo = binder.pageInfo;
        // A null name or tag becomes an empty string, so the launcher never receives null for
        // either one.
        String name;
        if ((name = pageInfo.getName()) == null) {
            name = "";
        }
        String tag;
        if ((tag = pageInfo.getTag()) == null) {
            tag = "";
        }
        // The consumer gets the same binder, so its later unbind uses this context and page info.
        launcher.startActivity(context, name, tag, 1, new AuthResultConsumer(binder));
        // Bind is signalled only after startActivity returns, and only when a lifecycle is
        // present.
        final PageLifecycle pageLifecycle = (PageLifecycle) binder.clickHandler.getValue();
        if (pageLifecycle != null) {
            pageLifecycle.onPageBind(binder.context, binder.pageInfo);
        }
    }
}
