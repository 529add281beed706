/*
 * The address fields of AddDnsServerBottomDialog: each edit of the field is checked as a numeric
 * IP address (the same rule AddDnsServerViewModel.addDns applies) and reported to onValidate, the
 * address when valid, null otherwise; a non-empty invalid entry shows invalid_format.
 */
package unnamed

import android.net.InetAddresses
import android.os.Build
import android.util.Patterns
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import com.talrono.vpns.R

fun TextInputLayout.setOnOctetValidate(onValidate: (String?) -> Unit) {
    editText?.doAfterTextChanged { editable ->
        val address = editable?.toString().orEmpty()
        val valid = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            Patterns.IP_ADDRESS.matcher(address).matches()
        } else {
            InetAddresses.isNumericAddress(address)
        }
        setErrorText(if (valid || address.isEmpty()) null else context.getString(R.string.invalid_format))
        onValidate(if (valid) address else null)
    }
}
