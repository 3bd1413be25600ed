/*
 * Maps an action index to one controller call; indices 4 and 12 and any unlisted value all call
 * refresh(true).
 */
package unnamed

suspend fun ActionDispatchLambda(controller: ChatScreenState, index: Byte) {
    when (index.toInt()) {
        0, 1, 6, 7 -> controller.update()
        2, 10, 11 -> controller.sync()
        3, 8, 9 -> controller.load()
        4, 12 -> {
            controller.refresh(true)
        }
        5 -> controller.restore()
        else -> {
            controller.refresh(true)
        }
    }
}
