/*
 * Job that exposes an optional child job and whether it is active.
 */
package unnamed

interface StatefulJob {
    val childJob: ChildJob?
    fun isActive(): Boolean
}
