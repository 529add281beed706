/*
 * Builds the navigation directions that leave the notifications screen for two destinations, each
 * pairing an action id with an argument Bundle. Every read of a class's arguments property builds
 * a new Bundle from the values the class was created with.
 */
package com.talrono.vpns.ui.fragment.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.response.notifications.Message
import java.io.Serializable

/**
 * The private constructor means this outer class cannot be created; callers construct the nested
 * direction classes.
 */
class NotificationsMainFragmentDirections private constructor() {
  data class ActionNotificationsFragmentToNewsThreadsDetailsFragment(
    val message: Message
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationsFragment_to_newsThreadsDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so it wins if Message implements both; implementing neither
        // throws only when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
          result.putParcelable("message", this.message as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
          result.putSerializable("message", this.message as Serializable)
        } else {
          throw UnsupportedOperationException(Message::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionNotificationsFragmentToNotificationReadFragment(
    val notifications: Array<Message>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationsFragment_to_notificationReadFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null array is stored as null under this key.
        result.putParcelableArray("notifications", this.notifications)
        return result
      }
  }
}
