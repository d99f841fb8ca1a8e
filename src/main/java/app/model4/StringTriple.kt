/*
 * Three mutable strings; a no-argument constructor sets each one empty.
 */
package app.model4

data class StringTriple(

    var first: String,
    var second: String,
    var third: String,

) {

    constructor() : this(
        first = "",
        second = "",
        third = "",
    )
}
