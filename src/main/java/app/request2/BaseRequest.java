/*
 * Request task whose callback receives a MaskResultRequest.
 */
package app.request2;

import app.json.model.types.RequestTask;
import app.net.api.core.http.Callback2;
import app.request.params.MaskResultRequest;

public class BaseRequest extends RequestTask<Callback2<MaskResultRequest>> {

    public BaseRequest(ServiceRequest request) {
    }
}
