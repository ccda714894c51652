package app.net.model2;

import app.data.source.layer.SourceLayer;
import net.jalvovia.core.ResponseHolder;
import app.net.client.api.model2.model.ItemResponse;

public class ItemResult extends SourceLayer<ResponseHolder<ItemResponse>> {

    /**
     * Item source layer.
     * 
     * @param parent the owning locator; not used
     */
    public ItemResult(ServiceLocator parent) {}
}
