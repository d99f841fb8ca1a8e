package viewmodel

import arch.core.util.function.ValueMapper

class ScaleMapper(private val owner: ScaleViewModel) : ValueMapper {

    override fun apply(input: Any?): Any? {
        val mode = input as Int
        val scale: Float

        // Modes 1 and 3 have their own scale, every other mode uses 1.2
        scale = when (mode) {
            1 -> 1.0f
            3 -> 1.3f
            else -> 1.2f
        }

        return scale
    }

}
