package unnamed

/**
 * The date and time helper the DI graph provides (adapters and WorkerHelper call it
 * dateTimeUtils); its formatting was inlined into the callers, so it carries no members of its own.
 */
class ResourceProvider
