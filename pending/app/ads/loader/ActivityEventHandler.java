/*
 * Reacts to activity events for an ad screen. It logs each event, and while the screen is still
 * alive it forwards the event to the static pending callback on AdActivity, then branches on the
 * event state's ordinal. Ordinal 3 hides the overlay and marks the launch parameters fullscreen.
 * Ordinals 6 and 7 clear the pending callback and finish the screen.
 */
package app.ads.loader;

import app.client.core.ads.loader.event.ActivityEvent;
import net.jalvovia.attribute.ResourceRef;
import app.log.logger.LogHelper;
import app.client.core.databinding.ActivityBinding;
import app.media.model.AdConsumer;
import app.cache.LogTagProvider;
import app.util.text.codec.core.StringDecoder;

import app.ad.AdActivity;

public final class ActivityEventHandler implements AdConsumer {
    public final AdActivity host;
    public final AdActivity.LaunchParams state; //发射参数实例

    public ActivityEventHandler(AdActivity adActivity, AdActivity.LaunchParams launchParams) {
        this.host = adActivity;
        this.state = launchParams;
    }

    //记录事件；页面仍在运行时转发事件，并按事件状态隐藏覆盖层或关闭页面
    @Override
    public final void accept(Object obj) {
        ActivityEvent locationState = (ActivityEvent) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        AdActivity adActivity = this.host;
        AdActivity.LaunchParams launchParams = this.state;
        LogHelper.info(LogTagProvider.instance, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 33),
                StringDecoder.decode(new byte[]{}, 239) + locationState, null, 4, null);
        // Events that arrive after finish or destroy are only logged, so neither the callback nor
        // the views are touched.
        if(!adActivity.isFinishing()&&!adActivity.isDestroyed()){
            AdConsumer<ActivityEvent<ResourceRef>> adConsumer = AdActivity.pendingCallback;
            if(adConsumer!=null){
                adConsumer.accept(locationState);
            }
            // Branches go by enum position, so reordering the state enum changes which branch
            // runs.
            int i = locationState.state.ordinal();
            if (i !=3){
                if(i == 6 || i == 7){
                    // Cleared before finishing, so later events are no longer forwarded to this
                    // callback.
                    AdActivity.pendingCallback = null;
                    adActivity.finish();
                }
            }else{
                ((ActivityBinding)adActivity.getBinding()).overlay.setVisibility(8); //隐藏覆盖层
                launchParams.fullscreen = true;
            }
        }
    }
}
