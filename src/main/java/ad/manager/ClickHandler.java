package ad.manager;

import ad.sdk.manager.param.AdParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The listeners that ad callers register by position name: load listeners hear load results and
 * openings, state listeners hear open, show, click and close. closedIds holds ids of ads closed
 * before their close was reported.
 */
public class ClickHandler {
    private static final ClickHandler INSTANCE = new ClickHandler();

    public final Map<String, AdLoadListener> loadListeners = new HashMap<>();
    public final Map<String, AdStateListener> stateListeners = new HashMap<>();
    public final List<Integer> closedIds = new ArrayList<>();

    public static ClickHandler getInstance() {
        return INSTANCE;
    }

    public AdLoadListener getLoadListener(AdParam adParam) {
        return loadListeners.get(adParam.getPositionName());
    }

    public AdStateListener getStateListener(AdParam adParam) {
        return stateListeners.get(adParam.getPositionName());
    }

    public interface AdLoadListener {
        void onFinished();

        void onError(AdParam adParam, AdError adError);

        void onLoaded(AdParam adParam);
    }

    public interface AdStateListener {
        void onOpenSuccess(AdParam adParam);

        void onOpenFail(AdParam adParam, AdError adError);

        void onShow(AdParam adParam);

        void onClicked(AdParam adParam);

        void closeAd(AdParam adParam);
    }
}
