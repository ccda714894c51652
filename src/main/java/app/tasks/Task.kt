/*
 * Defines a unit of work returning a Boolean, plus a holder for any value.
 */
package app.tasks

interface Task {
    class Value(var value: Any)
    fun run(): Boolean
}
