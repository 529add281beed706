package unnamed

import com.talrono.vpns.core.entity.request.ConfirmCodeRequest

/**
 * The update-password screen's navigation argument (the "confirmCodeRequest" key), held as Safe Args
 * would hold it; UpdatePasswordViewModel writes the new password into the request before sending it.
 */
class ConfirmCodeHolder(val request: ConfirmCodeRequest)
