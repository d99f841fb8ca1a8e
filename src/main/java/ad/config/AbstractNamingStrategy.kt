package ad.config

/**
 * Abstract subtype of AdSlotConfig that adds no members of its own.
 */
abstract class AbstractNamingStrategy : AdSlotConfig()
