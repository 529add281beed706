/*
 * matchesPath: whether a request goes to the given relative API path, compared with the end of
 * the URL's encoded path, so "v8/users/auth" matches /v8/users/auth but not /v8/users/auth/code.
 */
package unnamed

import okhttp3.Request

object ViewUtils {

    @JvmStatic
    fun matchesPath(request: Request, path: String): Boolean =
        request.url.encodedPath.trimEnd('/').endsWith("/" + path.trim('/'))
}
