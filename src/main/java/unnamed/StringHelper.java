/*
 * Static helpers that join strings and numbers with StringBuilder, take simple hash steps, and
 * forward joined text to logging or reporting calls in other libraries. Several take their pieces
 * in an order different from the order they are appended, so the append sequence, not the
 * parameter list, decides the output.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public abstract class StringHelper {
    public static void logError(String first, String second, String third, Throwable throwable) {
        // The three strings are joined with no separator and passed, with the throwable, to xu0.b.
        ads_mobile_sdk.xu0.b(new StringBuilder(first).append(second).append(third).toString(), throwable);
    }

    public static void appendParts(String first, String second, StringBuilder builder, String third) {
        // Appends first, second, then third to builder, even though builder is the third
        // parameter.
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static void appendIntStringIntString(StringBuilder builder, int firstNumber, String first, int secondNumber, String second) {
        builder.append(firstNumber);
        builder.append(first);
        builder.append(secondNumber);
        builder.append(second);
    }

    public static void appendStringLongString(StringBuilder builder, String first, long number, String second) {
        builder.append(first);
        builder.append(number);
        builder.append(second);
    }

    public static int hashFloat(float value, int seed, int multiplier) {
        // One chained-hash step whose overflow wraps silently; with seed 5, value 0.0f and
        // multiplier 31, Float.hashCode gives 0 and the result is 155.
        return (seed + Float.hashCode(value)) * multiplier;
    }

    public static int hashList(List list, int seed, int multiplier) {
        // Same step using the list's hashCode, so the result follows the list's elements.
        return (seed + list.hashCode()) * multiplier;
    }

    public static ads_mobile_sdk.ub2 toErrorResult(Exception exception) {
        ads_mobile_sdk.rg3 builder = ads_mobile_sdk.hh3.a();
        builder.a(exception);
        return builder.e();
    }

    public static com.mbridge.msdk.foundation.same.image.b getImageLoader() {
        return com.mbridge.msdk.foundation.same.image.b.a(com.mbridge.msdk.foundation.controller.c.n().d());
    }

    public static com.mbridge.msdk.setting.g resolveSetting(com.mbridge.msdk.setting.i settings) {
        return settings.f(com.mbridge.msdk.foundation.controller.c.n().b());
    }

    public static ClassCastException castFailure(Object object) {
        // Dereferences object so null throws NullPointerException; the ClassCastException is
        // returned, not thrown, and the caller must throw it.
        object.getClass();
        return new ClassCastException();
    }

    public static String randomUuid() {
        // UUID.toString gives the 36-character hyphenated form of a random UUID.
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        return uuid;
    }

    public static String concatIntString(int number, String prefix) {
        // Prefix comes first: concatIntString(7, "id=") returns "id=7".
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String concatIntStringString(int number, String prefix, String suffix) {
        // concatIntStringString(3, "a", "b") returns "a3b".
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String concatIntFourStrings(int number, String prefix, String second, String third, String fourth) {
        // Order is prefix, number, then second, third and fourth.
        return new StringBuilder(prefix).append(number).append(second).append(third).append(fourth).toString();
    }

    public static String appendIntStringAndBuild(int number, String suffix, StringBuilder builder) {
        // Returns the whole builder text, including anything appended before the call, and leaves
        // the builder holding it.
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatLongString(long number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    public static String concatFourStrings(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendPartsAndBuild(String first, String second, StringBuilder builder, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFourAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendListAndBuild(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderIntStrStr(int number, String prefix, String suffix) {
        // These builders are returned unconverted so callers can keep appending.
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder newBuilderStrIntStrStr(String prefix, int number, String second, String third, String fourth) {
        // The number follows prefix; second, third and fourth come after it.
        return new StringBuilder(prefix).append(number).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilderStrLongStr(String prefix, long number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder newBuilderStrStrStr(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder newBuilderStrStrStrIntStr(String first, String second, String third, int number, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(number).append(fourth);
    }

    public static void logWithMessage(Exception exception, StringBuilder builder, String tag, Exception cause) {
        // A null message is appended as the text null; the built text and cause, not exception, go
        // to q0.b under tag.
        builder.append(exception.getMessage());
        com.mbridge.msdk.foundation.tools.q0.b(tag, builder.toString(), cause);
    }

    public static void reportNonNull(Object object) {
        // Null input is ignored; any non-null value triggers UnexpectedValue.report.
        if (object == null) {
            return;
        }
        UnexpectedValue.report();
    }

    public static void logToTarget(String first, String second) {
        com.my.target.ej.a(new StringBuilder(first).append(second).toString());
    }

    public static void logToTagged(String first, String second, String tag) {
        // The tag is passed first, then the joined text, to q0.a.
        com.mbridge.msdk.foundation.tools.q0.a(tag, new StringBuilder(first).append(second).toString());
    }
}
