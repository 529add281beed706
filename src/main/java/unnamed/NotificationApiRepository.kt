/*
 * What UpdateFCMTokenWorker is given to send the push token: the notification API, called as is.
 */
package unnamed

class NotificationApiRepository(val api: NotificationApi)
