package ad.core.base.common.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the ad layer's managers: one instance per subclass, made on first request with its no-argument
 * constructor.
 */
public class ManagerBase {
    private static final Map<Class<?>, ManagerBase> instances = new HashMap<>();

    public static ManagerBase getInstance(Class<? extends ManagerBase> type) {
        synchronized (instances) {
            ManagerBase instance = instances.get(type);
            if (instance == null) {
                try {
                    instance = type.newInstance();
                } catch (IllegalAccessException | InstantiationException e) {
                    throw new IllegalStateException(e);
                }
                instances.put(type, instance);
            }
            return instance;
        }
    }
}
