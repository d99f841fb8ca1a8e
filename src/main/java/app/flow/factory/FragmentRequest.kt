package app.flow.factory

/** A flow step's request under the name the factories use. */
typealias FragmentRequest = FragmentRouter.FragmentRequest
