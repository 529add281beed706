/*
 * A profile image for a user of the backend stand-in, set by test code: the stand-in stores `image`
 * only from a social sign-in, which no test can make here. AccountTest's avatar user is made here.
 */
package stubs.backend

/** An account as [BackendServer.addUser] makes it, whose profile holds the image at [url]. */
fun BackendServer.addUserWithImage(email: String, password: String, url: String) {
    synchronized(api) {
        api.addUser(email, password).image = url
    }
}
