/*
 * Static one-line helpers for call sites elsewhere. They cover string building into new or given
 * builders, puts into an OpenSSLProvider or a map, logging through library loggers and a layout
 * rule keyed by a string hash. Others wrap factories in scoped providers. None of them keeps
 * state.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.conscrypt.OpenSSLProvider;

public abstract class UiHelper {
	public static void addRuleFromSubstringHash(String
		str, int startIndex, RelativeLayout.LayoutParams layoutParams, int verb) {
		// The anchor id is the hash of the suffix starting at startIndex, so the same suffix
		// always gives the same id. A startIndex past the string's length throws.
		layoutParams.addRule(verb, str.substring(startIndex).hashCode());
	}

	public static void logMessage(String str, String
		message, String tag) {
		com.mbridge.msdk.foundation.tools.q0.b(tag, new StringBuilder(str).append(message).toString());
	}

	public static void logError(String str, Throwable th) {
		com.my.target.ej.b(new StringBuilder(str).append(th).toString());
	}

	public static void putConcatenated(StringBuilder
		sb, String first, String second, OpenSSLProvider provider, String key) {
		sb.append(first);
		sb.append(second);
		provider.put(key, sb.toString());
	}

	public static int dpToPx(float dp) {
		return com.mbridge.msdk.foundation.tools.v0.a(com.mbridge.msdk.foundation.controller.c.n().d(), dp);
	}

	public static int scaleAndOffset(int i, int
		i2, int i3, int offset) {
		// Integer division truncates before the offset is added: (3*5)/4 + 1 = 3 + 1 = 4. An i3 of
		// zero throws ArithmeticException.
		return (i * i2) / i3 + offset;
	}

	public static Provider2 createFlowFromSink(AppComponent
		appcomponent, int i) {
		return ScopedProviders.of(new ComponentFactory2(appcomponent, i, (byte) 1));
	}

	public static PermutationMatcher addAndCreate(ArrayList
		arrayList, PermutationMatcher permutationMatcher) {
		// Stores the finished matcher and hands back a fresh one, so callers can keep building in
		// a chain.
		arrayList.add(permutationMatcher);
		return new PermutationMatcher();
	}

	public static com.mbridge.msdk.foundation.same.report.l buildReport(String str) {
		return new com.mbridge.msdk.foundation.same.report.l.b(str).a();
	}

	public static Object getFromEnd(int i, List list) {
		// Counts from the end: an i of 1 returns the last element and an i of size returns the
		// first. An i of 0 or above size throws IndexOutOfBoundsException.
		return list.get(list.size() - i);
	}

	public static String concatWithChar(char c, String
		str, String second) {
		// The char comes last even though it is the first parameter: ('!', "ab", "cd") gives
		// "abcd!".
		return new StringBuilder(str).append(second).append(c).toString();
	}

	public static String concatIntString(int i, String str) {
		return i + str;
	}

	public static String appendObject(ZipPath object, String
		str) {
		return new StringBuilder(str).append(object).toString();
	}

	public static String appendClassName(ClassNameFormatter formatter,
		Class cla, StringBuilder sb) {
		sb.append(formatter.format(cla));
		return sb.toString();
	}

	public static String appendUri(Uri object, String str) {
		return new StringBuilder(str).append(object).toString();
	}

	public static String appendFragment(String
		str, Fragment fragment, String str2) {
		return new StringBuilder(str).append(fragment).append(str2).toString();
	}

	public static String appendIntChar(StringBuilder
		sb, int i, char c) {
		sb.append(i);
		sb.append(c);
		return sb.toString();
	}

	public static String appendListChar(StringBuilder
		sb, List list, char c) {
		sb.append(list);
		sb.append(c);
		return sb.toString();
	}

	public static String appendMapChar(StringBuilder
		sb, Map map, char c) {
		sb.append(map);
		sb.append(c);
		return sb.toString();
	}

	public static String putAndConcat(OpenSSLProvider provider,
		String str, String str2, String str3, String str4) {
		provider.put(str, str2);
		// The put and the returned string are unrelated, and the concatenation uses only str3 and
		// str4.
		return str3 + str4;
	}

	public static String appendFormatted(Object[] args, int
		i, String str, StringBuilder sb) {
		// Only the first i arguments reach the format. If i is larger than args.length, copyOf
		// pads with nulls, which format prints as null.
		sb.append(String.format(str, Arrays.copyOf(args, i)));
		return sb.toString();
	}

	public static StringBuilder newBuilder(String str) {
		return new StringBuilder().append(str);
	}

	public static StringBuilder buildString(String
		str, String str2) {
		return new StringBuilder(str).append(str2);
	}

	public static StringBuilder putTwoReturnBuilder(OpenSSLProvider
		provider, String str, String str2, String str3, String str4) {
		provider.put(str, str2);
		provider.put(str3, str4);
		// Returns a new, empty builder, not one that holds the stored values.
		return new StringBuilder();
	}

	public static Date currentDate(DateProvider dateProvider) {
		// The provider is only null-checked, and the date is always the current time.
		dateProvider.getClass();
		return new Date();
	}

	public static void logWarning(int i, String str, String
		tag) {
		Log.w(tag, new StringBuilder(str).append(i).toString());
	}

	public static void putIntPair(int
		i, HashMap hashMap, String str, int i2, String str2) {
		// If str equals str2, the second put replaces the first value.
		hashMap.put(str, IntBoxing.box(i));
		hashMap.put(str2, IntBoxing.box(i2));
	}

	public static void addKey(com.ironsource.y5 source, Set set) {
		set.add(source.c());
	}
}
