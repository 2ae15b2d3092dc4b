/*
 * Holds a name with a boolean flag, and data class equality compares both fields.
 */
package app.gate

data class GateKeeper(
    val name: String,
    val value: Boolean,
)
