// Stand-in for Cobblemon's mechanics settings; only the slowpoke tail setting is kept.
package com.cobblemon.mod.common

object CobblemonMechanics {
    val slowpokeTails = SlowpokeTailMechanic()
}

class SlowpokeTailMechanic {
    val regrowthSeconds = 900
}
