package unnamed

/**
 * Six
 */
interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> : BaseFunction<R>
