package unnamed

import com.google.android.material.textfield.TextInputLayout

/**
 * Shows text as the field's error message; null clears it.
 */
fun TextInputLayout.setErrorText(text: CharSequence?) {
    error = text
}
