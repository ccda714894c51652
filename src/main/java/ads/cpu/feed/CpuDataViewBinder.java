/*
 * Hands a native content item's views to the SDK so that it tracks clicks and impressions on them.
 * Each ViewSnapshot passed to accept supplies the root view, two view lists and a key, and a
 * NativeStatusCallback carries the key and PageInfo back for status events.
 */
package ads.cpu.feed;

import loadItems.util.checks.Checks;

import android.content.Context;
import android.view.View;

import app.media.model.AdConsumer;
import app.model2.PageInfo;
import app.model2.ViewSnapshot;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public final class CpuDataViewBinder implements AdConsumer {
    public final IBasicCPUData cpuData;
    public final PageInfo listener;

    public CpuDataViewBinder(IBasicCPUData iBasicCPUData, PageInfo pageInfo) {
        this.cpuData = iBasicCPUData;
        this.listener = pageInfo;
    }

    @Override
    public final void accept(Object obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        PageInfo pageInfo = this.listener;
        ViewSnapshot viewSnapshot = (ViewSnapshot) obj;
        // Both captured fields are checked on every call, not in the constructor, so a null
        // cpuData or listener only fails once a snapshot arrives.
        Checks.checkNotNull(iBasicCPUData, observer.registry.text.lookup.LookupDecoder.decode(new byte[]{}, 36));
        Checks.checkNotNull(pageInfo, observer.registry.text.lookup.LookupDecoder.decode(new byte[]{}, 30));
        View view = viewSnapshot.view;
        List<View> list = viewSnapshot.views;
        List<View> list2 = viewSnapshot.overlays;
        // The context comes from the snapshot's root view, so the callback is bound to whatever
        // context inflated that view.
        Context context = view.getContext();
        Checks.checkNotNullParameter(context, observer.registry.text.lookup.LookupDecoder.decode(new byte[]{}, 231));
        // The views list and the overlays list go to the SDK's two list parameters in that order.
        iBasicCPUData.registerViewForInteraction(view, list, list2, new CpuAdLoader.NativeStatusCallback(context, viewSnapshot.key, pageInfo));
    }
}
