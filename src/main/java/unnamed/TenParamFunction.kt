/*
 * Declares an interface with ten parameter types and result R that adds no members to nC<R>.
 */
package unnamed

interface TenParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>
	: nC<R>
