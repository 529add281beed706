/*
 * Holds the screen's one navigation argument, "process" (an EnrollmentProcess), in a name-keyed
 * map and converts it to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle require the key to be present and non-null, or they throw
 * IllegalArgumentException. Both Builder constructors and setProcess reject null, so every
 * instance built through the public paths holds a non-null process. The write methods choose
 * Parcelable or Serializable storage by checking at run time which interface EnrollmentProcess
 * implements. equals and hashCode depend only on the process value and on whether its key is
 * present.
 */
package ru.evtatia.sdk.auth.loading;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.HashMap;

import l2.TypeMessages;

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess;
import ru.evtatia.sdk.auth.api.login.BundleArgumentChecker;
import ru.evtatia.sdk.auth.api.login.ToStringBuilders;

public class AuthLoadingUserConfirmationFragmentArgs {
  /**
   * Raw map keyed by argument name, and "process" is the only key this code ever stores.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AuthLoadingUserConfirmationFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setProcess calls on the Builder that supplied the map do
    // not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private AuthLoadingUserConfirmationFragmentArgs() {
  }

  @NonNull
  public static AuthLoadingUserConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthLoadingUserConfirmationFragmentArgs __result = new AuthLoadingUserConfirmationFragmentArgs();
    // When the checker reports no "process" entry, the else branch throws the missing-argument
    // exception.
    if (BundleArgumentChecker.hasArgument(AuthLoadingUserConfirmationFragmentArgs.class, bundle, "process")) {
      // This is a class-level test, so it gives the same answer on every call. Only an
      // EnrollmentProcess that implements neither interface reaches the
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(EnrollmentProcess.class)
          || Serializable.class.isAssignableFrom(EnrollmentProcess.class)) {
        // A value stored under "process" with another type fails this cast with
        // ClassCastException.
        EnrollmentProcess process = (EnrollmentProcess) bundle.get("process");
        if(process == null) {
          throw new IllegalArgumentException("Argument \"process\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("process", process);
      } else {
        throw new UnsupportedOperationException(TypeMessages.withClassName(EnrollmentProcess.class, " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"process\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static AuthLoadingUserConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AuthLoadingUserConfirmationFragmentArgs __result = new AuthLoadingUserConfirmationFragmentArgs();
    // Unlike fromBundle, this path has no Parcelable or Serializable check. It only needs the key
    // to be present and its value non-null.
    if (savedStateHandle.contains("process")) {
      EnrollmentProcess process = (EnrollmentProcess) savedStateHandle.get("process");
      if(process == null) {
        throw new IllegalArgumentException("Argument \"process\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("process", process);
    } else {
      throw new IllegalArgumentException("Required argument \"process\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public EnrollmentProcess getProcess() {
    // The @NonNull holds because each public way of building an instance stores a non-null
    // process.
    return (EnrollmentProcess) arguments.get("process");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, an empty Bundle is returned.
    if (arguments.containsKey("process")) {
      EnrollmentProcess process = (EnrollmentProcess) arguments.get("process");
      // Parcelable is tried first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(EnrollmentProcess.class) || process == null) {
      __result.putParcelable("process", (Parcelable) Parcelable.class.cast(process));
      } else if (Serializable.class.isAssignableFrom(EnrollmentProcess.class)) {
      __result.putSerializable("process", (Serializable) Serializable.class.cast(process));
      } else {
        throw new UnsupportedOperationException(TypeMessages.withClassName(EnrollmentProcess.class, " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("process")) {
      EnrollmentProcess process = (EnrollmentProcess) arguments.get("process");
      // Same storage choice as toBundle: Parcelable wins over Serializable.
      if (Parcelable.class.isAssignableFrom(EnrollmentProcess.class) || process == null) {
      __result.set("process", (Parcelable) Parcelable.class.cast(process));
      } else if (Serializable.class.isAssignableFrom(EnrollmentProcess.class)) {
      __result.set("process", (Serializable) Serializable.class.cast(process));
      } else {
        throw new UnsupportedOperationException(TypeMessages.withClassName(EnrollmentProcess.class, " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthLoadingUserConfirmationFragmentArgs that = (AuthLoadingUserConfirmationFragmentArgs) object;
    // Key presence is compared first and then the values, so two instances holding equal processes
    // are equal.
    if (arguments.containsKey("process") != that.arguments.containsKey("process")) {
      return false;
    }
    if (getProcess() != null ? !getProcess().equals(that.getProcess()) : that.getProcess() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a process whose hashCode is h, the result is 31 * 1 + h = 31 + h; a null process gives
    // 31.
    result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return ToStringBuilders.start("AuthLoadingUserConfirmationFragmentArgs{process=")
    .append(getProcess())
    .append("}").toString();
  }

  /**
   * Mutable holder used to create or copy arguments; each build call snapshots its current map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull EnrollmentProcess process) {
      // Checked explicitly because the @NonNull annotation is not enforced at run time.
      if (process == null) {
        throw new IllegalArgumentException("Argument \"process\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("process", process);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AuthLoadingUserConfirmationFragmentArgs original) {
      // Copies the original's entries, so setProcess on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public AuthLoadingUserConfirmationFragmentArgs build() {
      // The constructor copies the map, so the Builder can keep being changed and reused after
      // build.
      AuthLoadingUserConfirmationFragmentArgs result = new AuthLoadingUserConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public EnrollmentProcess getProcess() {
      return (EnrollmentProcess) arguments.get("process");
    }

    @NonNull
    public Builder setProcess(@NonNull EnrollmentProcess process) {
      if (process == null) {
        throw new IllegalArgumentException("Argument \"process\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("process", process);
      return this;
    }
  }
}
