package app.net.model2;

import app.data.source.layer.SourceLayer;
import net.jalvovia.core.ResponseHolder;
import com.app.main.data.api.model.PhotoResponse;

public class PageResult extends SourceLayer<ResponseHolder<PhotoResponse>> {

    /**
     * Photo page source layer.
     * 
     * @param parent the owning locator; not used
     */
    public PageResult(ServiceLocator parent) {}
}
