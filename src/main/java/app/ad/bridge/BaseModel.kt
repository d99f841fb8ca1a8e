/*
 * Declares an empty abstract base type that model classes can extend.
 */
package app.ad.bridge

abstract class BaseModel
