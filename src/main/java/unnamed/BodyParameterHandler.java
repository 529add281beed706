/*
 * Turns a method argument into the request body of a RequestDraft using the given BodyConverter.
 * apply rejects a null value with a parameter error tied to the method and the parameter index. An
 * IOException from the converter is wrapped the same way, and the error names the value that
 * failed.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.RequestBody;

public final class BodyParameterHandler extends RequestParameterHandler {
    public final BodyConverter converter;
    public final Method method;
    public final int parameterIndex;

    public BodyParameterHandler(Method method, int i, BodyConverter bodyConverter) {
        this.method = method;
        this.parameterIndex = i;
        this.converter = bodyConverter;
    }

    @Override
    public final void apply(RequestDraft requestDraft, Object obj) {
        int i = this.parameterIndex;
        Method method = this.method;
        if (obj != null) {
            try {
                requestDraft.body = (RequestBody) this.converter.convert(obj);
                return;
            } catch (IOException e) {
                throw RequestErrors.parameterErrorWithCause(method, e, i, "Unable to convert " + obj + " to RequestBody");
            }
        }
        throw RequestErrors.parameterError(method, i, "Body parameter value must not be null.");
    }
}
