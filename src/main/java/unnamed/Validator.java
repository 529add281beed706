/*
 * One text rule: validate says whether the text passes, getError gives the message for a failure.
 */
package unnamed;

public interface Validator {
    boolean validate(String text);

    String getError();
}
