package app.stub

import app.core.inject.InjectProxy

/**
 * Subclasses `InjectProxy` without adding or overriding any members.
 */
class InjectPlaceholder : InjectProxy()
