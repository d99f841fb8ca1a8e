/*
 * Abstract base class that declares no members, state or behaviour.
 */
package app.reward

abstract class RewardBase
