/*
 * Parses text into numbers, returning null instead of throwing on bad input.
 */
package unnamed

/**
 * Builds the value as a negative number so that Int.MIN_VALUE fits. A lone sign, any other leading
 * non-digit or an overflow gives null. Example: "2147483648" reaches -2147483640 after the last
 * multiply, which is below limit + 8 = -2147483639, so the result is null. "-2147483648" uses
 * limit Int.MIN_VALUE and passes.
 */
fun String.parseIntOrNull(): Int? {
    checkRadix(10)
    val length = this.length
    if (length == 0) return null
    val firstChar = this[0]
    val start: Int
    val isNegative: Boolean
    var limit = -Int.MAX_VALUE
    if (firstChar < '0') {
        if (length == 1) return null
        start = 1
        if (firstChar == '-') {
            isNegative = true
            limit = Int.MIN_VALUE
        } else if (firstChar == '+') {
            isNegative = false
        } else {
            return null
        }
    } else {
        start = 0
        isNegative = false
    }
    // -(Int.MAX_VALUE / 36)
    val initialLimitBeforeMul = -59652323
    var limitBeforeMul = initialLimitBeforeMul
    var result = 0
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        if (result < limitBeforeMul) {
            if (limitBeforeMul != initialLimitBeforeMul) return null
            // The first time the coarse bound is crossed, it is swapped for the exact limit / 10;
            // crossing it again means overflow.
            limitBeforeMul = limit / 10
            if (result < limitBeforeMul) return null
        }
        result *= 10
        if (result < limit + digit) return null
        result -= digit
    }
    return if (isNegative) result else -result
}

fun String.parseFloatOrNull(): Float? {
    return try {
        if (FloatPattern.pattern.nativePattern.matcher(this).matches()) this.toFloat() else null
    } catch (e: NumberFormatException) {
        null
    }
}
