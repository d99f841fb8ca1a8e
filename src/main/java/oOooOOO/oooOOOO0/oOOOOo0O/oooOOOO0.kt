package oOooOOO.oooOOOO0.oOOOOo0O

/** Which item of a stream an await takes. */
enum class oooOOOO0 {
    /** The first item; fails when the stream ends empty. */
    FIRST
}
