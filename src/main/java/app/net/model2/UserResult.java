package app.net.model2;

import app.data.source.layer.SourceLayer;
import net.jalvovia.core.ResponseHolder;
import app.net.client.api.model2.model.UserResponse;

public class UserResult extends SourceLayer<ResponseHolder<UserResponse>> {

    /**
     * User object source layer.
     * 
     * @param parent the owning locator; not used
     */
    public UserResult(ServiceLocator parent) {}
}
