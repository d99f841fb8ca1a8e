package app.module.game.common.state

/** Whether the game pages take a move now. */
object GameState {
    @JvmStatic
    var isAvailable: Boolean = true
}
