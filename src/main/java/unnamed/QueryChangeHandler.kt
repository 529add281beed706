/*
 * The search listener's query handler (SearchQueryHandler: the text after each edit), handed on to
 * the screen's callback.
 */
package unnamed

class QueryChangeHandler(
    private val callback: (Any?) -> Unit,
) : (String?) -> Unit {

    override fun invoke(query: String?) {
        callback(query)
    }
}
