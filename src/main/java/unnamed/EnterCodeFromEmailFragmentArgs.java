/*
 * Holds the two navigation arguments for the enter-code screen, a ConfirmCodeRequest and a
 * ConfirmCodeType, read from a Bundle by fromBundle. It defines value equality, hashing and a
 * readable toString over both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.talrono.vpns.core.entity.request.ConfirmCodeRequest;
import com.talrono.vpns.enums.ConfirmCodeType;

import java.io.Serializable;

/** @noinspection unused*/
public final class EnterCodeFromEmailFragmentArgs implements NavArgs {

    public final ConfirmCodeRequest request;
    public final ConfirmCodeType codeType;

    public EnterCodeFromEmailFragmentArgs(ConfirmCodeRequest request, ConfirmCodeType codeType) {
        this.request = request;
        this.codeType = codeType;
    }

    /**
     * Reads both required keys in order. Any missing key, unsupported type or null value is
     * reported to ErrorLogger and yields null instead of an args object.
     */
    public static final EnterCodeFromEmailFragmentArgs fromBundle(Bundle bundle) {
        bundle.getClass();
        // Setting the class loader lets bundle.get unmarshal the app's own Parcelable or
        // Serializable types.
        bundle.setClassLoader(EnterCodeFromEmailFragmentArgs.class.getClassLoader());

        if (!bundle.containsKey("confirmCodeRequest")) {
            ErrorLogger.report("Required argument \"confirmCodeRequest\" is missing and does not have an android:defaultValue");
            return null;
        }

        // The check rejects a type that is neither Parcelable nor Serializable before the value is
        // read and cast.
        if (!Parcelable.class.isAssignableFrom(ConfirmCodeRequest.class) && !Serializable.class.isAssignableFrom(ConfirmCodeRequest.class)) {
            throw new UnsupportedOperationException(ConfirmCodeRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        ConfirmCodeRequest request = (ConfirmCodeRequest) bundle.get("confirmCodeRequest");
        if (request == null) {
            ErrorLogger.report("Argument \"confirmCodeRequest\" is marked as non-null but was passed a null value.");
            return null;
        }

        if (!bundle.containsKey("type")) {
            ErrorLogger.report("Required argument \"type\" is missing and does not have an android:defaultValue");
            return null;
        }

        if (!Parcelable.class.isAssignableFrom(ConfirmCodeType.class) && !Serializable.class.isAssignableFrom(ConfirmCodeType.class)) {
            throw new UnsupportedOperationException(ConfirmCodeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        ConfirmCodeType type = (ConfirmCodeType) bundle.get("type");
        if (type == null) {
            ErrorLogger.report("Argument \"type\" is marked as non-null but was passed a null value.");
            return null;
        }

        return new EnterCodeFromEmailFragmentArgs(request, type);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EnterCodeFromEmailFragmentArgs)) {
            return false;
        }

        EnterCodeFromEmailFragmentArgs that = (EnterCodeFromEmailFragmentArgs) other;

        // The request is compared with equals. The code type is compared by reference.
        if (!this.request.equals(that.request)) {
            return false;
        }

        return this.codeType == that.codeType;
    }

    public final int hashCode() {
        // Combines the field hashes as request times 31 plus type, consistent with equals.
        int result = this.request.hashCode();
        result *= 31;
        return result + this.codeType.hashCode();
    }

    public final String toString() {
        return "EnterCodeFromEmailFragmentArgs(confirmCodeRequest=" + this.request + ", type=" + this.codeType + ")";
    }
}
