package app.ad.room.dao

/**
 * Marker interface without members.
 */
interface Marker
