package app.observable

/** Base type of the app's subscribable sources ([Subscribable]); declares no members. */
interface Source
