package app.base

/** A part of the app that a component base class describes. */
interface Component
