/*
 * Serves several unrelated roles from one class, with the kind byte choosing behaviour where it
 * matters. The Context-only constructor sets kind 6 and keeps the application context, the
 * two-argument one stores both values as given, and the no-argument one sets kind 2 and leaves
 * context null. Most methods read context, so they fail on an instance built without one. The
 * text and time helpers (kind 0, the formatter) read colours and plurals from context resources;
 * kind 1 is the application-context module of the singleton component. The library roles R8
 * merged in (createLoader, initialize, ...) were moved to AppServiceProviderLibraryRoles.
 */
package unnamed;

import com.talrono.vpns.R;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.talrono.vpns.core.formatter.RemainingTimeUnit;

import java.util.Objects;

public final class AppServiceProvider {

  /**
   * 0 for the formatter, 1 for the context module; the constructors here set 6 or 2, and any other value comes
   * from the caller.
   */
  public final byte kind;
  public Context context;

  public AppServiceProvider(Context context) {
    this.kind = (byte) 6;
    this.context = context.getApplicationContext();
  }

  public AppServiceProvider(Context context, byte kind) {
    this.kind = kind;
    this.context = context;
  }

  public AppServiceProvider() {
    this.kind = (byte) 2;
  }



  public FormattedTime formatRemainingTime(long seconds) {
    if (seconds < 0L) {
      seconds = 0L;
    }

    RemainingTimeAmount amount;
    // Two days or more is shown in days, one hour up to two days in hours, and anything shorter in
    // minutes, always by truncating division: 100000 seconds gives 27 hours, 90000 gives 25 hours
    // and 172800 gives 2 days.
    if (seconds >= 172800L) {
      amount = new RemainingTimeAmount(seconds / 86400L, RemainingTimeUnit.DAYS);
    } else if (seconds >= 3600L) {
      amount = new RemainingTimeAmount(seconds / 3600L, RemainingTimeUnit.HOURS);
    } else {
      amount = new RemainingTimeAmount(seconds / 60L, RemainingTimeUnit.MINUTES);
    }

    // Raises a truncated zero to one whenever time remains, so 30 seconds shows as 1 minute; only
    // an input of zero or less shows 0.
    long nonZeroTime = seconds > 0L ? 1L : 0L;
    long count = amount.value;
    if (count < nonZeroTime) {
      count = nonZeroTime;
    }

    int resId;
    // The unit's ordinal picks one plurals resource, and count, cast to int, picks its quantity
    // form.
    switch (amount.unit.ordinal()) {
      case 0:
        resId = 2131886080;
        break;
      case 1:
        resId = 2131886081;
        break;
      case 2:
        resId = 2131886082;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    String quantityText =
        Objects.requireNonNull(context.getResources().getQuantityString(resId, (int) count));
    return new FormattedTime(String.valueOf(count), quantityText);
  }


  public SpannableString buildLinkedText(
      String highlightedText, String linkText, Function0<Unit> onLinkClick) {
    SpannableStringBuilder spannedText = new SpannableStringBuilder();
    LinkSpan linkSpan = new LinkSpan(this, onLinkClick, (byte) 0);
    // The click range matches linkText because exactly one space follows highlightedText: "Read"
    // and "terms" give "Read terms", with the click span running from 5 to 10.
    int linkStart = highlightedText.length() + 1;
    int linkEnd = linkStart + linkText.length();

    Context context = this.context;
    ForegroundColorSpan highlightedColorSpan =
        new ForegroundColorSpan(context.getColor(R.color.orbit_text));
    int spanStart = spannedText.length();
    spannedText.append(highlightedText);
    spannedText.setSpan(highlightedColorSpan, spanStart, spannedText.length(), 17);
    spannedText.append(" ");

    ForegroundColorSpan linkColorSpan =
        new ForegroundColorSpan(context.getColor(R.color.link_text));
    spanStart = spannedText.length();
    spannedText.append(linkText);
    spannedText.setSpan(linkColorSpan, spanStart, spannedText.length(), 17);
    spannedText.setSpan(linkSpan, linkStart, linkEnd, 17);
    SpannableString result = SpannableString.valueOf(spannedText);
    result.getClass();
    return result;
  }

  /**
   * Same layout as buildLinkedText, without the click span and with a different colour for the
   * second part.
   */
  public SpannableString buildColoredText(String primaryColorStr, String linkText) {
    SpannableStringBuilder spannedText = new SpannableStringBuilder();
    Context context = this.context;
    ForegroundColorSpan primaryColorSpan =
        new ForegroundColorSpan(context.getColor(R.color.orbit_text));
    int spanStart = spannedText.length();
    spannedText.append(primaryColorStr);
    spannedText.setSpan(primaryColorSpan, spanStart, spannedText.length(), 17);
    spannedText.append(" ");

    ForegroundColorSpan linkColorSpan =
        new ForegroundColorSpan(context.getColor(R.color.colored_text_second));
    spanStart = spannedText.length();
    spannedText.append(linkText);
    spannedText.setSpan(linkColorSpan, spanStart, spannedText.length(), 17);
    SpannableString result = SpannableString.valueOf(spannedText);
    result.getClass();
    return result;
  }




}
