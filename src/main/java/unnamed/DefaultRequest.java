/*
 * A concrete BaseRequest that only forwards its two constructors.
 */
package unnamed;

public final class DefaultRequest extends BaseRequest {
    public DefaultRequest() {
    }

    public DefaultRequest(RequestData requestData) {
        super(requestData);
    }
}
