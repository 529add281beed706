/*
 * Text rules chosen by kind. Kind 3 passes text that does not contain "api" (BaseViewModel uses it
 * to keep raw error texts that name the API from being shown). errorMessage is set by the caller.
 */
package unnamed;

public final class FormField implements Validator {
    public final byte kind;
    public String errorMessage;

    public FormField(byte kind) {
        this.kind = kind;
        this.errorMessage = "";
    }

    @Override
    public boolean validate(String text) {
        return !text.contains("api");
    }

    @Override
    public String getError() {
        return this.errorMessage;
    }
}
